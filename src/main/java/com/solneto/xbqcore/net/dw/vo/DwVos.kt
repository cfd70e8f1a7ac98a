/*
 * Field-less response types; deserializing into them keeps no data.
 */
package com.solneto.xbqcore.net.dw.vo

class ConsumeImage
class FriendRequestVO
class LocationHistoryVO
class SosInfoVO
