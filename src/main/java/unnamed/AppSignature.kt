package unnamed

import com.blankj.utilcode.util.AppUtils

/** The first signing certificate's [algorithm] digest (MD5, SHA1 or SHA256) as colon-separated hex, or "" when unsigned. */
fun getAppSignatureHash(packageName: String, algorithm: String): String = runCatching {
    when (algorithm) {
        "MD5" -> AppUtils.getAppSignaturesMD5(packageName)
        "SHA1" -> AppUtils.getAppSignaturesSHA1(packageName)
        else -> AppUtils.getAppSignaturesSHA256(packageName)
    }.firstOrNull()
}.getOrNull().orEmpty()
