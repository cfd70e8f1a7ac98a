/*
 * Four kinds, each with a Chinese display label in desc: two hotel kinds, flight and train.
 */
package com.solneto.xbqcore.net.dw.constants

enum class ChuxingTypeEnum(val desc: String) {
    GUOJI("国际酒店"), GUONEI("国内酒店"), FLIGHT("航班"), TRAIN("火车")
}
