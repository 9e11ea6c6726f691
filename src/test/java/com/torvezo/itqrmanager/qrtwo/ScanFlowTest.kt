/*
 * Exercises scanning end to end. The QR list's scan button goes through the camera permission and
 * the capture screen and ends on Result; the list's other buttons are checked too. The bundled
 * MultiFormatReader and CroppedLuminanceSource are also tested directly. The top-level grey and
 * frame helpers, which CodesTest also uses, render a predicate as grey bytes inside a 20 px white
 * border. frame writes those bytes as a binary PGM file, and its path reaches the capture screen
 * through the capture.frame system property. That property is cleared before and after each test
 * so a frame never carries over.
 */
package com.torvezo.itqrmanager.qrtwo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import barcode.core.CroppedLuminanceSource
import barcode.core.MultiFormatReader
import barcode.core.MultiFormatWriter
import barcode.core.Reader
import bitmap.BinaryBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import app.ad.cache.ScanAdManager
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMResultActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanHomeActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanMyActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanHistoryListActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanQrListActivity
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import com.yzq.zxinglibrary.android.CaptureActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Grey bytes of a w x h code centred in a 20 px white border. */
fun grey(w: Int, h: Int, dark: (Int, Int) -> Boolean): CroppedLuminanceSource {
    val (fw, fh) = w + 40 to h + 40
    // Byte i maps to column i % fw and row i / fw, and shifting both by 20 places the code inside
    // the border. Dark cells become 0; all others become -1, which reads as unsigned 255, white.
    // For example, w = 300 gives a frame 340 bytes wide.
    val data = ByteArray(fw * fh) { i -> if (i % fw - 20 in 0 until w && i / fw - 20 in 0 until h && dark(i % fw - 20, i / fw - 20)) 0 else -1 }
    // The crop covers the whole frame, so width and height include the border.
    return CroppedLuminanceSource(data, fw, fh, 0, 0, fw, fh)
}

/** The same as a P5 file: a camera frame. */
fun frame(w: Int, h: Int, dark: (Int, Int) -> Boolean): String {
    val g = grey(w, h, dark)
    val f = File.createTempFile("frame", ".pgm").apply { deleteOnExit() }
    // The header gives width, height and a maximum grey of 255, followed by the raw bytes in row
    // order.
    f.writeBytes("P5\n${g.width} ${g.height}\n255\n".toByteArray() + g.data)
    return f.path
}

@RunWith(RobolectricTestRunner::class)
class ScanFlowTest {

    @Before
    fun setUp() {
        resetAppState()
        System.clearProperty("capture.frame")
    }

    @After
    fun tearDown() {
        System.clearProperty("capture.frame")
    }

    /** Taps the scan image, runs the camera screen it starts, hands its result back; returns the next screen. */
    private fun scan(list: ScanScanQrListActivity, path: String): Intent? {
        // The property is set before the tap so the capture screen reads this frame.
        System.setProperty("capture.frame", path)
        list.binding.scanQrImage.performClick()
        val started = shadowOf(list).nextStartedActivityForResult
        shadowOf(list).nextStartedActivity // the same launch
        assertEquals(CaptureActivity::class.java.name, started.intent.component!!.className)
        assertEquals(100, started.requestCode)
        // Building the capture screen runs its decode. Its result code and intent are then
        // delivered to the list as the answer to request 100.
        val camera = shadowOf(Robolectric.buildActivity(CaptureActivity::class.java, started.intent).setup().get())
        shadowOf(list).receiveResult(started.intent, camera.resultCode, camera.resultIntent)
        return shadowOf(list).nextStartedActivity
    }

    @Test
    fun scanImageOpensResultWithTheDecodedText() {
        val list = Robolectric.buildActivity(ScanScanQrListActivity::class.java).setup().get()
        list.binding.scanQrImage.performClick()
        val ask = shadowOf(list).lastRequestedPermission
        shadowOf(list).nextStartedActivity // the system's permission dialog
        // The first tap asks for the camera. A denial starts nothing.
        list.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNull(shadowOf(list).nextStartedActivity)

        shadowOf(list.application).grantPermissions(Manifest.permission.CAMERA)
        val qr = ScanTotalUtil.createQrBitmap("https://example.com/a?b=1")
        val result = scan(list, frame(300, 300) { x, y -> qr.getPixel(x, y) == Color.BLACK })!!
        assertEquals(ScanCreateEWMResultActivity::class.java.name, result.component!!.className)
        assertEquals("https://example.com/a?b=1", result.getStringExtra("KEY_INFO"))
        // Scanned text travels as KEY_INFO with KEY_ID 0, unlike saved entries, which have
        // positive ids.
        assertEquals(0L, result.getLongExtra("KEY_ID", -1))
        // A frame without a code: the camera screen cancels and nothing opens
        assertNull(scan(list, frame(100, 100) { _, _ -> false }))
    }

