// Stand-in for AppIntro's slide (com.github.appintro), which no registry serves: image, title and
// description on the slide's background; the font arguments are not applied.
package com.github.appintro

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class AppIntroFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(
            title: CharSequence?, description: CharSequence?, imageDrawable: Int, backgroundColor: Int,
            titleColor: Int, descriptionColor: Int, titleTypefaceFontRes: Int, descriptionTypefaceFontRes: Int,
            backgroundDrawable: Int
        ) = AppIntroFragment().apply {
            arguments = Bundle().apply {
                putCharSequence("title", title)
                putCharSequence("description", description)
                putIntArray("res", intArrayOf(imageDrawable, backgroundColor, titleColor, descriptionColor, backgroundDrawable))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val (image, bgColor, titleColor, descColor, bgDrawable) = args.getIntArray("res")!!
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            if (bgDrawable != 0) setBackgroundResource(bgDrawable) else setBackgroundColor(bgColor)
            addView(ImageView(context).apply { setImageResource(image) }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(TextView(context).apply {
                text = args.getCharSequence("title")
                textSize = 24f
                setTextColor(titleColor)
            })
            addView(TextView(context).apply {
                text = args.getCharSequence("description")
                setTextColor(descColor)
            })
        }
    }
}
