/*
 * One page of results, with page and element totals across all pages.
 */
package com.solneto.xbqcore.net.base

class PagedList<T>(val content: List<T>, val totalPages: Int, val totalElements: Long)
