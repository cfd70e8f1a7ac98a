/*
 * Event wrapper carrying one DocBean database entity as its payload.
 */
package com.solneto.wordeditor.bean.event

import com.solneto.wordeditor.db.entity.DocBean

class DeleteDocumentEvent(val data: DocBean)
