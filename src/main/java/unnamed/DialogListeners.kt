/*
 * Dialog button handlers: a shared stateless instance that dismisses the dialog, and one that runs
 * a given exit action without dismissing the dialog itself.
 */
package unnamed

import android.content.DialogInterface

class CancelClickListener : DialogInterface.OnClickListener {
    companion object {
        @JvmField
        val INSTANCE = CancelClickListener()
    }

    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

class ExitClickListener(private val exit: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = exit()
}
