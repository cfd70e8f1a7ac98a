/*
 * Once registered, adds each activity on its created callback and removes it on its destroyed
 * callback; the other callbacks do nothing. listActivities returns a copy, so callers can iterate
 * while activities come and go.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The activities created and not yet destroyed, oldest first; fed by [BaseApp]. */
class ActivityStack : Application.ActivityLifecycleCallbacks {
    companion object {
        val instance = ActivityStack()
    }

    private val activities = mutableListOf<Activity>()

    fun listActivities(): List<Activity> = activities.toList()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // remove does nothing for an activity that was never added.
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
