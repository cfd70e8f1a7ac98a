package com.solneto.xbqcore.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * Sets the content view through data binding. With [registerEventBus] the activity is subscribed
 * to EventBus from onCreate to onDestroy, so it must then declare subscriber methods.
 */
abstract class ImmersionActivity<B : ViewDataBinding>(
    private val layoutId: Int,
    private val registerEventBus: Boolean = false
) : AppCompatActivity() {
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        if (registerEventBus) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (registerEventBus) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /** Adds the fragment to the container once, then shows it and hides the others there. */
    fun showFragment(containerId: Int, fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            transaction.add(containerId, fragment)
        }
        supportFragmentManager.fragments.filter { it !== fragment && it.id == containerId }.forEach { transaction.hide(it) }
        transaction.show(fragment).commit()
    }
}
