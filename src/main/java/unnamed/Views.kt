package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

fun getApp(): Application = Utils.getApp()

fun startActivity(extras: Bundle, clz: Class<out Activity>) {
    ActivityUtils.startActivity(extras, clz)
}

/** Runs [block] on a click, ignoring clicks that come within 500 ms of the last one. */
fun View.singleClick(block: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= 500) {
            last = now
            block()
        }
    }
}
