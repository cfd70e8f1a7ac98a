package unnamed

import androidx.room.Room
import com.solneto.wordeditor.db.DocDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's Koin modules: the server's Retrofit services and the documents database. */
object AppModules {
    fun getModules(): List<Module> = listOf(module {
        single { Room.databaseBuilder(androidContext(), DocDatabase::class.java, "docinfo.db").build() }
    })
}
