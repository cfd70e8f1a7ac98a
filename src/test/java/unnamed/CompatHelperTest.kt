/*
 * Robolectric tests that fix how CompatHelper behaves: its main-thread check, shared serial
 * executor and main-looper scheduler, clearing a drawable cache's unthemed entries by reflection,
 * rotation arithmetic, hint lookup up the view tree, tooltips and the interceptor chain.
 */
package unnamed

import android.content.res.Resources
import android.os.Looper
import android.util.LongSparseArray
import android.util.Rational
import android.view.Surface
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompatHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Stops Koin after each test so that no context started in one test reaches the next.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun checkMainThreadPassesOnlyOnTheMainLooper() {
        // Robolectric's test thread is the main thread, so this call must not throw.
        CompatHelper.checkMainThread()
        var error: Throwable? = null
        thread { error = runCatching { CompatHelper.checkMainThread() }.exceptionOrNull() }.join()
        assertTrue(error is IllegalStateException)
    }

    @Test
    fun executorsAreSharedAndKeepOrder() {
        val executor = CompatHelper.getSingleExecutor()
        assertSame(executor, CompatHelper.getSingleExecutor())
        val order = Collections.synchronizedList(mutableListOf<Int>())
        val done = CountDownLatch(1)
        // Matching 0..49 afterwards shows that one queue ran the tasks in submission order.
        repeat(50) { i -> executor.execute { order += i } }
        // This task is queued last, so it releases the latch once the earlier tasks finish; the
        // 5-second wait bounds a stuck executor.
        executor.execute { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals((0 until 50).toList(), order)

        val scheduler = CompatHelper.getScheduler()
        assertSame(scheduler, CompatHelper.getScheduler())
        val ran = mutableListOf<String>()
        scheduler.schedule({ ran += "late" }, 100, TimeUnit.MILLISECONDS)
        scheduler.schedule({ ran += "cancelled" }, 50, TimeUnit.MILLISECONDS).cancel(false)
        // Tasks fire only as the main looper's clock advances. At 99 ms the cancelled 50 ms task
        // has not run, and the 100 ms task is still 1 ms early.
        shadowOf(Looper.getMainLooper()).idleFor(99, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), ran)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf("late"), ran)
    }

    @Test
    fun flushClearsTheUnthemedEntries() {
        // Reflection reaches the private mResourcesImpl and its mDrawableCache to get a real cache
        // object.
        val impl = Resources::class.java.getDeclaredField("mResourcesImpl").apply { isAccessible = true }.get(app.resources)
        val cache = impl.javaClass.getDeclaredField("mDrawableCache").apply { isAccessible = true }.get(impl)
        CompatHelper.flushThemedCache(cache)
        val entries = LongSparseArray<Any>().apply { put(1L, "cached") }
        CompatHelper.unthemedEntriesField.set(cache, entries)
        CompatHelper.flushThemedCache(cache)
        // The test's own array is emptied, so the flush clears it in place rather than replacing
        // it.
        assertEquals(0, entries.size())
    }

    @Test
    fun rotations() {
        // A quarter turn swaps the terms: 16:9 at 90 or 270 degrees becomes 9:16, while 180 keeps
        // 16:9.
        assertEquals(Rational(9, 16), CompatHelper.rotateRational(90, Rational(16, 9)))
        assertEquals(Rational(9, 16), CompatHelper.rotateRational(270, Rational(16, 9)))
        assertEquals(Rational(16, 9), CompatHelper.rotateRational(180, Rational(16, 9)))
        assertNull(CompatHelper.rotateRational(90, null))
        assertNull(CompatHelper.rotateRational(0, null))
        val constants = listOf(Surface.ROTATION_0, Surface.ROTATION_90, Surface.ROTATION_180, Surface.ROTATION_270)
        assertEquals(listOf(0, 90, 180, 270), constants.map { CompatHelper.surfaceRotationToDegrees(it) })
        // 90 is a count of degrees, not one of the four ROTATION_ constants, so it is rejected.
        val e = assertThrows(UnsupportedOperationException::class.java) { CompatHelper.surfaceRotationToDegrees(90) }
        assertEquals("Unsupported surface rotation constant: 90", e.message)
        // a detached view has no display and counts as unrotated
        assertEquals(0f, CompatHelper.getViewRotation(View(app), -1))
        // Passing ROTATION_270 gives 270f for the same detached view, so the second argument
        // decides the result without a display.
        assertEquals(270f, CompatHelper.getViewRotation(View(app), Surface.ROTATION_270))
    }

    @Test
    fun hintComesFromTheNearestProvider() {
        val outer = object : FrameLayout(app), HintProvider { override fun getHint() = "Outer" }
        val inner = object : FrameLayout(app), HintProvider { override fun getHint() = "Name" }
        val edit = EditText(app)
        outer.addView(inner)
        // An unmarked FrameLayout between the EditText and inner makes the lookup climb past a
        // non-provider, and the nearer inner must win over outer.
        inner.addView(FrameLayout(app).apply { addView(edit) })
        val connection = BaseInputConnection(edit, false)
        val info = EditorInfo()
        assertSame(connection, CompatHelper.setHintFromParent(connection, info, edit))
        assertEquals("Name", info.hintText)
        val own = EditorInfo().apply { hintText = "Own" }
        CompatHelper.setHintFromParent(connection, own, edit)
        assertEquals("Own", own.hintText)
        val none = EditorInfo()
        // A null connection comes back null and writes no hint.
        assertNull(CompatHelper.setHintFromParent(null, none, edit))
        assertNull(none.hintText)
    }

    @Test
    fun tooltipAndChain() {
        val view = View(app)
        CompatHelper.setTooltip(view, "Bold")
        assertEquals("Bold", view.tooltipText)
        CompatHelper.setTooltip(view, null)
        assertNull(view.tooltipText)
        // single() fails unless the chain holds exactly one interceptor.
        assertTrue(CompatHelper.createChain().interceptors.single() is ChainInterceptor.InterceptorFactory)
    }
}
