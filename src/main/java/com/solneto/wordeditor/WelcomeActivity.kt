/*
 * Acts as the launch screen. It shows the app name and gates entry behind a privacy-policy and
 * user-agreement dialog, then routes either to the one-time intro or straight to MainActivity. The
 * dialog is kept in PublicUtils.privacyDialog and is built only when that field is empty and the
 * stored first-boot flag is false. When the flag is set, the agree path runs at once. Agreeing
 * goes through PrivacyChoiceHandler(0), which launches navigateNext in the lifecycle scope, while
 * rejecting finishes the activity.
 */
package com.solneto.wordeditor

import android.app.AlertDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.ActivityWelcomeBinding
import com.solneto.xbqcore.base.ImmersionActivity
import com.solneto.xbqcore.net.common.CommonApi
import unnamed.ActionCallback
import unnamed.AgreeClickListener
import unnamed.AppUtils
import unnamed.DialogDismissListener
import unnamed.KtxUtils
import unnamed.LaunchHelper
import unnamed.LifecycleUtils
import unnamed.PreferenceStore
import unnamed.PrivacyPolicySpan
import unnamed.PublicUtils
import unnamed.RejectClickListener
import unnamed.UserAgreementSpan

class WelcomeActivity : ImmersionActivity<ActivityWelcomeBinding>(R.layout.activity_welcome) {
    companion object {
        const val FIRST_ACTION_CODE = 0
    }
    /**
     * The value is resolved from Koin's root scope with no qualifier and no parameters. NONE mode
     * skips locking, so this property must only be read from one thread.
     */
    val commonApi: CommonApi by lazy(LazyThreadSafetyMode.NONE) {
        KtxUtils.getKoin(this).scopeRegistry.rootScope.get(CommonApi::class, null, null)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.setText(PublicUtils.getAppName())

        val agreeHandler = PrivacyChoiceHandler(0)
        val rejectHandler = PrivacyChoiceHandler(1)
        // When a dialog is already held in this field, onCreate neither builds a new one nor
        // navigates.
        if (PublicUtils.privacyDialog == null) {
            // When this flag is true the dialog is skipped and the screen continues as if the user
            // agreed. AgreeClickListener writes the flag.
            if (!PreferenceStore.getInstance().preferences.getBoolean("is_show_privacy_policy_on_first_boot", false)) {
                val dlgView = LayoutInflater.from(this).inflate(R.layout.dlg_privacy_agreement, null)
                PublicUtils.privacyDialog = AlertDialog.Builder(this)
                    .setView(dlgView)
                    .setCancelable(false)
                    .create()

                PublicUtils.privacyDialog.setOnDismissListener(DialogDismissListener.INSTANCE)

                val btnAgree = dlgView.findViewById<Button>(R.id.btnAgree)
                val btnReject = dlgView.findViewById<View>(R.id.btnReject)
                val tvContent = dlgView.findViewById<TextView>(R.id.tvContent)

                // APP_NAME is replaced before the titles are searched for, so the offsets below
                // index the final text.
                val policyContent = getString(R.string.user_agreement_privacy_content)
                    .replace("APP_NAME", PublicUtils.getAppName())
                val ss = SpannableString(policyContent)
                val userAgreementSpan = UserAgreementSpan()
                val privacyPolicySpan = PrivacyPolicySpan()
                // Both bracketed titles must be present in the text. Each one is 6 characters long
                // including its brackets, so a title found at index 40 gets a span from 40 to 46.
                val start1 = policyContent.indexOf("《隐私政策》")
                val start2 = policyContent.indexOf("《用户协议》")
                ss.setSpan(
                    privacyPolicySpan,
                    start1,
                    start1 + 6,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                ss.setSpan(
                    userAgreementSpan,
                    start2,
                    start2 + 6,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                tvContent.text = ss
                // Without a link movement method, the text view would not pass taps on to the
                // spans.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance())

                // Each button gets the handler for its choice: agree is given index 0 and reject
                // is given index 1.
                btnAgree.setOnClickListener(AgreeClickListener(agreeHandler))

                btnReject.setOnClickListener(RejectClickListener(rejectHandler))

                PublicUtils.privacyDialog.show()
            } else {
                agreeHandler.onAction()
            }
        }
    }

    /**
     * Chooses the next screen inside LaunchHelper.runWhenReady, then finishes this activity so
     * that back does not return to the welcome screen.
     */
    fun navigateNext() {
        LaunchHelper.runWhenReady(this) {
            if (!PreferenceStore.getInstance().preferences.getBoolean("app_intro_showed", false)) {
                // The flag is saved before the intro starts. Leaving the intro midway therefore
                // still counts as shown, and the next launch goes straight to MainActivity.
                PreferenceStore.getInstance().preferences.edit().putBoolean("app_intro_showed", true).apply()
                AppUtils.startActivity(AppIntroActivity::class.java)
            }
            else {
                AppUtils.startActivity(MainActivity::class.java)
            }
            finish()
        }
    }

    // 0: privacy terms accepted, 1: rejected
    private inner class PrivacyChoiceHandler(private val index: Int) : ActionCallback {
        /**
         * Index 0 defers navigateNext to a coroutine tied to this activity's lifecycle, and index
         * 1 closes the screen without navigating. Only 0 and 1 are constructed here, and any other
         * index throws.
         */
        override fun onAction() {
            when (index) {
                0 -> {
                    KtxUtils.launch(LifecycleUtils.getLifecycleScope(this@WelcomeActivity)) {
                        navigateNext()
                    }
                }
                1 -> finish()
                else -> throw NullPointerException()
            }
        }
    }
}
