package unnamed

import java.util.Date

object TimeUtils {
    /** Whole units (in ms, e.g. a day) from [date] until now; positive for a past date. */
    fun timeSpanToNow(date: Date, unitMillis: Int): Long = (System.currentTimeMillis() - date.time) / unitMillis
}
