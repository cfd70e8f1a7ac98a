package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's Koin modules: the server's Retrofit services and the documents database. */
object AppModules {
    fun getModules(): List<Module> = listOf(module {
    })
}
