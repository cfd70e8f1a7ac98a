/*
 * Declares one Koin module in which every entry is a single, built on first request and then
 * shared: a Retrofit from ApiUtils.baseUrl with the shared Gson, three API services created from
 * it, and the Room database in docinfo.db.
 */
package unnamed

import androidx.room.Room
import com.solneto.wordeditor.db.DocDatabase
import com.solneto.xbqcore.net.ApiUtils
import com.solneto.xbqcore.net.common.CommonApi
import com.solneto.xbqcore.net.dw.TravelGuardApi
import com.solneto.xbqcore.net.officeeditor.OfficeEditorApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's Koin modules: the server's Retrofit services and the documents database. */
object AppModules {
    fun getModules(): List<Module> = listOf(module {
        single {
            // baseUrl is read when Retrofit is first resolved; later changes to it are not seen.
            Retrofit.Builder().baseUrl(ApiUtils.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(PublicUtils.gson)).build()
        }
        single { get<Retrofit>().create(CommonApi::class.java) }
        single { get<Retrofit>().create(OfficeEditorApi::class.java) }
        single { get<Retrofit>().create(TravelGuardApi::class.java) }
        single { Room.databaseBuilder(androidContext(), DocDatabase::class.java, "docinfo.db").build() }
    })
}
