/*
 * Shows template preview images named by each String item. On first use it copies the file out of
 * the bundled assets under jianli into the app's external cache, then lets Glide load it from
 * disk.
 */
package com.solneto.wordeditor.adapter

import android.os.Environment
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.ItemHomeTemplateBinding
import java.io.File
import unnamed.AppUtils

class TemplateAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemHomeTemplateBinding>>(R.layout.item_home_template) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeTemplateBinding>, item: String) {
        val binding = holder.dataBinding
        if (binding != null) {
            var cachePath = ""
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val externalCacheDir = AppUtils.appContext().externalCacheDir
                if (externalCacheDir != null) {
                    cachePath = externalCacheDir.absolutePath
                }
            }
            var targetFile = File(cachePath, item)
            // The copy runs inside convert only when the file is missing, so the first bind of
            // each template does file I/O on the thread that binds rows, and later binds reuse the
            // cached file.
            if (!targetFile.exists()) {
                AppUtils.copyAsset("jianli/$item", targetFile.absolutePath)
            }
            Glide.with(binding.templateImage).load(targetFile).into(binding.templateImage)
        }
    }
}
