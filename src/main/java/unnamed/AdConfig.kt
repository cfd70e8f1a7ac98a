/*
 * Holds ad settings as shared mutable state: parseAdConfig splits two comma-separated key=value
 * strings into maps, then copies known keys into the id and flag fields that the availability
 * checks read. Before it runs, the ids are empty and every flag is false.
 */
package unnamed

object AdConfig {
    //广告平台
    var adType = "csj"
    var appId = ""
    var kpId = ""
    var bannerId = ""
    var tpId = ""
    var jlspId = ""

    var kpEnabled = false
    var bannerEnabled = false
    var jlspEnabled = false
    var tpEnabled = false

    val adConfigMap = mutableMapOf<String, String>()
    val adShowConfigMap = mutableMapOf<String, Boolean>()

    fun isCsj(): Boolean {
        return adType == "csj"
    }

    fun parseAdConfig(values: Map<String, String>) {
        // Splits on both ASCII and full-width commas; a piece without exactly one '=' is dropped,
        // and a repeated key keeps its last value.
        values["ad_config"].orEmpty().split(",", "，")
            .map { it.split("=") }
            .filter { it.size == 2 }
            .forEach { adConfigMap[it[0]] = it[1] }
        // The maps are never cleared, so a key missing from a later call keeps its earlier value.
        adConfigMap.also {
            adType = it["type"] ?: "csj"
            appId = it["app"] ?: ""
            kpId = it["kp"] ?: ""
            bannerId = it["banner"] ?: ""
            tpId = it["tp"] ?: ""
            val cp = it["cp"] ?: ""
            jlspId = it["jlsp"] ?: ""
            val xxl = it["xxl"] ?: ""
        }

        values["ad_show_config"].orEmpty().split(",", "，")
            .map { it.split("=") }
            .filter { it.size == 2 }
            .forEach { adShowConfigMap[it[0]] = "1" == (it[1]) }
        adShowConfigMap.also {
            it.also {
                kpEnabled = it["kp"] ?: false
                bannerEnabled = it["banner"] ?: false
                tpEnabled = it["tp"] ?: false
                val cp = it["cp"] ?: false
                jlspEnabled = it["jlsp"] ?: false
                val xxl = it["xxl"] ?: false
                val hp = it["hp"] ?: false
            }
        }
    }

    fun isBannerAvailable(): Boolean {
        // For example, banner=1 with an empty app id still returns false.
        return bannerEnabled && appId.isNotEmpty() && bannerId.isNotEmpty()
    }

    fun isJlspAvailable(): Boolean {
        return jlspEnabled && appId.isNotEmpty() && jlspId.isNotEmpty()
    }

    /** An ad app id is set. */
    fun isAdEnabled() = appId.isNotEmpty()

    /** The exit dialog (dlg_tp) shows the tp slot. */
    fun isExitAdEnabled() = tpEnabled

    val exitAdCodeId get() = tpId
}
