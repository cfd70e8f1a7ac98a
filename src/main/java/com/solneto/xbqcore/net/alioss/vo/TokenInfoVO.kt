/*
 * A field-less value class; deserializing into it keeps no data.
 */
package com.solneto.xbqcore.net.alioss.vo

class TokenInfoVO
