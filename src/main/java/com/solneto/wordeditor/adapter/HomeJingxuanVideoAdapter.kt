/*
 * Fills each video row with its title, a thumbnail loaded by Glide from the item's thumbnail URI,
 * and a learner count text. The count grows with the number of days since a fixed date and comes
 * from a Random seeded with the item id, so a given video shows the same figure each time its row
 * is bound on the same day.
 */
package com.solneto.wordeditor.adapter

import android.net.Uri
import com.blankj.utilcode.constant.TimeConstants
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.ItemHomeJingxuanVideoBinding
import com.solneto.xbqcore.net.officeeditor.vo.OfficeVideo
import java.util.Date
import kotlin.random.Random
import unnamed.AppContext
import unnamed.TimeUtils

class HomeJingxuanVideoAdapter :
    BaseQuickAdapter<OfficeVideo, BaseDataBindingHolder<ItemHomeJingxuanVideoBinding>>(R.layout.item_home_jingxuan_video) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeJingxuanVideoBinding>,
        item: OfficeVideo
    ) {
        holder.dataBinding?.let {
            val random = Random(item.id)
            it.videoTitle.text = item.title
            // The span in days is scaled by a factor from 10 to 99.
            val baseViewer = (TimeUtils.timeSpanToNow(Date(121, 0, 21), TimeConstants.DAY)) * random.nextInt(10, 100)
            // Adds an offset from 1000 to 999999 on top of the scaled day span before formatting.
            val viewer = baseViewer + random.nextInt(1000, 1000000)
            val viewerStr = AppContext.formatCount(viewer)
            it.videoDesc.text = "${viewerStr}人学习过"
            Glide.with(context).load(Uri.parse(item.thumbnail)).into(it.videoImage)
        }
    }
}
