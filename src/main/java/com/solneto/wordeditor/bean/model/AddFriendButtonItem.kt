/*
 * Data-less list row marker whose fixed view type is 300.
 */
package com.solneto.wordeditor.bean.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class AddFriendButtonItem : MultiItemEntity {
    override val itemType: Int
        get() = 300
}
