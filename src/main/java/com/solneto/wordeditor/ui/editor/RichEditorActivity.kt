/*
 * Hosts a WebView rich-text editor for one stored document and saves it back as HTML and docx.
 * onCreate reads the document's HTML file into pendingHtml, exposes a RichEditorCallback to page
 * script as MRichEditor, loads the bundled editor page, and builds one toolbar button per
 * formatting type, tagging each button with its ActionType. ProgressChromeClient pastes the stored
 * HTML when loading reaches 100. The menu fragment calls onAction, which forwards plain style
 * types to the tagged buttons. FontStyleCallback posts style changes back to those buttons and the
 * menu, and DocSaveCallback writes the saved strings to the document's two paths.
 */
package com.solneto.wordeditor.ui.editor

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.commit
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.even.mricheditor.ui.ActionImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.shkxwl.docx.R
import com.solneto.wordeditor.databinding.ActivityRichEditorBinding
import com.solneto.wordeditor.db.DocDatabase
import com.solneto.wordeditor.db.entity.DocBean
import com.solneto.xbqcore.base.ImmersionActivity
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import unnamed.ActionClickListener
import unnamed.ActionListener
import unnamed.ActionStateUpdater
import unnamed.ActionType
import unnamed.BooleanStyleUpdater
import unnamed.EditorMenuFragment
import unnamed.FontNameUpdater
import unnamed.HyperlinkListener
import unnamed.ImageEngine
import unnamed.LayoutChangeListener
import unnamed.LinkDialog
import unnamed.NumberStyleUpdater
import unnamed.RichEditorCallback
import unnamed.RichEditorController
import unnamed.SoftKeyboardListener
import unnamed.StatusBarConfigurator
import unnamed.StringStyleUpdater
import unnamed.TableDialog
import unnamed.TableListener
import unnamed.ToastUtils
import unnamed.WindowUtils
import unnamed.getApp
import unnamed.singleClick

/**
 * Implements ActionListener so that EditorMenuFragment can send its actions into onAction, which
 * is set up in onCreate.
 */
