package com.solneto.wordeditor.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.solneto.wordeditor.db.dao.DocBeanDao
import com.solneto.wordeditor.db.entity.DocBean

/** The documents database; [DocDatabase_Impl] is its Room implementation. */
@Database(entities = [DocBean::class], version = 5)
abstract class DocDatabase : RoomDatabase() {
    abstract fun docDao(): DocBeanDao
}
