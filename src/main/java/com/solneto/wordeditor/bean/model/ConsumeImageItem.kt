/*
 * Wraps one ConsumeImage as a multi-type adapter row that reports view type 100.
 */
package com.solneto.wordeditor.bean.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solneto.xbqcore.net.dw.vo.ConsumeImage

class ConsumeImageItem(val data: ConsumeImage) : MultiItemEntity {
    override val itemType: Int
        get() = 100
}
