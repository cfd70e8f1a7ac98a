/*
 * Wraps one FriendVO as a multi-type adapter row that reports fixed view type 400.
 */
package com.solneto.wordeditor.bean.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solneto.xbqcore.net.dw.vo.FriendVO

class FriendItem(val data: FriendVO) : MultiItemEntity {
    override val itemType: Int
        get() = 400

}
