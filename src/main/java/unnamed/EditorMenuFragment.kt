/*
 * Builds the menu's views at runtime and forwards taps to an optional ActionListener. Every
 * created view is tagged with its ActionType, and the update methods find views by that tag, so
 * each type needs exactly one view. The font row swaps this fragment for an ItemPickerFragment in
 * the parent's fragment manager.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.FragmentEditorMenuBinding

/** The editor's menu panel: font, size, line height, colours, the style toggles and image insertion. */
class EditorMenuFragment : Fragment(R.layout.fragment_editor_menu) {
    var actionListener: ActionListener? = null

    /**
     * Insertion order sets the row order; each string is a format that receives the current value.
     */
    private val labels = linkedMapOf(
        ActionType.FONT_NAME to R.string.menu_font_name,
        ActionType.SIZE to R.string.menu_size,
        ActionType.LINE_HEIGHT to R.string.menu_line_height,
        ActionType.TXT_COLOR to R.string.menu_txt_color,
        ActionType.TXT_BG_COLOR to R.string.menu_txt_bg_color,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<FragmentEditorMenuBinding>(view)!!
        labels.forEach { (type, label) ->
            binding.llValues.addView(TextView(context, null, 0, R.style.EditorMenuItem).apply {
                tag = type
                // The value stays empty until the page reports one.
                text = getString(label, "")
                singleClick { if (type == ActionType.FONT_NAME) showFontPicker() else showActionPop(type, this) }
            })
        }
        // Enum comparison follows declaration order, so the toggles are all types declared up to
        // and including UNORDERED.
        ActionType.values().filter { it <= ActionType.UNORDERED }.forEach { type ->
            binding.glStyles.addView(TextView(context, null, 0, R.style.EditorMenuItem).apply {
                tag = type
                text = type.name
                singleClick { onAction(type) }
            })
        }
        binding.tvInsertImage.singleClick { onAction(ActionType.INSERT_IMAGE) }
    }

    /** Offers the values of [type] under [anchor]; the chosen one goes to [actionListener]. */
    fun showActionPop(type: ActionType, anchor: View) {
        PopupMenu(anchor.context, anchor).apply {
            anchor.resources.getStringArray(
                when (type) {
                    ActionType.SIZE -> R.array.editor_sizes
                    ActionType.LINE_HEIGHT -> R.array.editor_line_heights
                    else -> R.array.editor_colors
                }
            ).forEach { menu.add(it) }
            setOnMenuItemClickListener {
                actionListener?.onAction(type, it.title.toString())
                true
            }
        }.show()
    }

    fun onAction(type: ActionType) {
        actionListener?.onAction(type)
    }

    /** Swaps this menu for the font picker (added once, then shown again). */
    private fun showFontPicker() {
        // Reuses an existing picker so repeated taps don't stack copies; only a newly made picker
        // gets the callback.
        val picker = parentFragmentManager.fragments.filterIsInstance<ItemPickerFragment>().firstOrNull()
            ?: ItemPickerFragment().also { it.callback = ItemPickerFragment.Callback { font -> actionListener?.onAction(ActionType.FONT_NAME, font) } }
        // Hides this menu rather than removing it, which keeps its tagged views; the picker goes
        // into this fragment's container id.
        parentFragmentManager.beginTransaction().hide(this).apply { if (picker.isAdded) show(picker) else add(id, picker) }.commit()
    }

    fun updateActionStates(type: ActionType, isActive: Boolean) {
        view?.findViewWithTag<View>(type)?.isActivated = isActive
    }

    /** Shows the current font, size, line height or colour. */
    fun updateFontStates(type: ActionType, value: String) {
        // getValue throws for a type without a label, such as a style toggle.
        view?.findViewWithTag<TextView>(type)?.text = getString(labels.getValue(type), value)
    }
}
