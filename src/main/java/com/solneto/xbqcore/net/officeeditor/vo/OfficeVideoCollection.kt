/*
 * A video collection: its id and title.
 */
package com.solneto.xbqcore.net.officeeditor.vo

data class OfficeVideoCollection(val id: Long, val title: String)
