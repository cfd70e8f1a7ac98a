/*
 * Shows a bundled HTML page in a WebView under a title, with both passed as the "title" and "url"
 * intent extras. The companion helpers build those extras for the user agreement and privacy
 * policy assets and launch the activity through startActivity. onCreate colours and fits the
 * status bar, wires the back button, then enables JavaScript and exposes a JsInterface as
 * "DuanZiObject" so the page can read the app name and company strings.
 */
package com.solneto.xbqcore.ui

import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.shkxwl.docx.R
import com.solneto.xbqcore.base.ImmersionActivity
import com.solneto.xbqcore.databinding.ActivityLocalWebviewBinding
import androidx.core.content.ContextCompat
import unnamed.PublicUtils
import unnamed.StatusBarConfigurator
import unnamed.singleClick
import unnamed.startActivity

class LocalWebviewActivity : ImmersionActivity<ActivityLocalWebviewBinding>(
    R.layout.activity_local_webview) {

    companion object {
        @JvmStatic
        fun showUserAgreement(){
            val extras = Bundle().apply {
                putString("title", "用户协议")
                putString("url", "file:///android_asset/user_agreement.html")
            }
            startActivity(extras, LocalWebviewActivity::class.java)
        }

        @JvmStatic
        fun showPrivacyPolicy(){
            val extras = Bundle().apply {
                putString("title", "隐私政策")
                putString("url", "file:///android_asset/privacy_wordeditor.html")
            }
            startActivity(extras, LocalWebviewActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfigurator.with(this).apply {
            barParams.statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimary)
            barParams.fitsSystemWindows = true
            // A fitsMode of 0 is treated as unset, so a mode chosen elsewhere is kept and only the
            // default case switches to FITS_SYSTEM_WINDOWS.
            if (fitsMode == 0) {
                fitsMode = StatusBarConfigurator.FITS_SYSTEM_WINDOWS
            }
            init()
        }
        //返回按钮
        binding.btnBack.singleClick {
            finish()
        }
        //标题
        binding.tvTitle.text = intent.getStringExtra("title")
        //加载
        val url = intent.getStringExtra("url") ?: return
        binding.webview.run {
            settings.javaScriptEnabled = true
            // Page scripts call methods such as DuanZiObject.getAppName(). Only methods annotated
            // with @JavascriptInterface are reachable from JavaScript.
            addJavascriptInterface(JsInterface(this@LocalWebviewActivity, PublicUtils.getAppName()), "DuanZiObject")
            loadUrl(url)
        }
    }

    /**
     * company and companyShort are fixed at construction, with company read from the "COMPANY"
     * metadata entry, so the getters return the same values for the lifetime of the page.
     */
    class JsInterface(private val context: Context, private val appName: String){
        private var company = ""
        private var companyShort = ""
        init {
            company = PublicUtils.metadata("COMPANY")
            companyShort = "本公司"
        }

        //JS数据方法
        @JavascriptInterface
        fun getAppName() : String{
            return appName
        }

        @JavascriptInterface
        fun getCompany() : String{
            return company
        }

        @JavascriptInterface
        fun getCompanyShort() : String{
            return companyShort
        }

        @JavascriptInterface
        fun getData() : Any?{
            return null
        }
    }
}
