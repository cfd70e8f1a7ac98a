/*
 * Shows font names from a string-array resource in a RecyclerView; item taps go to an
 * ItemClickListener that receives this fragment. The callback is a plain property set by whoever
 * creates the fragment, so a fragment the system recreates starts without one.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.FragmentFontSettingBinding

/** The font picker: a list of font names; a tap hands the name to [callback] and returns to the menu. */
class ItemPickerFragment : Fragment(R.layout.fragment_font_setting) {
    fun interface Callback {
        fun onSelect(item: String)
    }

    var callback: Callback? = null
    /**
     * Reads the resources on every access, so it works only while the fragment is attached.
     */
    val items: List<String> get() = resources.getStringArray(R.array.editor_fonts).asList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<FragmentFontSettingBinding>(view)!!
        // Copied into a mutable list because the adapter takes one.
        binding.rvItems.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, items.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(android.R.id.text1, item)
            }
        }.apply { setOnItemClickListener(ItemClickListener(this@ItemPickerFragment)) }
    }
}
