/*
 * Builds one multi-line diagnostic report about the device, the installed app and its
 * configuration, shows it in tvInfo, and lets the user share it. onCreate sets up the status bar
 * first, then assembles the whole report once into a StringBuilder. The report covers a density
 * bucket, app identity and version, market and channel, build time, signing certificate hashes,
 * the WeChat entry and pay setup, and a full SysConfig dump. The back button finishes the
 * activity, and the share button sends whatever text tvInfo currently holds.
 */
package com.solneto.xbqcore.ui

import android.content.pm.PackageManager
import android.os.Bundle
import com.shkxwl.docx.R
import com.solneto.xbqcore.base.ImmersionActivity
import com.solneto.xbqcore.constants.SysConfigEnum
import com.solneto.xbqcore.databinding.ActivityDevInfoBinding
import com.solneto.xbqcore.net.base.BaseDto
import unnamed.AppContext
import unnamed.PublicUtils
import unnamed.ShareUtils
import unnamed.StatusBarConfigurator
import unnamed.SysConfig
import unnamed.WxEnvHelper
import unnamed.singleClick
import unnamed.getApp
import unnamed.getAppSignatureHash

class DevInfoActivity : ImmersionActivity<ActivityDevInfoBinding>(
    R.layout.activity_dev_info
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarConfigurator.with(this).apply {
            statusBarView(R.id.statusbar)
            init()
        }
        val tvInfo = binding.tvInfo
        tvInfo.text = StringBuilder().apply {
            //手机dpi
            val xdpi = AppContext.context.resources.displayMetrics.xdpi
            append("\n手机DPI：").append(
                when {
                    // xdpi is the physical pixels per inch along the X axis, not densityDpi, so
                    // the bucket comes from the real screen. For example, 400 falls in 320..480
                    // and gives "xxhdpi"; a value of 640 or more gives an empty string.
                    xdpi >= 0f && xdpi < 120f -> "ldpi"
                    xdpi >= 120f && xdpi < 160f -> "mdpi"
                    xdpi >= 160f && xdpi < 240f -> "hdpi"
                    xdpi >= 240f && xdpi < 320f -> "xhdpi"
                    xdpi >= 320f && xdpi < 480f -> "xxhdpi"
                    xdpi >= 480f && xdpi < 640f -> "xxxhdpi"
                    else -> ""
                }
            )
            //APP名称-包名-版本名-版本号
            append("\n应用名称：" + PublicUtils.getAppName())
            append("\n包名：" + PublicUtils.getPackageName())
            append("\n版本名：" + PublicUtils.getPackageInfo().versionName)
            append("\n版本号：" + PublicUtils.getVersionCode())
            //市场-渠道
            val baseDto = BaseDto()
            append("\n市场：" + baseDto.appMarket)
            append("\n渠道：" + baseDto.agencyChannel)
            //发布时间
            append("\n发布时间：").append(resources.getText(R.string.app_build_time))
            //签名信息
            val md5 = getAppSignatureHash(getApp().packageName, "MD5").replace(":", "").toLowerCase()
            append("\nMD5签名：").append(md5)
            append("\nSHA1签名：").append(getAppSignatureHash(getApp().packageName, "SHA1"))
            append("\nSHA256签名：").append(getAppSignatureHash(getApp().packageName, "SHA256"))
            //微信关键配置
            //微信环境
            append("\n微信开发环境：").append(
                with(WxEnvHelper(this@DevInfoActivity)) {
                    // WeChat dispatches callbacks to <packageName>.wxapi.WXEntryActivity, so the
                    // check is tied to the runtime package name.
                    val className = "${context.packageName}.wxapi.WXEntryActivity"
                    // There are three outcomes. If Class.forName throws, the catch reports that
                    // the class is missing. If the class exists but is not among the manifest
                    // activities, the manifest message is shown. Only when both checks pass is the
                    // environment reported as configured.
                    return@with try {
                        // 1。检查有没有替换成修改的包名
                        Class.forName(className)
                        //2.检查有没有配置WXEntryActivity组件
                        val list = context.packageManager.getPackageInfo(
                            context.packageName, PackageManager.GET_ACTIVITIES
                        ).activities
                        val item =
                            list.find { it.name == className }
                        return@with if (item != null)
                            "微信开放平台环境已配置好"
                        else
                            "Manifest中没有配置WXEntryActivity"
                    } catch (e: Exception) {
                        return@with "没有添加WXEntryActivity类"
                    }
                }
            )
            //微信支付环境
            append("\n微信支付环境：").append(
                WxEnvHelper(this@DevInfoActivity).checkPayEnv()
            )
            // This AppID is read from the same SysConfig store that is printed in full on the next
            // line.
            append("\n微信AppID：").append(
                SysConfig.getString(SysConfigEnum.WX_APPID)
            )
            //Config
            append("\nConfig：\n").append(
                PublicUtils.toPrettyString(SysConfig.getAll())
            )
        }.toString()

        //返回按钮
        binding.btnBack.singleClick {
            finish()
        }
        //分享按钮
        binding.btnShare.singleClick {
            // Sharing reads the text back from tvInfo, so the shared text matches exactly what was
            // displayed.
            ShareUtils.shareText(this, tvInfo.text.toString())
        }
    }
}
