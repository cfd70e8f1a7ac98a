/*
 * Every call suspends, so it must run from a coroutine; insert, delete and update each accept any
 * number of documents in one call.
 */
package com.solneto.wordeditor.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solneto.wordeditor.db.entity.DocBean

/** Saved documents in t_docinfo; [DocBeanDao_Impl] runs the statements. */
@Dao
interface DocBeanDao {
    /**
     * REPLACE overwrites the row with the same id; an id of 0 lets Room generate a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg docs: DocBean)

    @Delete
    suspend fun delete(vararg docs: DocBean)

    @Update
    suspend fun update(vararg docs: DocBean)

    /** [page] is the number of rows to skip. */
    @Query("select * from t_docinfo order by id desc LIMIT :size OFFSET :page")
    suspend fun findAll(size: Int, page: Int): List<DocBean>

    /**
     * Null when no row has that id.
     */
    @Query("select * from t_docinfo where id=:id")
    suspend fun findById(id: Int): DocBean?

    @Query("SELECT * FROM t_docinfo where title like :title ORDER BY createTime DESC")
    suspend fun findbyTitle(title: String): List<DocBean>
}
