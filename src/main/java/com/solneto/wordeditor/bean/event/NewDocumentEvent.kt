/*
 * Event wrapper holding one DocBean entity in its data property.
 */
package com.solneto.wordeditor.bean.event

import com.solneto.wordeditor.db.entity.DocBean

class NewDocumentEvent(val data: DocBean)
