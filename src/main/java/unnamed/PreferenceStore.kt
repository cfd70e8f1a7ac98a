package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's own flags (privacy consent, intro shown). */
class PreferenceStore private constructor(val preferences: SharedPreferences) {
    companion object {
        fun getInstance() = PreferenceStore(getApp().getSharedPreferences("app_prefs", Context.MODE_PRIVATE))
    }
}
