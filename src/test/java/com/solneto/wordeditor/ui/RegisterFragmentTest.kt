/*
 * Drives the registration screen's send-code button against the local API server that ServerRule
 * starts. A helper hosts the fragment in a bare activity, types a phone number and clicks. The
 * tests then watch the button label and the server's stored SMS codes. Server replies come back on
 * other threads, so idleUntil runs the main looper until the expected state appears. After that,
 * Robolectric's paused clock is moved forward by hand to step through the countdown.
 */
package com.solneto.wordeditor.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.solneto.xbqcore.net.ServerRule
import com.solneto.xbqcore.net.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RegisterFragmentTest {
    @get:Rule
    val rule = ServerRule()

    @After
    fun tearDown() = stopKoin()

    /**
     * Hosts the fragment with commitNow so that its binding exists before the text is set. The
     * click goes out at once, and the caller waits for its result.
     */
    private fun sendCode(phone: String): RegisterFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RegisterFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.binding.etPhone.setText(phone)
        fragment.binding.btnSendCode.performClick()
        return fragment
    }

    @Test
    fun sendsTheCodeAndCountsDown() {
        val button = sendCode("13812345678").binding.btnSendCode
        // The label is used as the sign that the server answered, because the code is stored on
        // the server before the countdown starts.
        idleUntil { button.text == "60秒后重发" }
        assertTrue(rule.server.smsCodes.containsKey("13812345678"))
        assertFalse(button.isEnabled)
        // 30 of the 60 seconds pass on the paused clock, so the label reads 30. The next 31
        // seconds carry past zero, where the button returns to its first text and is enabled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("30秒后重发", button.text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("获取验证码", button.text)
        assertTrue(button.isEnabled)
    }

    @Test
    fun aRefusedNumberShowsTheServersMessage() {
        // The server refuses this ten digit number. Its message shows as a toast, the label never
        // leaves its first text and no code is stored.
        val button = sendCode("2381234567").binding.btnSendCode
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        assertEquals("获取验证码", button.text)
        assertTrue(rule.server.smsCodes.isEmpty())
    }
}
