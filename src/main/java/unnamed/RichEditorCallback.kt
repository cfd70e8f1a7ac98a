package unnamed

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ThreadUtils
import org.json.JSONObject

/** The editor page's `MRichEditor` bridge; its calls arrive off the main thread. */
abstract class RichEditorCallback {
    interface SaveListener {
        fun saveDocument(html: String?, docx: String?)
    }

    var saveListener: SaveListener? = null

    abstract fun notifyFontStyleChange(type: ActionType, value: String)

    /** The styles that changed at the caret, as a JSON object keyed by [ActionType] name. */
    @JavascriptInterface
    fun updateCurrentStyle(style: String) {
        val changes = JSONObject(style)
        changes.keys().forEach { notifyFontStyleChange(ActionType.valueOf(it), changes.getString(it)) }
    }

    /** The document as HTML and as a .docx data URL; saving writes files and toasts, so on the main thread. */
    @JavascriptInterface
    fun saveDocument(html: String?, docx: String?) {
        ThreadUtils.runOnUiThread { saveListener?.saveDocument(html, docx) }
    }
}
