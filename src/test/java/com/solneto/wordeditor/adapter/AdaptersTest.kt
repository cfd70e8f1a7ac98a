/*
 * Binds each list adapter to a real RecyclerView measured at 1080×1920 and reads rows back by
 * adapter position. show() sets a linear layout manager with no item animator, so a change appears
 * on the next relayout() without animation; relayout() measures and lays out at exactly that size,
 * which is what creates the view holders that item(), view() and texts() read. texts() only looks
 * at positions 0 and 1, so each fixture has exactly two entries.
 */
package com.solneto.wordeditor.adapter

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.shkxwl.docx.R
import com.solneto.wordeditor.bean.model.ProductItem
import com.solneto.wordeditor.db.entity.DocBean
import com.solneto.xbqcore.net.common.vo.ProductVO
import com.solneto.xbqcore.net.officeeditor.vo.OfficeVideo
import java.math.BigDecimal
import java.text.SimpleDateFormat
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    @After
    fun tearDown() = stopKoin()

    private val app = RuntimeEnvironment.getApplication()
    // Two videos shared by the play-list and recommendation tests.
    private val videos = listOf(OfficeVideo(1, "Word", "file:///a.png", ""), OfficeVideo(2, "Excel", "file:///b.png", ""))

    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(app).apply {
        layoutManager = LinearLayoutManager(app)
        itemAnimator = null
        this.adapter = adapter
        relayout()
    }

    private fun RecyclerView.relayout() {
        measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun RecyclerView.item(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView
    private fun RecyclerView.view(i: Int, id: Int) = item(i).findViewById<TextView>(id)
    private fun RecyclerView.texts(id: Int) = (0..1).map { view(it, id).text.toString() }

    @Test
    fun documentsShowTitleAndTime() {
        val docs = listOf(DocBean().apply { title = "CV"; createTime = 1_700_000_000_000 }, DocBean().apply { title = "Week"; createTime = 1_710_000_000_000 })
        val rv = show(MyDocumentAdapter().apply { setList(docs) })
        assertEquals(docs.map { it.title }, rv.texts(R.id.tvTitle))
        // Expected times are formatted in the JVM's default time zone, so they only match if the
        // adapter formats the same way.
        assertEquals(docs.map { SimpleDateFormat("yyyy-MM-dd HH:mm").format(it.createTime) }, rv.texts(R.id.tvTime))
    }

    @Test
    fun productsShowPricesAndCheckedStyle() {
        val products = listOf(ProductVO("m", "Month", "any", BigDecimal("9.9"), BigDecimal("19.9")), ProductVO("y", "Year", "best", BigDecimal("99"), BigDecimal("199")))
        val rv = show(ProductAdapter().apply { setList(products.mapIndexed { i, p -> ProductItem(p, i, i == 1) }) })
        // Ordered by view id then row: names, prices, old prices, descriptions, each Month then
        // Year; prices gain a ￥ prefix and BigDecimal keeps 9.9 and 99 as written.
        assertEquals(listOf("Month", "Year", "￥9.9", "￥99", "￥19.9", "￥199", "any", "best"),
            listOf(R.id.tvProductName, R.id.tvPrice, R.id.tvOldPrice, R.id.tvDescription).flatMap { rv.texts(it) })
        // Comparing the flags for equality means strike-through is the only paint flag on the old
        // price.
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, rv.view(0, R.id.tvOldPrice).paint.flags)
        // unchecked, then checked
        assertEquals(listOf(R.color.vip_color, R.color.buy_vip_bg).map { app.getColor(it) }, (0..1).map { rv.view(it, R.id.tvPrice).currentTextColor })
    }

    @Test
    fun playListSelectionMovesThePrimaryBackground() {
        val adapter = CollectionPlayListAdapter().apply { setList(videos) }
        val rv = show(adapter)
        // state() is the selected index followed by each row's background color; state()[1] read
        // before any selection records the unselected gray.
        fun state() = listOf(adapter.selectedIndex()) + (0..1).map { (rv.item(it).background as GradientDrawable).color!!.defaultColor }
        val gray = state()[1]
        assertEquals(listOf(-1, gray, gray), state())
        assertEquals(listOf("Word", "Excel"), rv.texts(R.id.tvTitle))
        // Rows rebind only on relayout, so each selection is followed by one; selecting Excel
        // makes its row the primary color.
        adapter.select(videos[1]); rv.relayout()
        val primary = state()[2]
        assertNotEquals(gray, primary)
        adapter.select(videos[0]); rv.relayout()
        assertEquals(listOf(0, primary, gray), state())
        // A video with an id in neither row clears the selection back to -1 and turns both rows
        // gray again.
        adapter.select(OfficeVideo(9, "", "", "")); rv.relayout()
        assertEquals(listOf(-1, gray, gray), state())
    }

    @Test
    fun recommendedVideosShowTitleAndLearners() {
        val rv = show(RecommendVideoAdapter().apply { setList(videos) })
        assertEquals(listOf("Word", "Excel"), rv.texts(R.id.videoTitle))
        // Learner counts aren't fixed, so only the shape is checked: digits, an optional single
        // decimal, then the 万人学习过 suffix.
        rv.texts(R.id.videoDesc).forEach { assertTrue(it, it.matches(Regex("\\d+(\\.\\d)?万人学习过"))) }
    }
}
