package unnamed

import android.content.Context
import com.blankj.utilcode.util.IntentUtils

object ShareUtils {
    /** Opens the system share chooser with [text] as plain text. */
    fun shareText(context: Context, text: String) {
        context.startActivity(IntentUtils.getShareTextIntent(text))
    }
}
