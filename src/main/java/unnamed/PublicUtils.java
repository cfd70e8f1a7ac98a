/*
 * Static helpers over the current Application from Utils.getApp(): its name, package, version,
 * manifest meta-data, and JSON through one shared Gson. The privacy dialog field is shared state:
 * the privacy listeners dismiss through it and clear it on dismiss.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** App-wide values: the privacy dialog shown at start, the JSON mapper and the package's own facts. */
public class PublicUtils {
    public static AlertDialog privacyDialog;

    public static final Gson gson = new Gson();

    public static String getAppName() {
        return AppUtils.getAppName();
    }

    public static String getPackageName() {
        return Utils.getApp().getPackageName();
    }

    public static PackageInfo getPackageInfo() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so a lookup failure becomes an unchecked
            // error instead of being handled.
            throw new IllegalStateException(e);
        }
    }

    public static long getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    public static String toPrettyString(Object value) {
        // Builds a new Gson on each call, with indentation and with <, > and & written literally
        // rather than as unicode escapes.
        return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(value);
    }

    /** A value of the application's meta-data in the manifest, or "" when it has none. */
    public static String metadata(String key) {
        try {
            ApplicationInfo info = Utils.getApp().getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Null when the manifest has no meta-data block, or when the key is absent or not a
            // string; both cases map to an empty string.
            String value = info.metaData == null ? null : info.metaData.getString(key);
            return value == null ? "" : value;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void logEvent(Object event) {
        Log.d("event", gson.toJson(event));
    }
}
