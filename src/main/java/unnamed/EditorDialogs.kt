/*
 * Two input dialogs for the rich editor, each inflating a data-bound layout and, on a debounced OK
 * tap, passing the entered values to an optional listener. With no listener set, the values are
 * dropped, but the dialog still closes once its input is accepted.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.FragmentEditHyperlinkBinding
import com.solneto.wordeditor.databinding.FragmentEditTableBinding

/**
 * Inflates without a parent, installs the root as this dialog's content and returns the binding
 * for wiring clicks.
 */
private fun <B : ViewDataBinding> Dialog.bind(layoutId: Int): B =
    DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutId, null, false).also { setContentView(it.root) }

/** Asks for a link's address and text; OK hands them to [listener]. */
class LinkDialog(context: Context) : Dialog(context) {
    var listener: HyperlinkListener? = null

    init {
        val binding = bind<FragmentEditHyperlinkBinding>(R.layout.fragment_edit_hyperlink)
        binding.btnOk.singleClick {
            listener?.onHyperlinkOK(binding.etAddress.text.toString(), binding.etText.text.toString())
            dismiss()
        }
    }
}

/** Asks for a table's rows and columns; OK hands them to [listener]. */
class TableDialog(context: Context) : Dialog(context) {
    var listener: TableListener? = null

    init {
        val binding = bind<FragmentEditTableBinding>(R.layout.fragment_edit_table)
        binding.btnOk.singleClick {
            // Empty or non-numeric text, e.g. "3x", leaves the dialog open and calls nothing; zero
            // or negative numbers pass through.
            val rows = binding.etRows.text.toString().toIntOrNull() ?: return@singleClick
            val cols = binding.etCols.text.toString().toIntOrNull() ?: return@singleClick
            listener?.onTableOK(rows, cols)
            dismiss()
        }
    }
}
