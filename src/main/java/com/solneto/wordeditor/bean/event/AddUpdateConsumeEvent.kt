/*
 * Event wrapper carrying one ConsumeRecordVO in its consumeRecord property.
 */
package com.solneto.wordeditor.bean.event

import com.solneto.xbqcore.net.dw.vo.ConsumeRecordVO

class AddUpdateConsumeEvent(val consumeRecord: ConsumeRecordVO)
