/*
 * Runs a four-page onboarding carousel on the AppIntro library. When the user finishes or skips
 * it, the activity opens MainActivity and closes itself. onCreate sets up the status bar, the
 * slide-over page transition and the slides, and onDestroy undoes the status-bar setup. The done
 * and skip callbacks share one exit path, so both end in the same place.
 */
package com.solneto.wordeditor

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import com.github.appintro.AppIntroPageTransformerType
import com.shkxwl.docx.R
import unnamed.AppUtils
import unnamed.StatusBarConfigurator

class AppIntroActivity : AppIntro() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is paired with the destroy call in onDestroy, which runs before super.onDestroy, so
        // the setup and the teardown surround the activity's lifetime.
        StatusBarConfigurator.with(this).init()

        setTransformer(AppIntroPageTransformerType.SlideOver)

        // The three colours are read once and shared by every slide, so all four pages differ only
        // in their title, description and image.
        val titleColor = resources.getColor(R.color.intro_titleColor)
        val desc = resources.getColor(R.color.intro_descriptionColor)
        val background = resources.getColor(R.color.intro_backgroundColor)

        // Slides appear in the order they are added. In each call the two zeros fill the title and
        // description font-resource arguments, and bg_mine_center is passed as the page's
        // background drawable.
        addSlide(
            AppIntroFragment.newInstance(
                resources.getString(R.string.intro1_title),
                resources.getString(R.string.intro1_description),
                R.drawable.ic_intro1,
                background,
                titleColor,
                desc,
                0,
                0,
                R.drawable.bg_mine_center
            )
        )
        addSlide(
            AppIntroFragment.newInstance(
                resources.getString(R.string.intro2_title),
                resources.getString(R.string.intro2_description),
                R.drawable.ic_intro2,
                background,
                titleColor,
                desc,
                0,
                0,
                R.drawable.bg_mine_center
            )
        )
        addSlide(
            AppIntroFragment.newInstance(
                resources.getString(R.string.intro3_title),
                resources.getString(R.string.intro3_description),
                R.drawable.ic_intro3,
                background,
                titleColor,
                desc,
                0,
                0,
                R.drawable.bg_mine_center
            )
        )
        addSlide(
            AppIntroFragment.newInstance(
                resources.getString(R.string.intro4_title),
                resources.getString(R.string.intro4_description),
                R.drawable.ic_intro4,
                background,
                titleColor,
                desc,
                0,
                0,
                R.drawable.bg_mine_center
            )
        )
    }

    override fun onDestroy() {
        StatusBarConfigurator.with(this).destroy()
        super.onDestroy()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        AppUtils.startActivity(MainActivity::class.java)
        // finish removes the intro from the back stack, so pressing back in MainActivity does not
        // return here. onSkipPressed below follows exactly the same path.
        finish()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        AppUtils.startActivity(MainActivity::class.java)
        finish()
    }
}
