/*
 * Checks the generated data-binding mapper both through DataBindingUtil and directly. The first
 * test inflates an app layout and a core-library layout, confirms each yields its Impl binding and
 * that the root view maps back to the same binding object, then probes getLayoutId's tag lookup
 * and getDataBinder on a layout this mapper doesn't handle. The second test pins the two error
 * paths: a tag naming the right layout with the wrong suffix, and a view with no tag at all.
 */
package com.solneto.wordeditor

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.ActivityAboutBindingImpl
import com.solneto.xbqcore.databinding.ActivityDevInfoBindingImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun mapsLayoutsToBindingsAndBack() {
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        val about = DataBindingUtil.inflate<ActivityAboutBindingImpl>(inflater, R.layout.activity_about, null, false)
        assertTrue(about is ActivityAboutBindingImpl)
        assertSame(about, DataBindingUtil.getBinding(about.root))
        // the core library's layouts come through its own mapper
        val devInfo = DataBindingUtil.inflate<ActivityDevInfoBindingImpl>(inflater, R.layout.activity_dev_info, null, false)
        assertTrue(devInfo is ActivityDevInfoBindingImpl)

        val mapper = DataBinderMapperImpl()
        // Tags have the form layout/<name>_0; only the _0 suffix resolves, so _1 and null both
        // give 0, the not-found value.
        assertEquals(R.layout.item_product, mapper.getLayoutId("layout/item_product_0"))
        assertEquals(0, mapper.getLayoutId("layout/item_product_1"))
        assertEquals(0, mapper.getLayoutId(null))
        // For a core-library layout this mapper answers null even for an untagged view, unlike the
        // untagged activity_main case in the next test, which throws.
        assertNull(mapper.getDataBinder(null, View(context), R.layout.activity_dev_info))
    }

    @Test
    fun rejectsAWrongOrMissingTag() {
        val context = RuntimeEnvironment.getApplication()
        val mapper = DataBinderMapperImpl()
        val wrong = View(context).apply { tag = "layout/activity_about_1" }
        val error = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrong, R.layout.activity_about) }
        // The message names the layout by its resource name and echoes the received tag, so a
        // wrong tag is readable in a crash report.
        assertEquals("The tag for activity_about is invalid. Received: layout/activity_about_1", error.message)
        // Only the exception type is pinned here, not its message.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(context), R.layout.activity_main) }
    }
}
