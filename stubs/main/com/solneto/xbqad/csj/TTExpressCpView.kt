// Stand-in for the CSJ (Pangle) express-ad view of the xbqad ad module, which no registry serves: it loads and shows no ad.
package com.solneto.xbqad.csj

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TTExpressCpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var codeId = ""

    fun loadAd() {
    }
}
