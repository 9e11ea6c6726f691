/*
 * Checks the shared helpers in ScanTotalUtil and the bundled barcode classes under Robolectric. It
 * covers QR bitmaps read back through the reader, format routing in the multi-format writer, the
 * history preference and device id, the AES and MD5 helpers, and ResultPoint equality and
 * distance. Every test starts from resetAppState. The grey helper from ScanFlowTest turns a bitmap
 * into luminance bytes that the reader can decode.
 */
package com.torvezo.itqrmanager.qrtwo

import android.graphics.Color
import android.os.Build
import android.provider.Settings
import barcode.core.MultiFormatReader
import barcode.core.MultiFormatWriter
import barcode.core.ResultPoint
import bitmap.BinaryBitmap
import com.google.zxing.BarcodeFormat.*
import com.google.zxing.ResultMetadataType
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanHistoryBean
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class CodesTest {

    @Before
    fun setUp() = resetAppState()

    @Test
    fun qrBitmapDecodesBackToItsText() {
        // The bitmap is 300 x 300. It is thresholded pixel by pixel, and only exact Color.BLACK
        // counts as dark. grey adds the white border around it before decoding.
        val qr = ScanTotalUtil.createQrBitmap("Hello, 世界")
        assertEquals(300 to 300, qr.width to qr.height)
        val r = MultiFormatReader().decode(BinaryBitmap(grey(300, 300) { x, y -> qr.getPixel(x, y) == Color.BLACK }), null)
        assertEquals("Hello, 世界", r.text)
        // The level is read back from the decoded result's metadata, so createQrBitmap must encode
        // at error correction level H.
        assertEquals("H", r.resultMetadata[ResultMetadataType.ERROR_CORRECTION_LEVEL])
        // Empty content makes the helper throw NullPointerException instead of returning a code.
        assertThrows(NullPointerException::class.java) { ScanTotalUtil.createQrBitmap("") }
    }

    @Test
    fun writerEncodesEveryListedFormatAndRefusesOthers() {
        // Each ZXing writer refuses a format not its own, so a wrong pick throws
        val samples = mapOf(EAN_8 to "1234567", UPC_E to "0123456", EAN_13 to "590123412345", UPC_A to "01234567890",
            QR_CODE to "qr", CODE_39 to "ABC-1", CODE_93 to "ABC", CODE_128 to "abc", ITF to "1234", PDF_417 to "pdf",
            CODABAR to "A123B", DATA_MATRIX to "dm", AZTEC to "az")
        // Every sample must encode without throwing. Each numeric sample is one digit shorter than
        // its full symbol: seven digits for EAN_8 and eleven for UPC_A. That leaves the check
        // digit to the writer.
        for ((format, text) in samples) MultiFormatWriter().encode(text, format, 200, 200, null)
        // MAXICODE has no writer behind the dispatch, so it is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { MultiFormatWriter().encode("x", MAXICODE, 200, 200, null) }
    }

    @Test
    fun historyPrefsAndDeviceId() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        // The id is ANDROID_ID with Build.TIME appended directly, with no separator. For example,
        // "a1b2" is followed at once by the build time digits.
        assertEquals("a1b2${Build.TIME}", ScanTotalUtil.getDeviceId())
        // With nothing stored, the raw JSON is the empty string and the parsed list is empty, not
        // null.
        assertEquals("", ScanTotalUtil.getHistoryJson(app))
        assertTrue(ScanTotalUtil.loadHistoryList(app).isEmpty())
        val items = listOf(ScanHistoryBean("Text", "hi,tips:x", "2024-01-02", 5L))
        ScanTotalUtil.putHistoryPref(app, "historyData", ScanTotalUtil.scanObjToJson(items))
        // The round trip through scanObjToJson under the historyData key must give back equal
        // beans, so this relies on ScanHistoryBean comparing by value.
        assertEquals(items, ScanTotalUtil.loadHistoryList(app))
        ScanTotalUtil.putHistoryPref(app, "historyData", "[{\"id\":")
        // Truncated JSON is absorbed: loading gives an empty list instead of throwing.
        assertTrue(ScanTotalUtil.loadHistoryList(app).isEmpty())
    }

    @Test
    fun aesUsesTheCodesKeyAndMd5PadsEachByte() {
        val key = "AES_KEY_16_BYTES".toByteArray()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The cipher is built here on its own, with the same key bytes as key and IV. decryptAes
        // must use that scheme to recover the text, including its non-ASCII characters.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(key))
        val hidden = Base64.getEncoder().encodeToString(cipher.doFinal("scan 世界".toByteArray()))
        assertEquals("scan 世界", ScanTotalUtil.decryptAes(hidden))
        // After the first doFinal the cipher is back in its initialized state. A second doFinal
        // with no input therefore gives one padding block, the encryption of empty data.
        // encryptAes with no argument must produce exactly that.
        assertEquals(Base64.getEncoder().encodeToString(cipher.doFinal()), ScanTotalUtil.encryptAes())
        assertEquals("", ScanTotalUtil.decryptAes(ScanTotalUtil.encryptAes()))
        // Four Base64 characters decode to three bytes, which is not a whole 16-byte block, so
        // decryption throws.
        assertThrows(Exception::class.java) { ScanTotalUtil.decryptAes("AAAA") }
        // The digest comes out as 32 lowercase hex characters.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", ScanTotalUtil.md5(""))
    }

    @Test
    fun resultPointsEqualExactlyAndMeasureDistance() {
        assertEquals(ResultPoint(1f, 2f), ResultPoint(1f, 2f))
        // Points with equal coordinates must also hash alike, so they can serve as map keys.
        assertEquals(ResultPoint(1f, 2f).hashCode(), ResultPoint(1f, 2f).hashCode())
        assertNotEquals(ResultPoint(1f, 2f), ResultPoint(2f, 1f))
        // Distance is Euclidean and is checked with zero tolerance: a 3-4 right triangle gives
        // exactly 5.
        assertEquals(5f, ResultPoint.distance(ResultPoint(0f, 0f), ResultPoint(3f, 4f)), 0f)
    }
}
