/*
 * Handles a tap in ItemPickerFragment by passing the tapped item to the fragment's callback, then
 * hiding the picker and showing the fragment tagged with EditorMenuFragment's class name in one
 * transaction.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ItemClickListener(private val fragment: ItemPickerFragment) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val callback = fragment.callback
        // With no callback set, the tap does nothing and the picker stays visible.
        callback?.also {
            it.onSelect(fragment.items[position])
            fragment.parentFragmentManager.beginTransaction().also { ft ->
                ft.hide(fragment)
                // Throws if no fragment was added with EditorMenuFragment's class name as its tag.
                ft.show(
                    fragment.parentFragmentManager.findFragmentByTag(EditorMenuFragment::class.java.name)!!
                )
                ft.commit()
            }
        }
    }

}
