package unnamed

object Constants {
    /** The assets folder of the template images. */
    const val value = "jianli"
}
