/*
 * Drives the code-creation flow screen by screen under Robolectric: home, then the type list, the
 * create form, the name and note screen, and finally Result. next() builds each screen from the
 * intent its predecessor started, as the app would. Data passes between screens only in the
 * KEY_TYPE, KEY_INFO and KEY_ID extras. Saved entries land in the historyData preference, and
 * history() parses them back with Gson. The shared ScanDefaultData.typeData list carries the
 * selection flags that the create screen sets. The qr helpers decode the bitmap actually shown, so
 * checks cover what was drawn rather than what was passed.
 */
package com.torvezo.itqrmanager.qrtwo

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.KeyEvent.KEYCODE_BACK
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ad.cache.ScanAdManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanHistoryBean
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanDefaultData
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMInputNameActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMListActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMResultActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanHomeActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanHistoryListActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanQrListActivity
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

private typealias Create = ScanCreateEWMActivity
private typealias InputName = ScanCreateEWMInputNameActivity
private typealias Result = ScanCreateEWMResultActivity
private typealias CreateList = ScanCreateEWMListActivity

@RunWith(RobolectricTestRunner::class)
class CreateFlowTest {

    @Before
    fun setUp() = resetAppState()

    /**
     * setup() runs create, start and resume, so views and click listeners are live when the screen
     * is returned.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun extras(vararg kv: Pair<String, Any>) = Intent().apply {
        // Only Long and String values are handled; any other type fails the String cast with
        // ClassCastException.
        kv.forEach { (k, v) -> if (v is Long) putExtra(k, v) else putExtra(k, v as String) }
    }

    /** Builds the screen `from` started last, from its intent, as the app would. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each call consumes exactly one
        // launch.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent)
    }

    /**
     * Reaches two levels down, through the list's first child to that child's first child, where
     * the rows or chips sit. The casts fail if the item layout nests differently.
     */
    private fun items(list: RecyclerView) = (list.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup

    private fun text(a: Activity, id: Int) = a.findViewById<EditText>(id)

    private fun qr(bmp: Bitmap): String {
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))
        // PURE_BARCODE assumes an upright code surrounded by white, which matches how the app
        // draws it.
        return QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    private fun qr(view: ImageView) = qr((view.drawable as BitmapDrawable).bitmap)

    /**
     * The stored JSON is parsed straight into beans, so the comparisons below use bean equality.
     */
    private fun history(): List<ScanHistoryBean> = Gson().fromJson(
        ScanTotalUtil.getHistoryJson(RuntimeEnvironment.getApplication()),
        object : TypeToken<List<ScanHistoryBean>>() {}.type
    )

    @Test
    fun listShowsTenTypesInRowsOfTwoAndOpensCreateForEach() {
        val home = open(ScanHomeActivity::class.java)
        home.binding.createEwmImage.performClick()
        val list = next(home, CreateList::class.java)
        val rows = items(list.binding.functionsList)
        // Ten types in rows of two give five rows.
        assertEquals(5, rows.childCount)
        // Index i sits in row i / 2: even indices take the first cell and odd ones the second. For
        // example, index 5 is the second cell of row 2.
        ScanDefaultData.typeData.forEachIndexed { i, bean ->
            val cell = rows.getChildAt(i / 2).findViewById<View>(if (i % 2 == 0) R.id.scan_item_first else R.id.scan_item_second)
            assertEquals(bean.duanIcon, shadowOf(cell.findViewById<ImageView>(R.id.scan_iv_icon).drawable).createdFromResId)
            cell.performClick()
            val intent = shadowOf(list).nextStartedActivity
            // Each cell starts Create with its own bean's type under KEY_TYPE.
            assertEquals(Create::class.java.name to bean.type, intent.component!!.className to intent.getStringExtra("KEY_TYPE"))
        }
        // Both Back paths run against a fresh list screen.
        for (close in listOf<(CreateList) -> Unit>({ it.binding.backContainer.performClick() }, { it.onKeyDown(KEYCODE_BACK, null) })) {
            val screen = open(CreateList::class.java)
            // One entry is put in the interstitial cache first, so seeing the cache empty
            // afterwards shows that closing used it.
            ScanAdManager.interCache.adList.add(c5.a_2())
            close(screen)
            assertTrue(screen.isFinishing && ScanAdManager.interCache.adList.isEmpty())
        }
    }

