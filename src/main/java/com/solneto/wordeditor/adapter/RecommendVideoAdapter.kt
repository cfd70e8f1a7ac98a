/*
 * Fills each recommended video row with its title, a Glide-loaded thumbnail and a learner count
 * text computed from a Random seeded with the item id, so the same video gets the same figure on
 * every bind within a day.
 */
package com.solneto.wordeditor.adapter

import android.net.Uri
import com.blankj.utilcode.constant.TimeConstants
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.ItemRecommendVideoBinding
import com.solneto.xbqcore.net.officeeditor.vo.OfficeVideo
import java.util.Date
import kotlin.random.Random
import unnamed.AppContext
import unnamed.TimeUtils

class RecommendVideoAdapter :
    BaseQuickAdapter<OfficeVideo, BaseDataBindingHolder<ItemRecommendVideoBinding>>(R.layout.item_recommend_video) {
    override fun convert(holder: BaseDataBindingHolder<ItemRecommendVideoBinding>, item: OfficeVideo) {
        val binding = holder.dataBinding
        if (binding != null) {
            val random = Random(item.id)
            binding.videoTitle.text = item.title
            // Here the factor runs from 10 to 49 and the offset below from 0 to 999999. For
            // example, a span of 100 days with factor 20 gives 2000 before the offset is added.
            val baseViewer = (TimeUtils.timeSpanToNow(Date(121, 0, 21), TimeConstants.DAY)) * random.nextInt(10, 50)
            val viewer = baseViewer + random.nextInt(0, 1000000)
            val viewerStr = AppContext.formatCount(viewer)
            binding.videoDesc.text = "${viewerStr}人学习过"
            Glide.with(context).load(Uri.parse(item.thumbnail)).into(binding.videoImage)
        }
    }
}
