package unnamed

import kotlinx.coroutines.Job

interface Subscriber: Job {
    /**
     * Adds onEvent to whatever Job already requires of implementers.
     */
    fun onEvent(event:lh2)
}
