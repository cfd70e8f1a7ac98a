package unnamed

class kg2(val disposable: jg2) : cf2() {
    /**
     * Disposes on any call, ignoring the cause.
     */
    override fun a(e: Throwable?) {
        disposable.dispose()
    }

    /**
     * A non-Throwable, non-null argument makes the cast throw.
     */
    override fun invoke(t: Any?) {
        a(t as Throwable?)
    }

    override fun toString() = "DisposeOnCancel[$disposable]"
}
