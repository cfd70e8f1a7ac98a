package unnamed

interface Subscriber: ah2 {
    /**
     * Adds onEvent to whatever ah2 already requires of implementers.
     */
    fun onEvent(event:lh2)
}
