/*
 * Each class captures a view or the menu fragment plus a reported value, and applies it when run,
 * so the update can be posted to the main thread. Boolean types toggle the activated state; the
 * others replace the label text.
 */
package unnamed

import com.even.mricheditor.ui.ActionImageView
import java.text.DecimalFormat

/** Runnables posted from the page's style reports to update the toolbar and the menu. */
class ActionStateUpdater(private val view: ActionImageView, private val type: ActionType, private val value: String) : Runnable {
    override fun run() = view.notifyFontStyleChange(type, value)
}

class BooleanStyleUpdater(private val menu: EditorMenuFragment, private val type: ActionType, private val isActive: Boolean) : Runnable {
    override fun run() = menu.updateActionStates(type, isActive)
}

class FontNameUpdater(private val menu: EditorMenuFragment, private val font: String) : Runnable {
    override fun run() = menu.updateFontStates(ActionType.FONT_NAME, font)
}

class NumberStyleUpdater(private val menu: EditorMenuFragment, private val type: ActionType, private val value: Double) : Runnable {
    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 1.50 shows 1.5 and 2.0 shows 2.
     */
    override fun run() = menu.updateFontStates(type, DecimalFormat("#.##").format(value))
}

class StringStyleUpdater(private val menu: EditorMenuFragment, private val value: String, private val type: ActionType) : Runnable {
    override fun run() = menu.updateFontStates(type, value)
}
