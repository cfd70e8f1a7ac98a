// Stand-in for MRichEditor's com.even.mricheditor.ui.ActionImageView, which no registry serves:
// a toolbar icon that runs its action on the editor controller and shows its state in colour.
package com.even.mricheditor.ui

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import unnamed.ActionType
import unnamed.RichEditorController

class ActionImageView(context: Context) : ImageView(context) {
    private var actionType: ActionType? = null
    private var controller: RichEditorController? = null
    private var activatedColor = 0
    private var deactivatedColor = 0

    fun setActionType(type: ActionType) {
        actionType = type
    }

    fun setRichEditorAction(controller: RichEditorController?) {
        this.controller = controller
    }

    fun setActivatedColor(colorRes: Int) {
        activatedColor = colorRes
    }

    fun setDeactivatedColor(colorRes: Int) {
        deactivatedColor = colorRes
        showState(false)
    }

    fun command() {
        actionType?.let { controller?.command(it) }
    }

    /** [value] "true" marks this button's style as active at the caret. */
    fun notifyFontStyleChange(type: ActionType, value: String) {
        if (type == actionType) showState(value.toBoolean())
    }

    private fun showState(active: Boolean) {
        isActivated = active
        setColorFilter(ContextCompat.getColor(context, if (active) activatedColor else deactivatedColor))
    }
}
