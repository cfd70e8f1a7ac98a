/*
 * Drives the register screen's send-code button from a CountDownTimer, writing into the fragment's
 * binding on each tick and at the end.
 */
package unnamed

import android.os.CountDownTimer
import com.shkxwl.docx.R
import com.solneto.wordeditor.ui.RegisterFragment

/** Shows the seconds left on the send-code button, which stays disabled until the end. */
class SmsCountDownTimer(private val fragment: RegisterFragment, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.binding.btnSendCode.isEnabled = false
        // Rounds up to whole seconds, e.g. 4001 ms shows 5 and 1 ms shows 1.
        fragment.binding.btnSendCode.text = fragment.getString(R.string.register_countdown, (millisUntilFinished + 999) / 1000)
    }

    override fun onFinish() {
        fragment.binding.btnSendCode.isEnabled = true
        fragment.binding.btnSendCode.setText(R.string.register_send_code)
    }
}
