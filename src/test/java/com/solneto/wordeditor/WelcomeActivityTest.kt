/*
 * Tests the first-run flow: WelcomeActivity's privacy dialog and its two policy links, the config
 * load that follows consent, the intro carousel, and the local page screen with its JavaScript
 * bridge. nextStarted(), a top-level helper also used by AppStartTest, waits until the application
 * has recorded a started activity and returns that intent. setUp clears PublicUtils.privacyDialog
 * because it is a global slot that would otherwise carry one test's dialog into the next; the
 * second launch in the first test relies on it staying null once consent is stored.
 */
package com.solneto.wordeditor

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.appintro.AppIntroFragment
import com.shkxwl.docx.R
import com.solneto.xbqcore.net.ApiUtils
import com.solneto.xbqcore.net.ServerRule
import com.solneto.xbqcore.net.idleUntil
import com.solneto.xbqcore.constants.SysConfigEnum
import com.solneto.xbqcore.ui.LocalWebviewActivity
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AdConfig
import unnamed.PublicUtils
import unnamed.SysConfig

/** The next activity started, once there is one. */
fun nextStarted(): Intent {
    var intent: Intent? = null
    // nextStartedActivity removes the intent it returns, so each call consumes one start;
    // capturing it inside the predicate keeps the one that ended the wait.
    idleUntil(Duration.ofMillis(20)) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { intent = it } != null }
    return intent!!
}

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server

    @Before
    fun setUp() {
        PublicUtils.privacyDialog = null
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun launch() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun firstLaunchAsksConsentThenLoadsConfigsAndOpensIntroOnce() {
        val welcome = launch()
        val dialog = ShadowDialog.getLatestDialog()
        val content = dialog.findViewById<TextView>(R.id.tvContent)
        assertTrue(content.text.startsWith("欢迎使用Word文档编辑！"))
        mapOf("用户协议" to "user_agreement.html", "隐私政策" to "privacy_wordeditor.html").forEach { (title, page) ->
            val text = content.text as Spanned
            // Both titles are four characters, so start + 6 spans the two brackets and the title;
            // single() fails if that range holds no ClickableSpan or more than one.
            val start = text.indexOf("《$title》")
            text.getSpans(start, start + 6, ClickableSpan::class.java).single().onClick(content)
            val intent = nextStarted()
            assertEquals(LocalWebviewActivity::class.java.name, intent.component!!.className)
            assertEquals(title, intent.getStringExtra("title"))
            assertEquals("file:///android_asset/$page", intent.getStringExtra("url"))
        }

        // Agreeing starts the intro and finishes the screen; the asserts after it show the
        // WX_APPID value, both ad switches and the exit slot's code id were stored by the time the
        // intro intent appeared.
        click(R.id.btnAgree)
        assertEquals(AppIntroActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(welcome.isFinishing)
        assertFalse(dialog.isShowing)
        assertEquals("wx5e1c0a7f3b2d4c6e", SysConfig.getString(SysConfigEnum.WX_APPID))
        assertTrue(AdConfig.isAdEnabled() && AdConfig.isExitAdEnabled())
        assertEquals("950000001", AdConfig.exitAdCodeId)

        // the next launch asks nothing and goes straight to the main screen
        assertNull(PublicUtils.privacyDialog)
        launch()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        // The latest dialog is still the first test's object, so the second launch showed none.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun rejectClosesTheScreen() {
        val welcome = launch()
        click(R.id.btnReject)
        // The reject click's effects are only checked after the looper idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(welcome.isFinishing)
        assertNull(PublicUtils.privacyDialog)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun agreeMovesOnWithTheServerDownButNotAfterTheScreenIsLeft() {
        // the screen is destroyed while the configs request hangs: nothing opens afterwards
        server.stop()
        // A bound socket that is never accepted leaves the request hanging instead of failing
        // fast; port 0 lets the system pick a free port.
        ServerSocket(0).use { silent ->
            ApiUtils.baseUrl = "http://127.0.0.1:${silent.localPort}/"
            val left = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
            click(R.id.btnAgree)
            left.pause().stop().destroy()
            // One second of looper time passes after destroy so a late callback would have had the
            // chance to start something.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        }
        // The socket is closed by now, so this configs request fails outright; agreeing still
        // reaches the intro and WX_APPID stays empty.
        val welcome = launch()
        click(R.id.btnAgree)
        assertEquals(AppIntroActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(welcome.isFinishing)
        assertEquals("", SysConfig.getString(SysConfigEnum.WX_APPID))
    }

    @Test
    fun introDoneOrSkipOpensMain() {
        val intro = Robolectric.buildActivity(AppIntroActivity::class.java).setup().get()
        // Three presses of next move to the slide whose title, its view's second child, is checked
        // next; single() also asserts only one AppIntroFragment is attached.
        repeat(3) { intro.findViewById<View>(R.id.next).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        val slide = intro.supportFragmentManager.fragments.filterIsInstance<AppIntroFragment>().single().view as ViewGroup
        assertEquals("视频教程", (slide.getChildAt(1) as TextView).text)
        intro.findViewById<View>(R.id.done).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(intro.isFinishing)

        val skipped = Robolectric.buildActivity(AppIntroActivity::class.java).setup().get()
        // Skip from the first slide also opens main and finishes the intro.
        skipped.findViewById<View>(R.id.skip).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(skipped.isFinishing)
    }

    @Test
    fun pageScreenShowsTheTitleAndPageWithTheNamesBridge() {
        // The static helper only fires an intent; the test builds the page activity from the
        // intent it produced.
        LocalWebviewActivity.showUserAgreement()
        val page = Robolectric.buildActivity(LocalWebviewActivity::class.java, nextStarted()).setup().get()
        assertEquals("用户协议", page.binding.tvTitle.text)
        val web = shadowOf(page.binding.webview)
        assertEquals("file:///android_asset/user_agreement.html", web.lastLoadedUrl)
        // The bridge is registered under the same name the page's HTML uses, which the asset read
        // below confirms.
        val bridge = web.getJavascriptInterface("DuanZiObject") as LocalWebviewActivity.JsInterface
        assertEquals("Word文档编辑", bridge.getAppName())
        assertEquals("上海某某网络科技有限公司", bridge.getCompany())
        assertTrue(page.assets.open("user_agreement.html").reader().readText().contains("DuanZiObject"))
        page.binding.btnBack.performClick()
        assertTrue(page.isFinishing)
    }
}