    @Test
    fun createMarksItsTypeSwapsContainersAndPassesTheVisibleInputs() {
        val list = open(CreateList::class.java)
        // The first cell of row 4 is index 8, which is the SMS type here.
        items(list.binding.functionsList).getChildAt(4).findViewById<View>(R.id.scan_item_first).performClick()
        val create = next(list, Create::class.java)
        val data = ScanDefaultData.typeData
        val chips = items(create.binding.functionsList)
        // Exactly one chip is marked, the one whose type came in the intent.
        assertEquals(listOf(8), data.indices.filter { data[it].isSelect })
        // The chip strip is scrolled so that chip 8, far along the row, comes into view.
        assertTrue((chips.parent as View).scrollX > 0)
        // SMS fills the first input container, so the second stays hidden.
        assertEquals(View.GONE, create.binding.inputContainer2.visibility)
        // Nothing typed: a toast, and Create stays
        create.binding.ivCreate.performClick()
        assertEquals("Please enter content" to null, ShadowToast.getTextOfLatestToast() to shadowOf(create).nextStartedActivity)
        assertFalse(create.isFinishing)
        text(create, R.id.scan_et_input_name).setText("Ann")
        text(create, R.id.scan_et_input_email).setText("a@b.c")
        create.binding.ivCreate.performClick()
        var intent = shadowOf(create).nextStartedActivity
        assertEquals(listOf(InputName::class.java.name, "Ann,a@b.c", "TYPE_SMS"),
            listOf(intent.component!!.className, intent.getStringExtra("KEY_INFO"), intent.getStringExtra("KEY_TYPE")))

        // Tapping chip 9 moves the selection in place and swaps to the second container without
        // leaving the screen.
        chips.getChildAt(9).performClick()
        assertEquals(listOf(9), data.indices.filter { data[it].isSelect })
        assertEquals(View.GONE, create.binding.inputContainer.visibility)
        text(create, R.id.scan_et_input_url).append("me")
        create.binding.ivCreate.performClick()
        intent = shadowOf(create).nextStartedActivity
        // The URL field starts with the YouTube address filled in. Appending "me" therefore yields
        // the full link passed on.
        assertEquals("https://www.YouTuBe.com/me" to "TYPE_YOU_TU_BE", intent.getStringExtra("KEY_INFO") to intent.getStringExtra("KEY_TYPE"))
    }

    @Test
    fun inputNameShowsTheQrAndSavesTheEntry() {
        val create = open(Create::class.java, extras("KEY_TYPE" to "TYPE_TEXT"))
        text(create, R.id.scan_et_input_name).setText("Hello QR")
        create.binding.ivCreate.performClick()
        val input = next(create, InputName::class.java)
        // The code shown holds only the typed text, before any note is added.
        assertEquals("Hello QR", qr(input.binding.ivErWeiMa))
        input.binding.msgInput.setText("note")
        input.binding.ivConfirm.performClick()
        val intent = shadowOf(input).nextStartedActivity
        val id = intent.getLongExtra("KEY_ID", 0)
        // Confirming appends ",tips:" and the note to the content, and passes the same id on to
        // Result.
        assertEquals(Result::class.java.name to "Hello QR,tips:note", intent.component!!.className to intent.getStringExtra("KEY_INFO"))
        // Exactly one entry is saved, dated today in yyyy-MM-dd format, with the id that was
        // handed to Result.
        assertEquals(listOf(ScanHistoryBean("TYPE_TEXT", "Hello QR,tips:note", SimpleDateFormat("yyyy-MM-dd").format(Date()), id)), history())
        assertTrue(id > 0)
        input.binding.backContainer.performClick()
        // Back finishes only this screen.
        assertTrue(input.isFinishing)
    }

