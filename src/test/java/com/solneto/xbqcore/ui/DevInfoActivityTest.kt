/*
 * Checks the developer info screen, which lists device, package, signing, WeChat and config
 * details as text lines and can share that text or close. The test first opens it on the default
 * unsigned install. It then gives the package one signature and saves configs through SysConfig.
 * Finally it opens the screen again and compares each line with values computed here.
 */
package com.solneto.xbqcore.ui

import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import com.shkxwl.docx.R
import java.security.MessageDigest
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import unnamed.SysConfig

@RunWith(RobolectricTestRunner::class)
class DevInfoActivityTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun showsTheInfoSharesItAndGoesBack() {
        val app = RuntimeEnvironment.getApplication()
        // the host's default install is unsigned: the signature lines stay empty
        val unsigned = Robolectric.buildActivity(DevInfoActivity::class.java).setup().get()
        // With no signature, each hash label is followed directly by its newline.
        assertTrue(unsigned.binding.tvInfo.text.contains("MD5签名：\nSHA1签名：\nSHA256签名：\n"))
        val cert = "test certificate".toByteArray()
        // The signing info is set on the shadow package manager's own record for this package, so
        // the second activity reads one signature made of these bytes.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(cert))) }
        SysConfig.saveConfigs(mapOf("WX_APPID" to "wx0123", "ad_config" to "type=csj"))
        // Each hash is printed as upper-case hex pairs joined by colons. The MD5 line expects the
        // same digits lower-cased and without colons.
        fun hash(alg: String) = MessageDigest.getInstance(alg).digest(cert).joinToString(":") { "%02X".format(it) }

        val activity = Robolectric.buildActivity(DevInfoActivity::class.java).setup().get()
        val text = activity.binding.tvInfo.text.toString()
        val lines = listOf(
            "手机DPI：hdpi", "应用名称：" + app.getString(R.string.app_name), "包名：com.shkxwl.docx", "版本名：1.0", "版本号：1",
            "市场：local", "渠道：local", "发布时间：" + app.getString(R.string.app_build_time),
            "MD5签名：" + hash("MD5").replace(":", "").lowercase(), "SHA1签名：" + hash("SHA1"), "SHA256签名：" + hash("SHA-256"),
            "微信开发环境：没有添加WXEntryActivity类", "微信支付环境：微信支付环境已配置好", "微信AppID：wx0123", "Config："
        )
        // The first line is skipped, and the lines after it must match this list in order.
        assertEquals(lines, text.lines().drop(1).take(lines.size))
        // The config is printed as indented JSON after the Config line. Trailing commas are
        // stripped so each entry matches whether or not it is the last one.
        assertTrue(text, text.lines().map { it.removeSuffix(",") }.containsAll(listOf("  \"WX_APPID\": \"wx0123\"", "  \"ad_config\": \"type=csj\"")))

        activity.binding.btnShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Share wraps a text intent in a chooser, and the shared text is the whole info text.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT))

        // Back only finishes the activity.
        activity.binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
