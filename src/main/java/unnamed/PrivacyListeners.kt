package unnamed

import android.content.DialogInterface
import android.text.style.ClickableSpan
import android.view.View
import com.solneto.xbqcore.ui.LocalWebviewActivity

/** The privacy dialog's answer. */
interface ActionCallback {
    fun onAction()
}

/** Agree: closes the dialog, remembers the consent so it is not asked again, then moves on. */
class AgreeClickListener(private val callback: ActionCallback) : View.OnClickListener {
    override fun onClick(v: View) {
        PublicUtils.privacyDialog?.dismiss()
        PreferenceStore.getInstance().preferences.edit().putBoolean("is_show_privacy_policy_on_first_boot", true).apply()
        callback.onAction()
    }
}

class RejectClickListener(private val callback: ActionCallback) : View.OnClickListener {
    override fun onClick(v: View) {
        PublicUtils.privacyDialog?.dismiss()
        callback.onAction()
    }
}

/** Frees the static dialog slot, so a later welcome screen can ask again. */
class DialogDismissListener : DialogInterface.OnDismissListener {
    companion object {
        @JvmField
        val INSTANCE = DialogDismissListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        PublicUtils.privacyDialog = null
    }
}

class UserAgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) = LocalWebviewActivity.showUserAgreement()
}

class PrivacyPolicySpan : ClickableSpan() {
    override fun onClick(widget: View) = LocalWebviewActivity.showPrivacyPolicy()
}
