// Stand-in for AppIntro (com.github.appintro), which no registry serves: an activity that pages through
// the added slides one at a time, with Skip, Next and Done buttons; page transformers are not drawn.
package com.github.appintro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.shkxwl.docx.R

enum class AppIntroPageTransformerType { SlideOver }

abstract class AppIntro : AppCompatActivity() {
    private val slides = mutableListOf<Fragment>()
    private var current = 0
    private val pagerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = LinearLayout(this)
        mapOf(R.id.skip to "跳过", R.id.next to "下一页", R.id.done to "完成").forEach { (id, label) ->
            bar.addView(Button(this).apply {
                this.id = id
                text = label
                setOnClickListener { onButton(id) }
            })
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = pagerId }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(bar)
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        showSlide(0)
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
    }

    fun setTransformer(transformer: AppIntroPageTransformerType) {
    }

    private fun showSlide(index: Int) {
        current = index
        supportFragmentManager.beginTransaction().replace(pagerId, slides[index]).commit()
        val last = index == slides.size - 1
        findViewById<View>(R.id.next).visibility = if (last) View.GONE else View.VISIBLE
        findViewById<View>(R.id.done).visibility = if (last) View.VISIBLE else View.GONE
    }

    /**
     * Only these buttons change slides, and Back keeps the activity's default. AppIntro also pages
     * by swiping and makes Back go to the previous slide.
     */
    private fun onButton(id: Int) = when (id) {
        R.id.skip -> onSkipPressed(slides[current])
        R.id.next -> showSlide(current + 1)
        else -> onDonePressed(slides[current])
    }

    protected open fun onSkipPressed(currentFragment: Fragment?) {
    }

    protected open fun onDonePressed(currentFragment: Fragment?) {
    }
}
