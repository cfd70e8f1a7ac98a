package unnamed

import android.content.Context
import com.blankj.utilcode.util.Utils

object AppContext {
    val context: Context get() = Utils.getApp()

    /** A count for display: below ten thousand as is, above in 万 with one decimal, e.g. 123456 → "12.3万". */
    fun formatCount(n: Long): String = if (n < 10000) n.toString() else String.format("%.1f万", n / 10000.0)
}
