/*
 * Renders purchase options, binding each ProductItem as the layout model and styling the row from
 * its checked flag. Checked items get the "on" tag and container backgrounds with buy_vip_bg text;
 * others get the default drawables with vip_color. Both branches set the same three text colors
 * and two backgrounds, so a recycled row never keeps the previous item's look.
 */
package com.solneto.wordeditor.adapter

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.shkxwl.docx.R
import com.solneto.wordeditor.bean.model.ProductItem
import com.solneto.wordeditor.databinding.ItemProductBinding

class ProductAdapter : BaseQuickAdapter<ProductItem, BaseDataBindingHolder<ItemProductBinding>>(
    R.layout.item_product
) {
    override fun convert(holder: BaseDataBindingHolder<ItemProductBinding>, item: ProductItem) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.model = item
            // Assigning flags replaces any other paint flags on the old-price view rather than
            // adding the strike-through to them.
            binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            if (item.checked) {
                binding.tvDescription.setBackgroundResource(R.drawable.bg_buy_tag_on)
                binding.itemContainer.setBackgroundResource(R.drawable.icon_buy_on)
                val color = context.resources.getColor(R.color.buy_vip_bg)
                binding.tvPrice.setTextColor(color)
                binding.tvOldPrice.setTextColor(color)
                binding.tvProductName.setTextColor(color)
            } else {
                binding.tvDescription.setBackgroundResource(R.drawable.bg_buy_tag_def)
                binding.itemContainer.setBackgroundResource(R.drawable.icon_buy_def)
                val color = context.resources.getColor(R.color.vip_color)
                binding.tvPrice.setTextColor(color)
                binding.tvOldPrice.setTextColor(color)
                binding.tvProductName.setTextColor(color)
            }
        }
    }
}
