package com.solneto.wordeditor.bean.model

import com.solneto.xbqcore.net.dw.vo.ConsumeImage
import unnamed.ListItem

class ConsumeImageItem(val data: ConsumeImage) : ListItem {
    /**
     * Type 100 differs from the other list item types here (200, 300, 400).
     */
    override val itemType: Int
        get() = 100
}
