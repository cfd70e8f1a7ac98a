/*
 * Binds each DocBean to its row by handing it to the data-binding layout as model; the adapter
 * sets nothing else, and a row whose binding is null is left untouched.
 */
package com.solneto.wordeditor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.ItemMydocumentBinding
import com.solneto.wordeditor.db.entity.DocBean

class MyDocumentAdapter :
    BaseQuickAdapter<DocBean, BaseDataBindingHolder<ItemMydocumentBinding>>(R.layout.item_mydocument) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemMydocumentBinding>,
        item: DocBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.model = item
        }
    }
}
