/*
 * Shows each video collection with its title, a learner count text and a cover taken from
 * drawables whose names end in a number from 2 to 16. One Random, seeded from the package name's
 * hash, and the idSets record are shared by every bind. Because of this, the figures and covers
 * depend on the order in which rows are bound, not on the item, and a row rebound after scrolling
 * can get different values.
 */
package com.solneto.wordeditor.adapter

import com.blankj.utilcode.constant.TimeConstants
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.ItemVideoCollectionBinding
import com.solneto.xbqcore.net.officeeditor.vo.OfficeVideoCollection
import java.util.Date
import kotlin.random.Random
import unnamed.AppContext
import unnamed.TimeUtils

class JinxuanCollectionsAdapter :
    BaseQuickAdapter<OfficeVideoCollection, BaseDataBindingHolder<ItemVideoCollectionBinding>>(R.layout.item_video_collection) {
    /**
     * Shared by every convert call regardless of row position.
     */
    val idSets = HashSet<Int>()

    val random by lazy { Random(context.packageName.hashCode()) }

    /**
     * Returns a number from 2 to 16 that this adapter has not returned since all 15 were used,
     * recorded in idSets.
     */
    private fun generateId(rand: Random): Int {
        // Clearing at exactly 15, the count of possible values, keeps the retry loop below from
        // spinning forever once every suffix is taken.
        if (idSets.size == 15) idSets.clear()
        var value = rand.nextInt(2, 17)
        while (idSets.contains(value)) {
            value = rand.nextInt(2, 17)
        }
        idSets.add(value)
        return value
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemVideoCollectionBinding>,
        item: OfficeVideoCollection
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.videoTitle.text = item.title
            val baseViewer = (TimeUtils.timeSpanToNow(Date(121, 0, 21), TimeConstants.DAY)) * random.nextInt(10, 100)
            val viewer = baseViewer + random.nextInt(1000, 1000000)
            val viewerStr = AppContext.formatCount(viewer)
            binding.videoDesc.text = "${viewerStr}人学习过"
            // getIdentifier returns 0 when no drawable has the built name.
            val id = context.resources.getIdentifier(
                "ic_video_collection_${generateId(random)}",
                "drawable",
                context.packageName
            )
            Glide.with(context).load(id).into(binding.videoImage)
        }
    }
}
