package unnamed

import android.webkit.WebView
import org.json.JSONObject

/** Drives the editor page: each action becomes a call of one of its JavaScript functions. */
class RichEditorController(private val webView: WebView) {
    fun evaluateJs(js: String) {
        webView.evaluateJavascript(js, null)
    }

    private fun call(function: String, vararg args: Any) = evaluateJs("javascript:$function(${args.joinToString(",")})")

    /** A toolbar action: BLOCK_QUOTE calls blockQuote(), H1 calls h1(). */
    fun command(type: ActionType) = call(type.name.lowercase().replace(Regex("_(.)")) { it.groupValues[1].uppercase() })

    fun undo() = call("undo")

    fun redo() = call("redo")

    /** The page answers through MRichEditor.saveDocument(html, docx). */
    fun saveDocument() = call("saveDocument")

    fun setLineHeight(height: Double) = call("lineHeight", height)

    fun setForeColor(color: String) = call("foreColor", JSONObject.quote(color))

    fun setBackColor(color: String) = call("backColor", JSONObject.quote(color))

    fun createLink(text: String, address: String) = call("createLink", JSONObject.quote(text), JSONObject.quote(address))

    fun insertTable(rows: Int, cols: Int) = call("insertTable", rows, cols)
}
