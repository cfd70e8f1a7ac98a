/*
 * Checks the document database reached through Koin: DAO inserts, lookups, updates, paging, title
 * search and deletes, the handling of ids with no row and of a null title, and how opening an
 * existing docinfo.db behaves when its schema matches or differs. reopen() closes the database and
 * restarts Koin with the app modules, forcing a fresh open from the file, which shows what was
 * actually written. prepare() writes the file before the DAO first opens it.
 */
package com.solneto.wordeditor.db

import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import com.solneto.wordeditor.db.entity.DocBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppModules

@RunWith(RobolectricTestRunner::class)
class DocDatabaseTest {
    @After
    fun tearDown() = stopKoin()

    private fun db(): DocDatabase = GlobalContext.get().get()

    private fun doc(title: String, time: Long) = DocBean().apply {
        this.title = title; path = "$title.html"; docxPath = "$title.docx"; createTime = time
    }

    private fun reopen() {
        db().close()
        stopKoin()
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(AppModules.getModules()) }
    }

    @Test
    fun savesFindsAndDeletesDocuments() = runBlocking {
        val dao = db().docDao()
        // Ids follow insert order, 1 to 3, while createTime doesn't; the checks below depend on id
        // order, not time.
        dao.insert(doc("Report", 1), doc("Letter", 3), doc("Old report", 2))
        val letter = dao.findById(2)!!
        letter.title = "Cover letter"
        dao.update(letter)
        // newest id first, `page` rows skipped
        assertEquals(listOf(2, 1), dao.findAll(2, 1).map { it.id })
        assertEquals("Cover letter", dao.findById(2)!!.title)
        // The pattern matches Old report and Report but not the renamed letter; they come back as
        // id 3 then id 1.
        assertEquals(listOf("Old report", "Report"), dao.findbyTitle("%report%").map { it.title })
        // without wildcards only whole titles match, ASCII case ignored
        assertEquals(listOf(1), dao.findbyTitle("report").map { it.id })
        dao.delete(dao.findById(3)!!)
        // Reopening after the delete proves the rename and the deletion reached the file.
        reopen()
        assertEquals(listOf("Cover letter", "Report"), db().docDao().findAll(10, 0).map { it.title })
    }

    @Test
    fun missingIdsAndNullTitle() = runBlocking {
        val dao = db().docDao()
        dao.insert(doc("Report", 1))
        assertNull(dao.findById(9))
        val ghost = doc("Ghost", 2).apply { id = 9 }
        // Updating and deleting an id with no row change nothing and throw nothing.
        dao.update(ghost)
        dao.delete(ghost)
        assertEquals(listOf("Report"), dao.findAll(10, 0).map { it.title })
        // a null title fails the NOT NULL column and the whole array is rolled back
        val untitled = doc("", 4).also { DocBean::class.java.getDeclaredField("title").apply { isAccessible = true }.set(it, null) }
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insert(doc("Memo", 3), untitled) } }
        // Only Report remains: Memo, inserted in the same call, was rolled back with the failing
        // row.
        assertEquals(1, dao.findAll(10, 0).size)
    }

    @Test
    fun openingAnExistingFileValidatesItsSchema() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        fun prepare(createTime: String, vararg sql: String) = app.getDatabasePath("docinfo.db").run {
            parentFile!!.mkdirs()
            SQLiteDatabase.openOrCreateDatabase(this, null).use { db ->
                db.execSQL("CREATE TABLE t_docinfo (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT NOT NULL, path TEXT NOT NULL, docxPath TEXT NOT NULL, createTime $createTime)")
                sql.forEach { db.execSQL(it) }
            }
        }
        // With a matching schema the existing row is read as it was written.
        prepare("INTEGER NOT NULL", "INSERT INTO t_docinfo VALUES (4, 'Kept', 'k.html', 'k.docx', 5)")
        assertEquals("Kept", db().docDao().findById(4)!!.title)
        reopen()
        // Deleting after reopen gives prepare a fresh file for the mismatching schema.
        app.deleteDatabase("docinfo.db")
        // A nullable createTime and an extra index differ from the expected schema; the error
        // message lists what was found, including i_title.
        prepare("INTEGER", "CREATE INDEX i_title ON t_docinfo(title)")
        val e = assertThrows(IllegalStateException::class.java) { runBlocking { db().docDao().findAll(1, 0) } }
        assertTrue(e.message!!, e.message!!.contains("Found:") && e.message!!.contains("i_title"))
    }
}
