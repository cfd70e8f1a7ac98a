/*
 * Exercises the rich text editor screen through Robolectric's WebView shadow. Each test opens the
 * activity on a DocBean whose html and docx paths lie in the cache directory. It then either
 * clicks views and reads the last JavaScript the activity evaluated, or calls the page's bridge
 * object MRichEditor directly, as the page would. Only the last evaluated script is kept, so
 * several tests click undo first. A later step that sends nothing then leaves undo() as the
 * visible result.
 */
package com.solneto.wordeditor.ui.editor

import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.shkxwl.docx.R
import com.solneto.wordeditor.db.entity.DocBean
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import unnamed.ActionType
import unnamed.EditorMenuFragment
import unnamed.RichEditorCallback

@RunWith(RobolectricTestRunner::class)
class RichEditorActivityTest {
    private val dir = RuntimeEnvironment.getApplication().cacheDir
    private val doc = DocBean().apply {
        path = File(dir, "doc.html").path
        docxPath = File(dir, "doc.docx").path
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Passing null leaves EXTRA_DOC out of the intent. The default is the shared doc in the cache
     * directory.
     */
    private fun open(doc: DocBean? = this.doc): RichEditorActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RichEditorActivity::class.java)
        doc?.let { intent.putExtra(RichEditorActivity.EXTRA_DOC, it) }
        return Robolectric.buildActivity(RichEditorActivity::class.java, intent).setup().get()
    }

    /**
     * These extensions read what the WebView shadow recorded: the script evaluated last, the
     * object registered as MRichEditor, and the menu fragment found by its class name tag.
     */
    private val RichEditorActivity.web get() = shadowOf(binding.webview)
    private val RichEditorActivity.js get() = web.lastEvaluatedJavascript
    private val RichEditorActivity.bridge get() = web.getJavascriptInterface("MRichEditor") as RichEditorCallback
    private val RichEditorActivity.menu get() = supportFragmentManager.findFragmentByTag(EditorMenuFragment::class.java.name)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Opens the popup anchored at a view and fires its listener with the item titled value, as a
     * user's choice would. first throws if no item has that title.
     */
    private fun pick(anchor: View, value: String) {
        anchor.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == value }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    @Test
    fun opensTheDocumentAndPastesItOnceLoaded() {
        val html = "<p>It's \"quoted\"\nand new</p>"
        File(doc.path).writeText(html)
        val activity = open()
        assertEquals("file:///android_asset/richEditor.html", activity.web.lastLoadedUrl)
        // Progress below 100 sends nothing. Only at 100 is the file pasted, quoted by
        // JSONObject.quote so that the apostrophe, double quotes and newline in the sample survive
        // as one JavaScript string literal.
        activity.web.webChromeClient.onProgressChanged(activity.binding.webview, 50)
        assertNull(activity.js)
        activity.web.webChromeClient.onProgressChanged(activity.binding.webview, 100)
        assertEquals("javascript:pasteHTML(${JSONObject.quote(html)})", activity.js)
        // a second report of 100 pastes nothing more
        activity.binding.ivActionUndo.performClick()
        activity.web.webChromeClient.onProgressChanged(activity.binding.webview, 100)
        assertEquals("javascript:undo()", activity.js)

        // a document whose file is missing opens empty
        val missing = open(DocBean().apply { path = File(dir, "none.html").path })
        // No file exists at none.html, so reaching 100 evaluates no script at all.
        missing.web.webChromeClient.onProgressChanged(missing.binding.webview, 100)
        assertNull(missing.js)
    }

    @Test
    fun toolbarAndMenuSendTheirJavaScript() {
        val activity = open()
        val b = activity.binding
        // Clicks every child of the action bar in order and keeps the script each one sent, so a
        // list index is the child's position in the bar.
        val sent = (0 until b.llActionBarContainer.childCount).map {
            b.llActionBarContainer.getChildAt(it).performClick()
            activity.js
        }
        // The bar holds 25 actions, and the spot checks fix where each group sits along it.
        assertEquals(25, sent.size)
        assertEquals("javascript:bold()", sent[0])
        assertEquals("javascript:h1()", sent[7])
        assertEquals("javascript:justifyLeft()", sent[15])
        assertEquals("javascript:blockQuote()", sent[23])
        assertEquals("javascript:codeView()", sent[24])
        // Bar views are tagged with their ActionType, so each one's drawable can be looked up by
        // action. Indent and outdent must carry the increase and decrease icons in that order.
        val icon = { type: ActionType -> shadowOf(b.llActionBarContainer.findViewWithTag<ImageView>(type).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_format_indent_increase, R.drawable.ic_format_indent_decrease), listOf(icon(ActionType.INDENT), icon(ActionType.OUTDENT)))
        b.ivActionUndo.performClick()
        assertEquals("javascript:undo()", activity.js)
        b.ivActionRedo.performClick()
        assertEquals("javascript:redo()", activity.js)
        b.btnSave.performClick()
        assertEquals("javascript:saveDocument()", activity.js)
        // Colours chosen from a popup arrive as JSON-quoted strings, while line height arrives as
        // a bare number.
        pick(b.ivActionTxtColor, "#E53935")
        assertEquals("javascript:foreColor(\"#E53935\")", activity.js)
        pick(b.ivActionTxtBgColor, "#FDD835")
        assertEquals("javascript:backColor(\"#FDD835\")", activity.js)
        pick(b.ivActionLineHeight, "1.5")
        assertEquals("javascript:lineHeight(1.5)", activity.js)

        // the menu panel: opened and closed by ivAction, its values and toggles reach the page
        b.ivAction.performClick()
        assertEquals(View.VISIBLE, b.flAction.visibility)
        val menu = activity.menu.requireView()
        // Font size from the menu is sent as a floating point number, so choosing 16 gives 16.0.
        pick(menu.findViewWithTag(ActionType.SIZE), "16")
        assertEquals("javascript:fontSize(16.0)", activity.js)
        menu.findViewWithTag<View>(ActionType.H1).performClick()
        assertEquals("javascript:h1()", activity.js)

        // the font picker replaces the menu and returns to it with the chosen font
        menu.findViewWithTag<View>(ActionType.FONT_NAME).performClick()
        idle()
        val picker = activity.supportFragmentManager.fragments.last()
        assertTrue(activity.menu.isHidden)
        val list = picker.requireView() as RecyclerView
        // The RecyclerView has no real window here, so it is measured and laid out by hand to
        // create view holders. Position 2 is the monospace entry.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("javascript:fontName('monospace')", activity.js)
        // Once the main looper runs the fragment transaction, the picker is hidden and the menu is
        // shown again.
        idle()
        assertTrue(picker.isHidden)
        assertFalse(activity.menu.isHidden)
    }

    @Test
    fun linkAndTableDialogsInsertWhatWasTyped() {
        val activity = open()
        activity.binding.ivActionInsertLink.performClick()
        var dialog = ShadowDialog.getLatestDialog()
        // The address contains double quotes, so it must reach createLink escaped the way
        // JSONObject.quote escapes it. The link text goes in as a quoted string before it.
        val address = "https://example.com/a?b=\"c\""
        dialog.findViewById<EditText>(R.id.etAddress).setText(address)
        dialog.findViewById<EditText>(R.id.etText).setText("Example")
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertEquals("javascript:createLink(\"Example\",${JSONObject.quote(address)})", activity.js)
        assertFalse(dialog.isShowing)

        // Rows and columns typed as text reach insertTable as bare integers, and each dialog
        // closes itself after OK.
        activity.binding.ivActionTable.performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etRows).setText("2")
        dialog.findViewById<EditText>(R.id.etCols).setText("4")
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertEquals("javascript:insertTable(2,4)", activity.js)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun styleReportsUpdateToolbarAndMenu() {
        val activity = open()
        val bold = activity.binding.llActionBarContainer.findViewWithTag<View>(ActionType.BOLD)
        val menu = activity.menu.requireView()
        // The page reports style as one JSON object whose values are all strings. Boolean keys set
        // the activated state of the tagged views in both the bar and the menu. The other keys
        // become menu labels prefixed with their Chinese name, such as 字号 18.
        activity.bridge.updateCurrentStyle(
            """{"BOLD":"true","ITALIC":"false","SIZE":"18","LINE_HEIGHT":"1.5","FONT_NAME":"serif","TXT_COLOR":"#e53935"}"""
        )
        idle()
        assertTrue(bold.isActivated)
        assertTrue(menu.findViewWithTag<View>(ActionType.BOLD).isActivated)
        assertFalse(activity.binding.llActionBarContainer.findViewWithTag<View>(ActionType.ITALIC).isActivated)
        val text = { type: ActionType -> menu.findViewWithTag<TextView>(type).text.toString() }
        assertEquals("字号 18", text(ActionType.SIZE))
        assertEquals("行高 1.5", text(ActionType.LINE_HEIGHT))
        assertEquals("字体 serif", text(ActionType.FONT_NAME))
        assertEquals("文字颜色 #e53935", text(ActionType.TXT_COLOR))

        // A later report carrying only BOLD set to false clears bold in both places. Each report
        // is followed by idle() before the views are read.
        activity.bridge.updateCurrentStyle("""{"BOLD":"false"}""")
        idle()
        assertFalse(bold.isActivated)
        assertFalse(menu.findViewWithTag<View>(ActionType.BOLD).isActivated)
    }

    @Test
    fun saveWritesHtmlAndDocxAndRefusesEmptyContent() {
        val activity = open()
        // Mixed positive and negative bytes make the Base64 text contain both '+' and '/', as the
        // next assertion confirms. The saved docx therefore matches only if those characters come
        // through the data URL intact.
        val docx = byteArrayOf(0x50, 0x4b, 3, 4, -1, -2, 0x3e, 0x3f)
        val url = "data:application/vnd.openxmlformats-officedocument.wordprocessingml.document;base64," +
            Base64.encodeToString(docx, Base64.NO_WRAP)
        assertTrue(url.contains('+') && url.contains('/'))
        // saveDocument takes html and a data URL. The html is written to path, and the decoded
        // bytes after the base64 comma go to docxPath.
        activity.bridge.saveDocument("<p>saved</p>", url)
        idle()
        assertEquals("<p>saved</p>", File(doc.path).readText())
        assertArrayEquals(docx, File(doc.docxPath).readBytes())
        assertEquals(activity.getString(R.string.save_ok), ShadowToast.getTextOfLatestToast())

        // Empty content is refused with a toast, and the html file from the earlier save stays
        // unchanged.
        activity.bridge.saveDocument("", "")
        idle()
        assertEquals(activity.getString(R.string.pls_type_your_content), ShadowToast.getTextOfLatestToast())
        assertEquals("<p>saved</p>", File(doc.path).readText())
    }

    @Test
    fun pickedImageIsInsertedAsBase64() {
        val activity = open()
        // INSERT_IMAGE launches the picture selector screen. Its result is then fed in through
        // PictureSelectionConfig's static listener, as the selector would deliver it.
        activity.onAction(ActionType.INSERT_IMAGE)
        assertEquals(
            "com.luck.picture.lib.PictureSelectorActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
        // The five bytes 1 to 5 encode to AQIDBAU=. The image type comes from the file name, so
        // pic.png yields image/png.
        val image = File(dir, "pic.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        val media = LocalMedia().apply { realPath = image.path; fileName = "pic.png" }
        PictureSelectionConfig.listener.onResult(listOf(media))
        assertEquals("javascript:insertImageUrl('data:image/png;base64,AQIDBAU=')", activity.js)
        // the type is what follows the last dot; a name without one does not crash
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { realPath = image.path; fileName = "my.pic.jpg" }))
        assertEquals("javascript:insertImageUrl('data:image/jpg;base64,AQIDBAU=')", activity.js)
        // For a name with no dot, only the Base64 tail is checked, because this test does not fix
        // the type part.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { realPath = image.path; fileName = "pic" }))
        assertTrue(activity.js.endsWith(";base64,AQIDBAU=')"))

        // a picked file that is gone inserts nothing
        activity.binding.ivActionUndo.performClick()
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { realPath = File(dir, "gone.png").path; fileName = "gone.png" }))
        assertEquals("javascript:undo()", activity.js)
    }
}
