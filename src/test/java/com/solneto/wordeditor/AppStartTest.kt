/*
 * Drives a cold start the way the launcher would: it resolves the launch intent, builds the
 * welcome activity, agrees in the privacy dialog, then follows each started intent through the
 * intro to the main screen. The only assert is that the launcher targets WelcomeActivity; each
 * screen's visible, non-blank text is printed instead, so the output reads as a walk-through of
 * what a user sees. stopKoin after the test clears the global Koin context so it doesn't carry
 * into the next test.
 */
package com.solneto.wordeditor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shkxwl.docx.R
import com.solneto.xbqcore.net.idleUntil
import com.solneto.xbqcore.net.ServerRule
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Starts the app as the launcher does, against the server replacement, and prints what each screen shows. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val rule = ServerRule()

    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first from root: a TextView prints only when isShown (it and all its ancestors are
     * visible) and its text isn't blank, and ViewGroups recurse into children in index order, so
     * lines follow layout order.
     */
    private fun show(screen: String, root: View) {
        println("== $screen")
        fun walk(view: View) {
            if (view is TextView && view.isShown && view.text.isNotBlank()) println("   ${view.text}")
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
    }

    /**
     * Takes the intent the last screen fired (nextStarted waits for it), loads the class its
     * component names and runs it through setup; the !! fails the test if that intent had no
     * explicit component.
     */
    private fun startNext(): Activity {
        val intent = nextStarted()
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        return activity.setup().get()
    }

    @Test
    fun launcherOpensWelcomeThenAgreeLeadsThroughTheIntroToMain() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, launch.component!!.className)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        show("Welcome", welcome.window.decorView)
        // The privacy dialog is read right after setup, so it must already be showing once the
        // welcome activity is resumed.
        val dialog = ShadowDialog.getLatestDialog()
        show("Privacy dialog", dialog.window!!.decorView)
        dialog.findViewById<View>(R.id.btnAgree).performClick()

        val intro = startNext()
        show("Intro", intro.window.decorView)
        intro.findViewById<View>(R.id.done).performClick()

        val main = startNext() as MainActivity
        val videos = main.findViewById<RecyclerView>(R.id.rvVideos)
        // The home list fills from the server asynchronously; waiting for at least one laid-out
        // row keeps the printout from showing an empty list.
        idleUntil(Duration.ofMillis(20)) { videos.childCount > 0 }
        show("Main (Home tab)", main.window.decorView)
    }
}
