/*
 * Requests a registration SMS code; on failure it toasts the response message, and on success it
 * starts a countdown.
 */
package unnamed

import com.solneto.wordeditor.ui.RegisterFragment
import com.solneto.xbqcore.net.common.dto.SendSmsCodeDto

/**
 * 发送验证码
 */
internal suspend fun RegisterFragment.sendSmsCodeSuspend(phoneNumber: String) {
    val response =
        api().send_register_sms_code(
            SendSmsCodeDto(phoneNumber)
        )
    if (response.success()) {
        // Cancelling the old timer first stops two countdowns running; the new one lasts 60000 ms
        // and ticks every 1000 ms.
        countDownTimer?.cancel()
        countDownTimer = SmsCountDownTimer(this, 60 * 1000L, 1000L).start()
    } else {
        ToastUtils.showToast(response.message)
    }
}
