package com.solneto.wordeditor.bean.model

import com.solneto.xbqcore.net.dw.vo.FriendVO
import unnamed.ListItem

class FriendItem(val data: FriendVO) : ListItem {
    /**
     * Type 400 differs from the other list item types here (100, 200, 300).
     */
    override val itemType: Int
        get() = 400

}
