/*
 * Shows the SMS registration form; a click on the send button, filtered by singleClick, sends the
 * trimmed phone number through sendSmsCodeSuspend. binding, countDownTimer and api() are reachable
 * from outside the class.
 */
package com.solneto.wordeditor.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.FragmentRegisterBinding
import com.solneto.xbqcore.net.common.CommonApi
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.sendSmsCodeSuspend
import unnamed.singleClick

/** Registration by SMS: the phone number and the button that sends the code, then counts down. */
class RegisterFragment : Fragment() {
    private val commonApi: CommonApi by inject()
    internal lateinit var binding: FragmentRegisterBinding
    /**
     * Nothing here assigns it; onDestroyView cancels whatever timer is stored, so its ticks stop
     * with the view.
     */
    internal var countDownTimer: CountDownTimer? = null

    fun api(): CommonApi = commonApi

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false)
        binding.btnSendCode.singleClick {
            // Uses the fragment's lifecycleScope, not the view's, so the request keeps running
            // after onDestroyView until the fragment itself is destroyed.
            lifecycleScope.launch { sendSmsCodeSuspend(binding.etPhone.text.toString().trim()) }
        }
        return binding.root
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
