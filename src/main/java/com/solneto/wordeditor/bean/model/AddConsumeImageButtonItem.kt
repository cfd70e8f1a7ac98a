/*
 * List row marker with no data that reports fixed view type 200.
 */
package com.solneto.wordeditor.bean.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class AddConsumeImageButtonItem : MultiItemEntity {
    override val itemType: Int
        get() = 200
}
