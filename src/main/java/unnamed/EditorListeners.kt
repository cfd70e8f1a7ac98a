/*
 * Connects the rich editor activity to its dialogs and keyboard tracking. The link and table
 * listeners forward dialog input to the activity's editor, which may be null. A global-layout
 * listener turns changes in the window's hidden height into menu panel updates. The last height
 * lives in a one-element array shared with whoever creates that listener, so each new height is
 * reported once.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import com.blankj.utilcode.util.KeyboardUtils
import com.even.mricheditor.ui.ActionImageView
import com.solneto.wordeditor.ui.editor.RichEditorActivity

class ActionClickListener(private val view: ActionImageView) : View.OnClickListener {
    override fun onClick(v: View) = view.command()
}

class HyperlinkListener(private val activity: RichEditorActivity) {
    fun onHyperlinkOK(address: String, text: String) {
        activity.richEditor?.createLink(text, address)
    }
}

class TableListener(private val activity: RichEditorActivity) {
    fun onTableOK(rows: Int, cols: Int) {
        activity.richEditor?.insertTable(rows, cols)
    }
}

/** The menu panel takes the keyboard's place: it keeps the keyboard's height and is hidden while it shows. */
class SoftKeyboardListener(private val activity: RichEditorActivity) : KeyboardUtils.OnSoftInputChangedListener {
    override fun onSoftInputChanged(height: Int) {
        val panel = activity.binding.flAction
        if (height > 0) {
            // INVISIBLE keeps the panel's layout space while it is resized to the keyboard's
            // height.
            panel.visibility = View.INVISIBLE
            panel.layoutParams = panel.layoutParams.also { it.height = height }
        } else if (panel.visibility != View.VISIBLE) {
            panel.visibility = View.GONE
        }
    }
}

/** Tells [listener] when the keyboard height ([lastHeight][0]) changes. */
class LayoutChangeListener(
    private val window: Window,
    private val lastHeight: IntArray,
    private val listener: SoftKeyboardListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = WindowUtils.getInvisibleHeight(window)
        if (lastHeight[0] != height) {
            lastHeight[0] = height
            listener.onSoftInputChanged(height)
        }
    }
}
