package unnamed

object Constants {
    /** The assets folder of the template images. */
    const val TEMPLATE_ASSET_DIR = "jianli"
}
