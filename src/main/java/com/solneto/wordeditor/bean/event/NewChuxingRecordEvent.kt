/*
 * Event wrapper holding one ChuxingRecordVO in its data property.
 */
package com.solneto.wordeditor.bean.event

import com.solneto.xbqcore.net.dw.vo.ChuxingRecordVO

class NewChuxingRecordEvent(val data: ChuxingRecordVO)
