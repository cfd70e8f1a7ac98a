/*
 * Event wrapper carrying one ChuxingRecordVO in its chuxing property.
 */
package com.solneto.wordeditor.bean.event

import com.solneto.xbqcore.net.dw.vo.ChuxingRecordVO

class AddUpdateChuxingEvent(val chuxing: ChuxingRecordVO)
