/*
 * Checks the startup fetches of ad config and app info, and the log upload, against a local HTTP
 * server that answers from a JSON file. The base URL comes from the scan.baseUrl system property.
 * The class points it at the shared server once, and fetchFrom swaps in a second server for one
 * pair of fetches before putting it back. ScanApp.onCreate fires these fetches at every test's app
 * start, so awaitAppStart waits for them before any assertion runs.
 */
package com.torvezo.itqrmanager.qrtwo

import app.ad.cache.ScanAdManager
import app.ad.cache.ScanAdManager.AdHelper.parseConfigInt
import com.torvezo.itqrmanager.qrtwo.scanapp.ScanApp
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanAppInfoModal.ItemBean.AppInfoBean.AppDetailBean.ExtensionBean
import com.torvezo.itqrmanager.qrtwo.scanqrnet.ScanQrNet
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import scanapi.ServiceFactory
import server.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    companion object {
        /**
         * The property's prior value is kept so it can be put back after the class.
         */
        private val saved = System.getProperty("scan.baseUrl")
        private val server = StandInServer("stubs/server/config.json")

        // Each test's ScanApp.onCreate fetches from this server
        @BeforeClass @JvmStatic
        fun start() { System.setProperty("scan.baseUrl", server.start()) }

        @AfterClass @JvmStatic
        fun stop() { System.setProperty("scan.baseUrl", saved); server.stop() }
    }

    @Before
    fun awaitAppStart() { // the refresh time is the start fetches' last write
        // Polls every 20 ms for up to 10 s until nativeRefreshMillis reaches 10 000. After the
        // deadline the test goes on regardless.
        val end = System.currentTimeMillis() + 10_000
        while (ScanAdManager.nativeRefreshMillis != 10_000L && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @After
    fun tearDown() = resetAppState()

    private fun fetchFrom(config: String) {
        // The config text goes to a temporary file served by a second server.
        val file = File.createTempFile("config", ".json").apply { writeText(config); deleteOnExit() }
        val other = StandInServer(file.path)
        System.setProperty("scan.baseUrl", other.start())
        // Both fetches run to completion inside runBlocking. The finally block restores the shared
        // server's URL and stops the other server even when a fetch throws.
        try { runBlocking { ScanQrNet.scanGetAdData(); ScanQrNet.scanGetAppInfo() } }
        finally { System.setProperty("scan.baseUrl", server.baseUrl); other.stop() }
    }

    @Test
    fun appStartFetchesAdConfigAndAppInfo() {
        // The served config yields two ad entries and two extensions. The extension valued 8 sets
        // the native show limit.
        assertEquals(listOf("standin-native", "standin-inter"), ScanApp.adList!!.map { it.uzxonfubxqao })
        assertEquals(listOf("8", "10"), ScanApp.appInfoList!!.map { it!!.xmhkvirottip })
        assertEquals(8, ScanAdManager.nativeShowLimit)
    }

    @Test
    fun failedStatusChangesNothingAndNoRecordsTurnAdsOff() {
        // An appId other than the expected one counts as a failed status, so the earlier lists and
        // the filter flag stay as they were.
        fetchFrom("""{"appId": "Other", "ads": [], "extensions": []}""")
        assertEquals(2, ScanApp.adList!!.size)
        assertTrue(ScanAdManager.naturalFilterOn)
        assertEquals(2, ScanApp.appInfoList!!.size)

        fetchFrom("""{"appId": "AppId", "ads": [], "extensions": [{"name": "SCAN_NA_SHOW_NUM", "value": "3"},
            {"name": "SCAN_NA_REFRESH_TIME", "value": "soon"}]}""")
        // With the right appId and no ads, the ad list becomes empty, which turns the natural
        // filter off.
        assertEquals(emptyList<Any>(), ScanApp.adList)
        assertFalse(ScanAdManager.naturalFilterOn)
        // A non-numeric value stops loadAdConfig there
        assertEquals(3, ScanAdManager.nativeShowLimit)
        assertEquals(10_000L, ScanAdManager.nativeRefreshMillis)
    }

    @Test
    fun configIntFallsBackToTheDefault() {
        // The served config sets SCAN_NA_REFRESH_TIME to 10, which overrides the default of 1.
        assertEquals(10, parseConfigInt(1, "SCAN_NA_REFRESH_TIME"))
        assertEquals(1, parseConfigInt(1, "SCAN_X"))
        ScanApp.appInfoList = listOf(null, ExtensionBean().apply { kxmfwamuduljy = " SCAN_X "; xmhkvirottip = "4" })
        // Null items are skipped and the stored name is trimmed, so " SCAN_X " matches and its
        // value "4" gives 4.
        assertEquals(4, parseConfigInt(1, "SCAN_X"))
        ScanApp.appInfoList = null
        // With the list null, every lookup gives the default, even for a name the server set.
        assertEquals(1, parseConfigInt(1, "SCAN_NA_REFRESH_TIME"))
    }

    @Test
    fun logPostReportsSuccessOrFailure() {
        ShadowLog.clear()
        runBlocking {
            // The JSON body is accepted and logged as success. The empty body on the next line
            // fails, and its failure line carries the response body.
            ScanQrNet.scanQrLog("""{"e": 1}""".toRequestBody("application/json".toMediaType()))
            ScanQrNet.scanQrLog(ByteArray(0).toRequestBody())
        }
        val logs = ShadowLog.getLogsForTag("scanTag").map { it.msg }.filter { it.startsWith("scanQrLog") }
        assertEquals(2, logs.size)
        assertEquals("scanQrLog 请求成功", logs[0])
        assertTrue(logs[1], logs[1].startsWith("scanQrLog 请求失败 body:"))
        // An unreachable server fails the call with its own cause
        val closed = java.net.ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" }
        System.setProperty("scan.baseUrl", closed)
        try { runBlocking { ScanQrNet.scanQrLog(ByteArray(0).toRequestBody()) } }
        finally { System.setProperty("scan.baseUrl", server.baseUrl) }
        val error = ShadowLog.getLogsForTag("scanTag").last { it.msg.startsWith("Call parse error:") }.msg
        // The parse-error log carries the ConnectException behind the failed call.
        assertTrue(error, error.contains("ConnectException"))
    }

    @Test
    fun bodyTextFallsBackToUtf8() {
        fun text(bytes: ByteArray, type: String?) = ServiceFactory.bodyToString(bytes.toResponseBody(type?.toMediaType()))
        assertEquals("é", text("é".toByteArray(Charsets.ISO_8859_1), "text/plain; charset=ISO-8859-1"))
        assertEquals("é", text("é".toByteArray(), "text/plain; charset=nope"))
        assertEquals("é", text("é".toByteArray(), null))
        // bodyToString decodes with the content type's charset when that charset is valid, falls
        // back to UTF-8 when it is unknown or absent, and gives the empty string for a null body.
        assertEquals("", ServiceFactory.bodyToString(null))
    }
}
