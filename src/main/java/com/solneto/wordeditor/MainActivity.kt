/*
 * Hosts the app's bottom-navigation shell, where each tab item maps to one lazily built fragment
 * shown in the same container. On launch it selects the home tab and registers the signed-in
 * user's name as the JPush alias, and it registers the alias again whenever a UserInfoChanged
 * event arrives. Back presses go through a double-press check that opens an exit dialog, which may
 * carry an express ad. Its exit action closes every tracked activity and ends the process. A
 * LoginInOtherDeviceEvent only shows an informational dialog.
 */
package com.solneto.wordeditor

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import cn.jpush.android.api.JPushInterface
import com.shkxwl.docx.R
import com.solneto.wordeditor.bean.event.LoginInOtherDeviceEvent
import com.solneto.wordeditor.bean.event.UserInfoChanged
import com.solneto.wordeditor.databinding.ActivityMainBinding
import com.solneto.wordeditor.ui.HomeFragment
import com.solneto.wordeditor.ui.MineFragment
import com.solneto.wordeditor.ui.VideoCourseFragment
import com.solneto.xbqad.csj.TTExpressCpView
import com.solneto.xbqcore.base.ImmersionActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityStack
import unnamed.AdConfig
import unnamed.CancelClickListener
import unnamed.ExitClickListener
import unnamed.SysConfig
import unnamed.TemplateFragment
import unnamed.ToastUtils

class MainActivity : ImmersionActivity<ActivityMainBinding>(R.layout.activity_main, true) {

    /**
     * The value starts 6000 ms in the past, so the first back press always falls outside the 500
     * ms window and only shows the toast.
     */
    var lastBackPressTime: Long = System.currentTimeMillis() - 6000
    /**
     * Each fragment is built on its first use, and the same instance is reused on every later tab
     * switch.
     */
    val homeFragment by lazy {
        return@lazy HomeFragment().apply {
            // Selecting the template item fires the navigation listener set in onCreate, and that
            // listener is what shows templateFragment.
            listener = { documentAlias: String ->
                this@MainActivity.binding.nav.setSelectedItemId(R.id.action_template)
            }
        }
    }
    val videoCourseFragment by lazy {
        VideoCourseFragment()
    }
    val mineFragment by lazy {
        MineFragment()
    }
    val templateFragment by lazy {
        TemplateFragment()
    }
    fun initJPushAlias() {
        // Without a login there is no user name to use, so neither the init call nor the alias
        // call runs.
        if (!SysConfig.isLoggedIn()) {
            return
        }
        JPushInterface.init(this)
        val vo = SysConfig.getLoginVO()
        // The 1 is the sequence number passed to JPush with this alias request.
        JPushInterface.setAlias(this, 1, vo.userName)
    }



    override fun onBackPressed() {
        Log.d("time", "time:" + System.currentTimeMillis())
        // Example: presses at t=1000 and t=1300 differ by 300 ms, so the second press opens the
        // dialog. A press at t=1600 after one at t=1000 is 600 ms apart, so it only resets the
        // timer and shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime < 500) {
            Log.d("time", "finished.")
            // The lambda closes this activity and each one ActivityStack lists, with no transition
            // animation, and then ends the process. It is only built here and handed to the
            // positive button's listener.
            val exitApp = {
                finish()
                ActivityStack.instance.listActivities().forEach {
                    it.finish()
                    it.overridePendingTransition(0, 0)
                }

                System.exit(0)
            }
            // Exit confirmation dialog with an optional express ad
            val view = LayoutInflater.from(this).inflate(R.layout.dlg_tp, null, false)
            // The !! throws if dlg_tp has no adview. The view stays in the dialog even when no ad
            // is loaded into it.
            val adView = view.findViewById<TTExpressCpView>(R.id.adview)!!
            // The ad loads only when both the general ad switch and the exit-ad switch are on.
            if (AdConfig.isAdEnabled() && AdConfig.isExitAdEnabled()) {
                adView.codeId = AdConfig.exitAdCodeId
                adView.loadAd()
            }
            // The dialog is not cancelable, so it closes only through one of its two buttons.
            AlertDialog.Builder(this)
                .setView(view)
                .setNegativeButton(R.string.cancel, CancelClickListener.INSTANCE)
                .setPositiveButton(R.string.exit_app, ExitClickListener(exitApp))
                .setCancelable(false)
                .show()
        }
        else {
            lastBackPressTime = System.currentTimeMillis()
            ToastUtils.show(R.string.double_press_back_will_quit_app)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning true marks the tapped item as selected. Any unknown item id falls back to the
        // home fragment.
        binding.nav.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.action_home -> {
                    showFragment(R.id.fragment, homeFragment)
                }

                R.id.action_videocourse -> {
                    showFragment(R.id.fragment, videoCourseFragment)
                }

                R.id.action_mine -> {
                    showFragment(R.id.fragment, mineFragment)
                }

                R.id.action_template -> {
                    showFragment(R.id.fragment, templateFragment)
                }
                else -> showFragment(R.id.fragment, homeFragment)
            }
            true
        }
        // This line must come after the listener registration, because selecting the item fires
        // that listener, and that is how the home fragment is first shown.
        binding.nav.setSelectedItemId(R.id.action_home)

        initJPushAlias()
    }

    /**
     * This runs on the main thread and registers the alias again, so the alias follows the current
     * user after each UserInfoChanged event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onUserInfoChanged(e: UserInfoChanged) {
        initJPushAlias()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onLoginInOtherDevice(e: LoginInOtherDeviceEvent) {
        // The dialog only informs the user. Its button dismisses it and changes nothing else.
        AlertDialog.Builder(this)
            .setMessage(R.string.tips_login_in_other_device)
            .setPositiveButton(R.string.i_know) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
