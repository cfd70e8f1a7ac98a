/*
 * Event wrapper that carries one FriendRequestVO as its only payload.
 */
package com.solneto.wordeditor.bean.event

import com.solneto.xbqcore.net.dw.vo.FriendRequestVO

class AcceptFriendRequestEvent(val data: FriendRequestVO)