class RichEditorActivity : ImmersionActivity<ActivityRichEditorBinding>(R.layout.activity_rich_editor),
    ActionListener {

    /**
     * Toolbar types in display order. Index i pairs with actionIconResIds[i], so both lists must
     * keep the same length (25) and order; for example, index 7 is H1 and uses ic_format_h1.
     */
    private val actionTypes = listOf(
        ActionType.BOLD,
        ActionType.ITALIC,
        ActionType.UNDERLINE,
        ActionType.STRIKETHROUGH,
        ActionType.SUBSCRIPT,
        ActionType.SUPERSCRIPT,
        ActionType.NORMAL,
        ActionType.H1,
        ActionType.H2,
        ActionType.H3,
        ActionType.H4,
        ActionType.H5,
        ActionType.H6,
        ActionType.INDENT,
        ActionType.OUTDENT,
        ActionType.JUSTIFY_LEFT,
        ActionType.JUSTIFY_CENTER,
        ActionType.JUSTIFY_RIGHT,
        ActionType.JUSTIFY_FULL,
        ActionType.ORDERED,
        ActionType.UNORDERED,
        ActionType.LINE,
        ActionType.BLOCK_CODE,
        ActionType.BLOCK_QUOTE,
        ActionType.CODE_VIEW,
    )

    /**
     * Icons read by the same index as actionTypes in the onCreate loop. If this list were shorter
     * than actionTypes, that loop would throw IndexOutOfBoundsException.
     */
    private val actionIconResIds = listOf(
        R.drawable.ic_format_bold,
        R.drawable.ic_format_italic,
        R.drawable.ic_format_underlined,
        R.drawable.ic_format_strikethrough,
        R.drawable.ic_format_subscript,
        R.drawable.ic_format_superscript,
        R.drawable.ic_format_para,
        R.drawable.ic_format_h1,
        R.drawable.ic_format_h2,
        R.drawable.ic_format_h3,
        R.drawable.ic_format_h4,
        R.drawable.ic_format_h5,
        R.drawable.ic_format_h6,
        R.drawable.ic_format_indent_increase,
        R.drawable.ic_format_indent_decrease,
        R.drawable.ic_format_align_left,
        R.drawable.ic_format_align_center,
        R.drawable.ic_format_align_right,
        R.drawable.ic_format_align_justify,
        R.drawable.ic_format_list_numbered,
        R.drawable.ic_format_list_bulleted,
        R.drawable.ic_line,
        R.drawable.ic_code_block,
        R.drawable.ic_format_quote,
        R.drawable.ic_code_review,
    )

    //要编辑的doc
    private var doc: DocBean? = null
    //待粘贴的html内容
    private var pendingHtml = ""
    private var isModified = false

    private val database: DocDatabase by inject()
    /**
     * Null until onCreate creates it. onAction and the image-picker result return early while it
     * is null.
     */
    internal var richEditor: RichEditorController? = null
    /**
     * Assigned in onCreate after the page load has started. Toolbar clicks and FontStyleCallback
     * read it.
     */
    private lateinit var editorMenuFragment: EditorMenuFragment
    /**
     * The object that page script reaches as MRichEditor. When a document is present, it also
     * carries that document's save listener.
     */
    private lateinit var richEditorCallback: RichEditorCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfigurator.with(this)
            .statusBarView(R.id.statusbar)
            .init()
        // A missing extra leaves doc null. In that case no HTML is read and no save listener is
        // attached.
        doc = intent.getParcelableExtra<DocBean>(EXTRA_DOC)
        doc?.run {
            // The buffer is sized from available() and filled by a single read. Any IOException
            // leaves pendingHtml empty, so nothing is pasted later.
            pendingHtml = try {
                val stream = FileInputStream(File(path))
                val bytes = ByteArray(stream.available())
                stream.read(bytes)
                stream.close()
                String(bytes, Charsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            }
        }
        //获取读写内存卡权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission requests exist only from API 23 on. Request code 1 identifies
            // this request in the result callback.
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                1
            )
        }

        binding.webview.run {
            // A plain WebViewClient keeps page navigation inside this WebView.
            // ProgressChromeClient is what triggers the HTML paste.
            webViewClient = WebViewClient()
            webChromeClient = ProgressChromeClient()
        }

        binding.webview.settings?.run {
            // The editor page runs script and calls back through the MRichEditor bridge, so
            // JavaScript must be enabled.
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
        }

        richEditorCallback = FontStyleCallback()
        doc?.let { richEditorCallback.saveListener = DocSaveCallback(it) }
        // The bridge is added before loadUrl because injected interfaces become visible to the
        // next page that loads.
        binding.webview.addJavascriptInterface(richEditorCallback, "MRichEditor")
        binding.webview.loadUrl("file:///android_asset/richEditor.html")
        richEditor = RichEditorController(binding.webview)

        // Converts 40dp to pixels. At density 2.0 a button is 80px square and the 9dp padding
        // below becomes 18px.
        val iconSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40f,
            resources.displayMetrics
        ).toInt()
        val iconPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f,
            resources.displayMetrics
        ).toInt()
        // The type is stored as the view tag, so onAction and FontStyleCallback can find a button
        // with findViewWithTag.
        for (i in actionTypes.indices) {
            val actionIv = ActionImageView(this)
            actionIv.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
            actionIv.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            actionIv.setActionType(actionTypes[i])
            actionIv.tag = actionTypes[i]
            actionIv.setActivatedColor(R.color.colorSecondary)
            actionIv.setDeactivatedColor(R.color.tintColor)
            actionIv.setRichEditorAction(richEditor)
            actionIv.setBackgroundResource(R.drawable.btn_colored_material)
            actionIv.setImageResource(actionIconResIds[i])
            actionIv.setOnClickListener(ActionClickListener(actionIv))
            binding.llActionBarContainer.addView(actionIv)
        }

        // The menu is added under its class name into fl_action, the panel that ivAction shows and
        // hides.
        editorMenuFragment = EditorMenuFragment()
        editorMenuFragment.actionListener = this
        supportFragmentManager.commit {
            add(
                R.id.fl_action,
                editorMenuFragment,
                EditorMenuFragment::class.java.name
            )
        }
        val softKeyboardListener = SoftKeyboardListener(this)
        //清除FLAG_LAYOUT_NO_LIMITS
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val contentView = window.findViewById<FrameLayout>(android.R.id.content)
        // A one-element array, seeded with the current invisible window height, so the listener
        // can update a shared height between layout passes.
        val lastHeight = intArrayOf(WindowUtils.getInvisibleHeight(window))
        val listener = LayoutChangeListener(window, lastHeight, softKeyboardListener)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Keeps the listener on the content view under key -8.
        contentView.setTag(-8, listener)
        binding.btnBack.singleClick {
            finish()
        }
        binding.btnSave.singleClick {
            // This only starts a save. The files are written in DocSaveCallback.saveDocument,
            // which needs both the html and the docx strings.
            richEditor?.saveDocument()
        }
        binding.ivAction.singleClick {
            // The keyboard is hidden before the panel is shown, so the two do not appear at the
            // same time.
            if (binding.flAction.visibility == View.VISIBLE) {
                binding.flAction.visibility = View.GONE
            } else {
                WindowUtils.hideSoftInput(this)
                binding.flAction.visibility = View.VISIBLE
            }
        }
        binding.ivActionUndo.singleClick {
            richEditor?.undo()
        }
        binding.ivActionRedo.singleClick {
            richEditor?.redo()
        }
        // The colour and line-height popups are anchored to the button that opened them.
        binding.ivActionTxtColor.singleClick {
            editorMenuFragment.showActionPop(ActionType.TXT_COLOR, binding.ivActionTxtColor)
        }
        binding.ivActionTxtBgColor.singleClick {
            editorMenuFragment.showActionPop(ActionType.TXT_BG_COLOR, binding.ivActionTxtBgColor)
        }
        binding.ivActionLineHeight.singleClick {
            editorMenuFragment.showActionPop(ActionType.LINE_HEIGHT, binding.ivActionLineHeight)
        }
        binding.ivActionInsertImage.singleClick {
            pickImage()
        }
        binding.ivActionInsertLink.singleClick {
            // Links and tables go through the fragment's onAction, which leads back to this
            // activity's onAction.
            editorMenuFragment.onAction(ActionType.INSERT_LINK)
        }
        binding.ivActionTable.singleClick {
            editorMenuFragment.onAction(ActionType.Table)
        }
    }

    /**
     * Only an INVISIBLE panel is collapsed to GONE. A VISIBLE panel is left as it is.
     */
    override fun onPause() {
        super.onPause()
        if (binding.flAction.visibility == View.INVISIBLE) {
            binding.flAction.visibility = View.GONE
        }
    }

    //从相册选择一张图片，以base64形式插入编辑器
    private fun pickImage() {
        // Opens the gallery for images only, with crop width and height set to 100.
        val model = PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .cropImageWideHigh(100, 100)
        // Double-checked locking creates ImageEngine.instance only once, even if two calls race.
        if (ImageEngine.instance == null) {
            synchronized(ImageEngine::class.java) {
                if (ImageEngine.instance == null) {
                    ImageEngine.instance = ImageEngine()
                }
            }
        }
        model.loadImageEngine(ImageEngine.instance)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(images: List<LocalMedia?>) {
                    if (images.isEmpty()) {
                        return
                    }
                    // Only the first selected item is used. A null item, a missing editor or a
                    // failed read inserts nothing.
                    val imageItem = images[0] ?: return
                    val editor = richEditor ?: return
                    val fileName = imageItem.fileName
                    val bytes = readImageBytes(imageItem.realPath) ?: return
                    // NO_WRAP keeps the Base64 text free of line breaks, which would otherwise
                    // break the single-quoted JavaScript string.
                    val encoded = Base64.encode(bytes, Base64.NO_WRAP)
                    val base64 = String(encoded, Charsets.UTF_8)
                    // The MIME subtype comes from the file extension: a file named cat.png gives
                    // data:image/png;base64, followed by the encoded bytes.
                    editor.evaluateJs(
                        "javascript:insertImageUrl('" + "data:image/" + fileName.substringAfterLast(".") + ";base64," + base64 + "')"
                    )
                }

                // A cancelled pick leaves the document unchanged.
                override fun onCancel() {}
            })
    }

    //读取图片文件的全部字节，失败时返回null
    private fun readImageBytes(path: String): ByteArray? {
        // Returns null when the path yields no File, or when neither the file check nor
        // isFileExists finds it.
        val file = FileUtils.getFileByPath(path) ?: return null
        if (!file.exists() && !isFileExists(file.absolutePath)) {
            return null
        }
        var bytes: ByteArray? = null
        try {
            // Both the stream buffer and the copy chunk are BUFFER_SIZE (512 KiB).
            val input = BufferedInputStream(FileInputStream(file), BUFFER_SIZE)
            var output: ByteArrayOutputStream? = null
            try {
                output = ByteArrayOutputStream()
                val buffer = ByteArray(BUFFER_SIZE)
                while (true) {
                    // Each call returns at most BUFFER_SIZE bytes. A 1,200,000-byte file can
                    // arrive as 524288 + 524288 + 151424 bytes before read returns -1.
                    val read = input.read(buffer, 0, BUFFER_SIZE)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                bytes = output.toByteArray()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Each close has its own try, so a failure closing the input does not skip closing
                // the output.
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    output?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return bytes
    }

    //文件不存在时，Android Q及以上再尝试按uri打开
    private fun isFileExists(path: String): Boolean {
        // Checks the plain file first. Below Android Q a missing file means false.
        val file = FileUtils.getFileByPath(path) ?: return false
        if (file.exists()) {
            return true
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false
        }
        return try {
            // From Q on, the path string is parsed as a Uri. If it opens for reading it counts as
            // existing, and the descriptor is closed at once because only openability matters.
            val descriptor = getApp().contentResolver.openAssetFileDescriptor(Uri.parse(path), "r")
                ?: return false
            try {
                descriptor.close()
            } catch (e: IOException) {
            }
            true
        } catch (e: FileNotFoundException) {
            false
        }
    }

    override fun onAction(type: ActionType?, vararg values: Any) {
        if (richEditor == null) {
            return
        }
        var value = ""
        if (values.isNotEmpty()) {
            value = values[0] as String
        }
        when (type) {
            // Same action as the toolbar image button.
            ActionType.INSERT_IMAGE -> pickImage()
            ActionType.INSERT_LINK -> {
                // The keyboard is hidden before each dialog. Both listeners receive this activity.
                WindowUtils.hideSoftInput(this)
                val linkDialog = LinkDialog(this)
                linkDialog.listener = HyperlinkListener(this)
                linkDialog.show()
            }
            ActionType.Table -> {
                WindowUtils.hideSoftInput(this)
                val tableDialog = TableDialog(this)
                tableDialog.listener = TableListener(this)
                tableDialog.show()
            }
            ActionType.LINE_HEIGHT -> richEditor?.setLineHeight(value.toDouble())
            ActionType.SIZE -> richEditor?.evaluateJs("javascript:fontSize(" + value.toDouble() + ")")
            ActionType.TXT_COLOR -> richEditor?.setForeColor(value)
            ActionType.TXT_BG_COLOR -> richEditor?.setBackColor(value)
            ActionType.BOLD, ActionType.ITALIC, ActionType.UNDERLINE, ActionType.STRIKETHROUGH, ActionType.SUBSCRIPT, ActionType.SUPERSCRIPT, ActionType.NORMAL, ActionType.H1, ActionType.H2, ActionType.H3, ActionType.H4, ActionType.H5, ActionType.H6, ActionType.JUSTIFY_LEFT, ActionType.JUSTIFY_CENTER, ActionType.JUSTIFY_RIGHT, ActionType.JUSTIFY_FULL, ActionType.ORDERED, ActionType.UNORDERED, ActionType.INDENT, ActionType.OUTDENT, ActionType.LINE, ActionType.BLOCK_CODE, ActionType.BLOCK_QUOTE, ActionType.CODE_VIEW -> {
                // The button is found only because the loop in onCreate built a tagged button
                // for every type listed in this branch. The click goes through the button's own
                // ActionClickListener, so toolbar and menu share one code path.
                val actionIv = binding.llActionBarContainer.findViewWithTag<ActionImageView>(type)
                actionIv.performClick()
            }
            // The font name is placed inside single quotes as a JavaScript string argument.
            ActionType.FONT_NAME -> richEditor?.evaluateJs("javascript:fontName('$value')")
            else -> {
            }
        }
    }

    //在WebChromeClient中监听页面加载情况
    private inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The stored HTML is pasted once, the first time loading reaches 100. JSONObject.quote
            // escapes quotes, backslashes and newlines, so the document arrives as one valid JS
            // string literal.
            if (newProgress == 100) {
                if (!TextUtils.isEmpty(pendingHtml)) {
                    richEditor
                        ?.evaluateJs("javascript:pasteHTML(${JSONObject.quote(pendingHtml)})")
                    pendingHtml = ""
                }
                // toggleSoftInput is called only when no keyboard height is measured, so it opens
                // the keyboard rather than closing it.
                if (WindowUtils.getInvisibleHeight(window) <= 0) {
                    WindowUtils.toggleSoftInput()
                }
            }
        }
    }

    //字体样式修改监听
    private inner class FontStyleCallback : RichEditorCallback() {
        override fun notifyFontStyleChange(type: ActionType, value: String) {
            // Types without a toolbar button, such as SIZE or FONT_NAME, give null here, so the
            // update is skipped for them.
            val actionIv = binding.llActionBarContainer.findViewWithTag<ActionImageView>(type)
            // View.post runs the update on the UI thread.
            actionIv?.post(ActionStateUpdater(actionIv, type, value))
            editorMenuFragment.run {
                when (type) {
                    ActionType.BOLD, ActionType.ITALIC, ActionType.UNDERLINE, ActionType.STRIKETHROUGH, ActionType.SUBSCRIPT, ActionType.SUPERSCRIPT, ActionType.NORMAL, ActionType.H1, ActionType.H2, ActionType.H3, ActionType.H4, ActionType.H5, ActionType.H6, ActionType.JUSTIFY_LEFT, ActionType.JUSTIFY_CENTER, ActionType.JUSTIFY_RIGHT, ActionType.JUSTIFY_FULL, ActionType.ORDERED, ActionType.UNORDERED -> {
                        // toBoolean() gives true only for "true", in any letter case. Any other
                        // value marks the style inactive.
                        binding.root.post(BooleanStyleUpdater(editorMenuFragment, type, value.toBoolean()))
                    }
                    ActionType.FONT_NAME -> {
                        binding.root.post(FontNameUpdater(editorMenuFragment, value))
                    }
                    ActionType.SIZE -> {
                        // The value must parse as a number; for example, "16" becomes 16.0.
                        binding.root.post(NumberStyleUpdater(editorMenuFragment, ActionType.SIZE, value.toDouble()))
                    }
                    ActionType.LINE_HEIGHT -> {
                        binding.root.post(NumberStyleUpdater(editorMenuFragment, ActionType.LINE_HEIGHT, value.toDouble()))
                    }
                    ActionType.TXT_COLOR -> {
                        binding.root.post(StringStyleUpdater(editorMenuFragment, value, ActionType.TXT_COLOR))
                    }
                    ActionType.TXT_BG_COLOR -> {
                        binding.root.post(StringStyleUpdater(editorMenuFragment, value, ActionType.TXT_BG_COLOR))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Writes a saved document back to the paths stored in its DocBean.
     */
    internal class DocSaveCallback(private val doc: DocBean) : RichEditorCallback.SaveListener {
        override fun saveDocument(html: String?, docx: String?) {
            // Both strings must be non-empty. Otherwise the user sees a toast and neither file is
            // touched.
            if (TextUtils.isEmpty(docx) || TextUtils.isEmpty(html)) {
                ToastUtils.showShort(R.string.pls_type_your_content)
                return
            }
            //去掉data url前缀，解码后写入docx文件
            val realDocx = docx!!.replaceFirst(
                Regex("^data:application/vnd.openxmlformats-officedocument.wordprocessingml.document;base64,"),
                ""
            )
            // The payload is decoded with the standard Base64 alphabet of data URLs.
            val docxByte = Base64.decode(realDocx, Base64.DEFAULT)
            // The docx is written before the HTML, and append is false, so each file is
            // overwritten.
            val rawDocxFile = FileUtils.getFileByPath(doc.docxPath)
            if (docxByte != null) {
                FileIOUtils.writeFileFromIS(rawDocxFile, ByteArrayInputStream(docxByte), false, null)
            }
            val rawHtmlFile = FileUtils.getFileByPath(doc.path)
            FileIOUtils.writeFileFromString(rawHtmlFile, html, false)
            // The success toast appears only after both writes have been issued.
            ToastUtils.showShort(R.string.save_ok)
        }
    }

    /**
     * EXTRA_DOC is the intent key that onCreate reads for the DocBean. BUFFER_SIZE is used only by
     * readImageBytes.
     */
    companion object {
        //docbean
        const val EXTRA_DOC = "EXTRA_DOC"

        //读取图片时的缓冲区大小
        private const val BUFFER_SIZE = 524288
    }
}
