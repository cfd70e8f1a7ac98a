/*
 * Treats a flat iterable as a row-major grid with columnCount columns, where element i sits in row
 * i / columnCount and column i % columnCount. Every query rescans arr with filterIndexed.
 * totalCount and rowCount are computed once, when the object is constructed.
 */
package com.solneto.xbqcore.view

import kotlin.math.ceil
import kotlin.math.min

class TableData<T>(val arr: Iterable<T>, val columnCount: Int) {
    var totalCount: Int = arr.count()
    /**
     * For example, 7 items in 3 columns give ceil(7/3) = 3 rows, and the last row holds a single
     * item.
     */
    var rowCount: Int = ceil(totalCount.toDouble() / columnCount).toInt()

    fun getColumnDatas(index: Int): List<T> {//获取整列数据
        return arr.filterIndexed { i, _ ->
            i % columnCount == index
        }
    }

    fun getRowDatas(index: Int): List<T> {//获取整行数据
        val first = index * columnCount
        // For row 2 of 7 items in 3 columns: first = 6 and last = min(7, 9) - 1 = 6, so only item
        // 6 is returned. A row past the end returns an empty list.
        val last = min(totalCount, first + columnCount) - 1
        return arr.filterIndexed { i, _ ->
            i in first..last
        }
    }

    /**
     * With i = 7 and 3 columns the column is 1, so this returns items 1, 4 and 7.
     * getPreColumnDatas stops before i and returns 1 and 4.
     */
    fun getPreOrEqualColumnDatas(i: Int): List<T> {//获取前面和本身的列数据
        val index = i % columnCount
        return arr.filterIndexed { j, _ ->
            j <= i && j % columnCount == index
        }
    }

    fun getPreColumnDatas(i: Int): List<T> {//获取前面的列数据
        val index = i % columnCount
        return arr.filterIndexed { j, _ ->
            j < i && j % columnCount == index
        }
    }

    fun getPreOrEqualRowDatas(i: Int): List<T> {//获取头顶和本身的行数据
        // Integer division floors i to the start of its row. For i = 7: first = 6, so with at
        // least 9 items this returns items 6 and 7.
        val first = i / columnCount * columnCount
        val last = min(totalCount, first + columnCount) - 1
        return arr.filterIndexed { index, _ ->
            index <= i && index >= first && index <= last
        }
    }

    fun getPreRowDatas(i: Int): List<T> {//获取头顶的行数据
        val first = i / columnCount * columnCount
        val last = min(totalCount, first + columnCount) - 1
        return arr.filterIndexed { index, _ ->
            index < i && index >= first && index <= last
        }
    }
}
