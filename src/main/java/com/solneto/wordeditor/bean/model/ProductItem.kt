/*
 * Pairs a ProductVO with its list index and a mutable checked flag, and formats its prices with a
 * ￥ prefix.
 */
package com.solneto.wordeditor.bean.model

import com.solneto.xbqcore.net.common.vo.ProductVO

class ProductItem(val product: ProductVO, val index: Int, var checked:Boolean = false) {
    fun oldPrice(): String {
        return "￥${product.oldPrice}"
    }

    fun price(): String {
        return "￥${product.price}"
    }
}
