/*
 * A video: id, title, thumbnail and playback URL.
 */
package com.solneto.xbqcore.net.officeeditor.vo

data class OfficeVideo(val id: Long, val title: String, val thumbnail: String, val url: String)
