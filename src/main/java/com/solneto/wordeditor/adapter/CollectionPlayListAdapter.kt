/*
 * Binds a list of OfficeVideo items to rows and tracks one selected video, painting the row whose
 * id matches it with the primary background and every other row with the gray one. select stores
 * the new choice and asks for the old and new rows to be rebound, so convert repaints both;
 * selectedIndex finds the choice again by id.
 */
package com.solneto.wordeditor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.ItemCollectionPlayListBinding
import com.solneto.xbqcore.net.officeeditor.vo.OfficeVideo

class CollectionPlayListAdapter :
    BaseQuickAdapter<OfficeVideo, BaseDataBindingHolder<ItemCollectionPlayListBinding>>(
        R.layout.item_collection_play_list
    ) {
    var selectedVideo: OfficeVideo? = null

    private fun notifyData(vo: OfficeVideo) {
        // Matching by id rather than by reference lets a video object from elsewhere still find
        // its row; an id not present in data triggers no refresh.
        val index = data.indexOfFirst { vo.id == it.id }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    fun select(video: OfficeVideo) {
        val old = selectedVideo
        selectedVideo = video
        if (old != null)
            notifyData(old)
        notifyData(video)
    }

    fun selectedIndex(): Int {
        // Returns -1 when no row's id equals the selected video's id.
        return data.indexOfFirst {
            return@indexOfFirst it.id == selectedVideo?.id
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCollectionPlayListBinding>,
        item: OfficeVideo
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.model = item
            if (selectedVideo?.id == item.id) {
                binding.root.setBackgroundResource(R.drawable.bg_button_rect_primary)
            } else {
                binding.root.setBackgroundResource(R.drawable.bg_button_rect_gray)
            }
        }
    }
}
