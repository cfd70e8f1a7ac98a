/*
 * Event wrapper carrying one FriendRequestVO as its only data.
 */
package com.solneto.wordeditor.bean.event

import com.solneto.xbqcore.net.dw.vo.FriendRequestVO

class FriendRequestEvent(val data: FriendRequestVO)