    @Test
    fun otherButtonsOpenMyAndHistoryAndCloseAllButHome() {
        val home = Robolectric.buildActivity(ScanHomeActivity::class.java).setup().get()
        val list = Robolectric.buildActivity(ScanScanQrListActivity::class.java).setup().get()
        list.binding.myContainer.performClick()
        assertEquals(ScanMyActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        list.binding.createImage.performClick()
        assertEquals(ScanScanHistoryListActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        // Opening history through this button also marks it as opened and records a positive open
        // time.
        assertTrue(ScanScanHistoryListActivity.opened && ScanScanHistoryListActivity.lastOpenTime > 0)
        ScanAdManager.interCache.loading = false // home's own request may still be open
        list.binding.containerLayout.performClick()
        assertTrue(ScanAdManager.interCache.loading)
        // The close container starts an interstitial load and finishes the list, but home stays
        // open.
        assertTrue(list.isFinishing)
        assertFalse(home.isFinishing)
    }

    @Test
    fun readerPicksItsReadersFromTheHints() {
        val names = { h: Map<DecodeHintType, Any>? -> MultiFormatReader().apply { setHints(h) }.readers.map { it.javaClass.simpleName } }
        val all = listOf("OneDReader", "QrCodeReader", "DataMatrixReader", "AztecReader", "Pdf417Reader", "MaxiCodeReader")
        val formats = DecodeHintType.POSSIBLE_FORMATS
        val qrEan = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_8)
        // With no hints, all six readers are used in a fixed order.
        assertEquals(all, names(null))
        // TRY_HARDER alone moves OneDReader to the end.
        assertEquals(all.drop(1) + "OneDReader", names(mapOf(DecodeHintType.TRY_HARDER to true)))
        // A format list holding only UPC_EAN_EXTENSION selects no reader, so all six are used as
        // with no hints.
        assertEquals(all, names(mapOf(formats to listOf(BarcodeFormat.UPC_EAN_EXTENSION))))
        assertEquals(listOf("OneDReader", "QrCodeReader"), names(mapOf(formats to qrEan)))
        // QR plus EAN_8 picks just those two readers, with the 1D reader first unless TRY_HARDER
        // puts it last.
        assertEquals(listOf("QrCodeReader", "OneDReader"), names(mapOf(formats to qrEan, DecodeHintType.TRY_HARDER to true)))
    }

    @Test
    fun readerDecodesWithTheFirstReaderThatCanOrThrowsNotFound() {
        val m = MultiFormatWriter().encode("aztec text", BarcodeFormat.AZTEC, 200, 200, null)
        val aztec = BinaryBitmap(grey(200, 200) { x, y -> m.get(x, y) })
        val reader = MultiFormatReader()
        // reset before any readers are set up is allowed. decode with null hints then sets the
        // readers up itself and finds the Aztec code.
        reader.reset() // no readers yet
        assertEquals("aztec text", reader.decode(aztec, null).text)
        val qrOnly = mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE))
        // Hints passed to decode replace the reader set, so a QR-only list misses the Aztec code.
        assertThrows(NotFoundException::class.java) { reader.decode(aztec, qrOnly) }
        // A blank image fails with NotFoundException.
        assertThrows(NotFoundException::class.java) { reader.decode(BinaryBitmap(grey(50, 50) { _, _ -> false }), null) }
        var resets = 0
        val counting = object : Reader {
            override fun decode(image: BinaryBitmap, hints: Map<DecodeHintType, *>?) = throw NotFoundException.getNotFoundInstance()
            override fun reset() { resets++ }
        }
        reader.readers = arrayOf(counting, counting)
        reader.reset()
        // reset is passed to each array slot, so the same object listed twice is reset twice.
        assertEquals(2, resets)
    }

    @Test
    fun croppedSourceBoundsMatrixAndBands() {
        val data = ByteArray(12) { it.toByte() } // 4 x 3
        // Offset plus crop size may not pass the frame's width or height, so a one-column shift of
        // a full-width crop is rejected.
        assertThrows(IllegalArgumentException::class.java) { CroppedLuminanceSource(data, 4, 3, 1, 0, 4, 3) }
        assertThrows(IllegalArgumentException::class.java) { CroppedLuminanceSource(data, 4, 3, 0, 1, 4, 3) }
        // A crop covering the whole frame returns the caller's array itself, not a copy.
        assertSame(data, CroppedLuminanceSource(data, 4, 3, 0, 0, 4, 3).matrix)
        // A full-width band is one contiguous range: rows 1 and 2 are bytes 4 to 11.
        assertArrayEquals(byteArrayOf(4, 5, 6, 7, 8, 9, 10, 11), CroppedLuminanceSource(data, 4, 3, 0, 1, 4, 2).matrix)
        val crop = CroppedLuminanceSource(data, 4, 3, 1, 1, 2, 2)
        assertArrayEquals(byteArrayOf(5, 6, 9, 10), crop.matrix)
        // getRow counts rows within the crop, so crop row 1 is bytes 9 and 10, and row 2 is past
        // its height.
        assertArrayEquals(byteArrayOf(9, 10), crop.getRow(null, 1))
        assertThrows(IllegalArgumentException::class.java) { crop.getRow(null, 2) }
        val bands = byteArrayOf(63, 64, 127, -128, -65, -64, -1, 0)
        // Each byte is read as unsigned luminance. Below 64 it prints #, below 128 +, below 192 .,
        // and anything else a space. So 63, 64, 127, 128 give "#++." and 191, 192, 255, 0 give ".
        // #".
        assertEquals("#++.\n.  #\n", CroppedLuminanceSource(bands, 4, 2, 0, 0, 4, 2).toString())
    }
}
