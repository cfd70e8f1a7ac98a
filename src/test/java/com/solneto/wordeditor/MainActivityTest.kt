/*
 * Runs MainActivity against ServerRule's server and checks its tabs, the double-back exit flow
 * with its optional exit ad, and how the push alias and bus events reach the screen. launch()
 * records every controller so tearDown can pause, stop and destroy each one before Koin is
 * stopped; setUp resets the process-wide ad config, the JPush alias and the storage state, because
 * those outlive a single activity. Tab switches set the bottom navigation's selectedItemId and
 * drain the main looper, after which shown() reports the one visible fragment.
 */
package com.solneto.wordeditor

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.shkxwl.docx.R
import com.solneto.xbqcore.net.ServerRule
import com.solneto.xbqcore.net.idleUntil
import com.solneto.wordeditor.bean.event.LoginInOtherDeviceEvent
import com.solneto.wordeditor.adapter.TemplateAdapter
import com.solneto.wordeditor.bean.event.UserInfoChanged
import com.solneto.xbqad.csj.TTExpressCpView
import com.solneto.xbqcore.net.common.vo.LoginVO
import com.solneto.xbqcore.ui.LocalWebviewActivity
import java.io.File
import java.security.Permission
import org.greenrobot.eventbus.EventBus
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.ActivityStack
import unnamed.AdConfig
import unnamed.SysConfig

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = ServerRule()
    /**
     * Every controller launch() built, kept so tearDown can take each activity down before Koin
     * stops.
     */
    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        AdConfig.adConfigMap.clear()
        JPushInterface.alias = null
        AdConfig.appId = ""
        AdConfig.tpEnabled = false
        // Marks external storage mounted so the activity has an external cache directory to copy
        // template images into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        stopKoin()
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers.add(it) }.get()

    private fun MainActivity.select(item: Int) {
        // Setting selectedItemId fires the same listener as a tap; idling the main looper lets the
        // fragment change commit before anything reads it.
        binding.nav.selectedItemId = item
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A slow press (toast), then one within 500 ms of it. */
    private fun MainActivity.backTwice() {
        // Zeroing the stored time makes the first press count as slow whatever presses came
        // before.
        lastBackPressTime = 0
        onBackPressed()
        onBackPressed()
    }

    private fun Fragment.list(id: Int) = view!!.findViewById<RecyclerView>(id)

    /** The fragments shown in the container: only the selected tab's. */
    private fun MainActivity.shown() = supportFragmentManager.fragments.filter { it.isVisible }

    @Test
    fun opensOnHomeWithTheServersVideosAndItsControlSwitchesToTemplates() {
        val main = launch()
        val videos = main.homeFragment.list(R.id.rvVideos)
        // Waiting for all four items and at least one laid-out row means the first row's views
        // exist before they are read.
        idleUntil(Duration.ofMillis(20)) { videos.adapter!!.itemCount == 4 && videos.childCount > 0 }
        assertEquals(listOf(main.homeFragment), main.shown())
        val row = videos.getChildAt(0)
        assertEquals("新建文档", row.findViewById<TextView>(R.id.videoTitle).text)
        assertTrue(row.findViewById<TextView>(R.id.videoDesc).text.endsWith("人学习过"))

        main.homeFragment.view!!.findViewById<TextView>(R.id.btnNewDocument).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.action_template, main.binding.nav.selectedItemId)
        assertEquals(listOf<Fragment>(main.templateFragment), main.shown())
        // Opening the template tab starts the asset copy; the test waits until the first image
        // lands in the external cache.
        idleUntil(Duration.ofMillis(20)) { File(main.externalCacheDir, "jianli1.png").exists() }
    }

    @Test
    fun videoCourseTabShowsTheServersCollections() {
        val main = launch()
        main.select(R.id.action_videocourse)
        val collections = main.videoCourseFragment.list(R.id.rvCollections)
        // Six collections come from the server; the next check waits for the first row's image
        // before the rebinding loop.
        idleUntil(Duration.ofMillis(20)) { collections.adapter!!.itemCount == 6 && collections.childCount > 0 }
        assertEquals(listOf(main.videoCourseFragment), main.shown())
        assertEquals("入门基础", collections.getChildAt(0).findViewById<TextView>(R.id.videoTitle).text)
        idleUntil(Duration.ofMillis(20)) { collections.getChildAt(0).findViewById<ImageView>(R.id.videoImage).drawable != null }
        // rebinding past the 15 placeholder images starts them over
        repeat(5) { collections.adapter!!.notifyDataSetChanged(); idleUntil(Duration.ofMillis(20)) { !collections.isLayoutRequested } }

        main.select(R.id.action_mine)
        assertEquals(listOf(main.mineFragment), main.shown())
    }

    @Test
    fun templateTabShowsTheAssetImagesCopiedToTheCache() {
        val main = launch()
        main.select(R.id.action_template)
        val grid = main.templateFragment.list(R.id.rvTemplates)
        idleUntil(Duration.ofMillis(20)) { grid.childCount > 0 }
        // The adapter holds file names in asset order, so both the names and their order are
        // pinned.
        assertEquals(listOf("jianli1.png", "jianli2.png", "jianli3.png", "jianli4.png"), (grid.adapter as TemplateAdapter).data)
        assertEquals(listOf<Fragment>(main.templateFragment), main.shown())
        assertTrue(File(main.externalCacheDir, "jianli1.png").length() > 0)
    }

    @Test
    fun backOnceToastsAndTwiceAsksToExitWithTheAdOnlyWhenBothFlagsAreOn() {
        val main = launch()
        // A second activity stays open so the exit path can be shown to finish every activity, not
        // just the main one.
        val other = Robolectric.buildActivity(LocalWebviewActivity::class.java).setup().get()
        main.onBackPressed()
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // The second press falls inside the window and opens the exit dialog; with setUp's cleared
        // ad config its ad view gets an empty code id.
        main.onBackPressed()
        fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        fun adCode() = dialog().findViewById<TTExpressCpView>(R.id.adview).codeId
        assertEquals("", adCode())
        // Negative dismisses the dialog without exiting.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog().isShowing)

        // an exit slot without an ad app id loads nothing either
        AdConfig.parseAdConfig(mapOf("ad_config" to "tp=950000001", "ad_show_config" to "tp=1"))
        main.backTwice()
        assertEquals("", adCode())
        // Only once an app id is set as well does the exit dialog's ad view receive the configured
        // code id.
        AdConfig.appId = "5000001"
        main.backTwice()
        assertEquals("950000001", adCode())

        val previous = ShadowAlertDialog.getLatestAlertDialog()
        // Moving the last press 600 ms back puts the next press outside the 500 ms window, so it
        // counts as a first press again; the latest dialog must still be the same object, meaning
        // no new dialog opened.
        main.lastBackPressTime -= 600
        main.onBackPressed()
        assertSame(previous, ShadowAlertDialog.getLatestAlertDialog())

        // Exit ends the process: stop System.exit to see what it did before
        val manager = System.getSecurityManager()
        // checkPermission is emptied so installing this manager and every other check pass, while
        // checkExit throws, turning System.exit into a SecurityException that escapes the click.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            assertThrows(SecurityException::class.java) {
                dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
        } finally {
            // Restored in finally so the rest of the JVM runs without the permissive manager even
            // if the assert fails.
            System.setSecurityManager(manager)
        }
        // Whatever ran before exit finished both activities and every activity ActivityStack
        // tracks.
        assertTrue(main.isFinishing && other.isFinishing)
        assertTrue(ActivityStack.instance.listActivities().all { it.isFinishing })
    }

    @Test
    fun pushAliasIsTheLoggedInUserAndEventsReachTheScreen() {
        // No login is saved yet, so no alias is set.
        launch()
        assertNull(JPushInterface.alias)
        SysConfig.saveLoginVO(LoginVO(userName = "lily"))
        // The alias comes from the saved login when the activity starts, so a second launch is
        // needed after saving one.
        launch()
        assertEquals("lily", JPushInterface.alias)
        SysConfig.saveLoginVO(LoginVO(userName = "tom"))
        // The event is delivered on the posting thread, so the alias is already updated without
        // idling the looper.
        EventBus.getDefault().post(UserInfoChanged())
        assertEquals("tom", JPushInterface.alias)

        EventBus.getDefault().post(LoginInOtherDeviceEvent())
        // The other-device dialog only appears after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("您的账号已在其他设备登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
