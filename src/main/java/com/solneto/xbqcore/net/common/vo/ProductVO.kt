/*
 * A product on sale; both prices are BigDecimal to keep exact decimals.
 */
package com.solneto.xbqcore.net.common.vo

import java.math.BigDecimal

data class ProductVO(val sku: String, val name: String, val description: String, val price: BigDecimal, val oldPrice: BigDecimal)