    @Test
    fun resultShowsTheQrAndDeleteRemovesOnlyItsEntry() {
        // An older entry with id 1 is stored first, so the delete can be shown to leave other
        // entries alone.
        ScanTotalUtil.putHistoryPref(RuntimeEnvironment.getApplication(), "historyData",
            Gson().toJson(listOf(ScanHistoryBean("TYPE_URL", "old", "2024-01-01", 1L))))
        // The list is open only to check that the delete closes the screens above it but not the
        // list itself.
        val list = open(CreateList::class.java)
        val create = open(Create::class.java, extras("KEY_TYPE" to "TYPE_URL"))
        text(create, R.id.scan_et_input_name).setText("https://a.b")
        create.binding.ivCreate.performClick()
        val input = next(create, InputName::class.java)
        input.binding.ivConfirm.performClick()
        val result = next(input, Result::class.java)
        // No action bar covers the screen's own header: Back sits at the top of the window
        val back = IntArray(2).also { result.findViewById<View>(R.id.rl_back_container).getLocationInWindow(it) }
        // An action bar would push Back down by its own height, so a y under 56 means nothing sits
        // above the header.
        assertTrue(result.actionBar == null && back[1] < 56)
        assertEquals("https://a.b,tips:", qr(result.binding.ivErWeiMa))
        // The drawn code and the text line both carry the saved content with its suffix.
        assertEquals("https://a.b,tips:", result.binding.infoText.text.toString())

        result.binding.deleteContainer.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<View>(R.id.scan_rl_close).performClick()
        assertFalse(dialog.isShowing || result.isFinishing)
        // Closing the dialog keeps both entries, the old one and the new one.
        assertEquals(2, history().size)
        result.binding.deleteContainer.performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.scan_iv_ok).performClick()
        // Only the entry with this screen's id goes; id 1 remains.
        assertEquals(listOf(1L), history().map { it.id })
        // Confirming finishes Create, InputName and Result, while the list below them stays open.
        assertEquals(listOf(false, true, true, true), listOf(list, create, input, result).map { it.isFinishing })
    }

    @Test
    fun unknownTypeSelectsNothingAndIsSavedAsUrlOntoMissingOrGarbledHistory() {
        val create = open(Create::class.java, extras("KEY_TYPE" to "TYPE_NONE"))
        // An unknown type matches no bean, so no chip is marked.
        assertTrue(ScanDefaultData.typeData.none { it.isSelect })
        text(create, R.id.scan_et_input_url).setText("x")
        create.binding.ivCreate.performClick()
        val intent = shadowOf(create).nextStartedActivity
        // The same intent is replayed on a new InputName each pass, without a reset in between.
        for (old in listOf(null, "{garbled")) {
            old?.let { ScanTotalUtil.putHistoryPref(create, "historyData", it) }
            open(InputName::class.java, intent).binding.ivConfirm.performClick()
            // Unknown types are saved as TYPE_URL. The garbled pass overwrites what the first pass
            // saved, and because garbled JSON counts as no history, the result is again a single
            // entry.
            assertEquals(listOf("TYPE_URL" to "x,tips:"), history().map { it.type to it.content })
        }
    }

    @Test
    fun defaultEntriesHaveNoDelete() {
        for (id in listOf(100L, 200L, 300L, 301L)) {
            val result = open(Result::class.java, extras("KEY_INFO" to "a", "KEY_ID" to id))
            // Ids 100, 200 and 300 hide Delete; 301 shows it.
            assertEquals(id == 301L, result.binding.deleteContainer.visibility == View.VISIBLE)
        }
    }

    @Test
    fun backContainerOpensTheListPagesInTurnThenTheOldest() {
        val result = open(Result::class.java, extras("KEY_INFO" to "a"))
        val pages = listOf(CreateList::class.java, ScanScanQrListActivity::class.java, ScanScanHistoryListActivity::class.java)
        val click = {
            result.binding.backContainer.performClick()
            pages.indexOf(Class.forName(shadowOf(result).nextStartedActivity.component!!.className))
        }
        // Starting from equal times, three taps open the create list, the QR list and history in
        // turn. Each tap must therefore advance the time of the page it opened.
        assertEquals(listOf(0, 1, 2), List(3) { click() })
        // times of create list, QR list, history -> the page opened
        for ((times, page) in listOf(listOf(3L, 1L, 2L) to 1, listOf(3L, 2L, 1L) to 2, listOf(5L, 5L, 5L) to 0, listOf(5L, 4L, 4L) to 1)) {
            CreateList.lastOpenTime = times[0]
            ScanScanQrListActivity.lastOpenTime = times[1]
            ScanScanHistoryListActivity.lastOpenTime = times[2]
            // Each tap opens the page with the smallest lastOpenTime, taking the first in list
            // order on ties. For example, times 5, 4, 4 open the QR list.
            assertEquals(page, click())
        }
    }

    @Test
    fun shareOffersThePngOnlyWhenAnAppTakesImages() {
        val result = open(Result::class.java, extras("KEY_INFO" to "share me"))
        result.binding.scanIvShare.performClick()
        // With no app able to receive an image send, the tap starts nothing.
        assertNull(shadowOf(result).nextStartedActivity)

        val target = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "share.app.Send" } }
        shadowOf(result.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("image/*"), target)
        result.binding.scanIvShare.performClick()
        val chooser = shadowOf(result).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_CHOOSER to "image/*", chooser.action to send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The provider serves the cached PNG under the uri
        result.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            // The provider row's first column is read as a file name under cacheDir, and that PNG
            // must decode back to the shared text.
            assertEquals("share me", qr(BitmapFactory.decodeFile(File(result.cacheDir, it.getString(0)).path)))
        }
        // With no image nothing is shared
        result.qrBitmap = null
        result.binding.scanIvShare.performClick()
        assertNull(shadowOf(result).nextStartedActivity)
    }

    @Test
    fun qrClickAndBackCloseExactlyTheCreateFlow() {
        for (close in listOf<(Result) -> Unit>({ it.binding.ivErWeiMa.performClick() }, { it.onKeyDown(KEYCODE_BACK, null) })) {
            val screens = listOf(open(CreateList::class.java), open(Create::class.java, extras("KEY_TYPE" to "TYPE_TEXT")),
                open(InputName::class.java, extras("KEY_INFO" to "a")), open(Result::class.java, extras("KEY_INFO" to "a")))
            close(screens[3] as Result)
            // Tapping the code or pressing Back on Result finishes every creation screen but
            // leaves the list open. All four are open at once so that the close can be seen to
            // reach other screens.
            assertEquals(listOf(false, true, true, true), screens.map { it.isFinishing })
        }
    }
}
