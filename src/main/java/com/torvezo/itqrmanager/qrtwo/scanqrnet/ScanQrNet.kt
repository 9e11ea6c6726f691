/*
 * Fetches ad configuration and app info from a remote API and posts log records, all on the IO
 * dispatcher. Each method builds a request through ServiceFactory, executes it synchronously,
 * AES-decrypts the body with ScanTotalUtil.decryptAes and parses the plaintext with Gson into a
 * modal. The first nrrtlsobvnuthp entry of that modal carries a status code and message. Only a
 * 200 plus "success" result writes shared state: scanGetAdData sets ScanApp.adList and
 * ScanAdManager.naturalFilterOn, while scanGetAppInfo sets ScanApp.appInfoList and then calls
 * ScanAdManager.AdHelper.loadAdConfig. Failures are logged and swallowed, so callers never receive
 * an exception.
 */
package com.torvezo.itqrmanager.qrtwo.scanqrnet

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvezo.itqrmanager.qrtwo.scanapp.ScanApp
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanAdModal
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanAppInfoModal
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanLogModal
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.scanTag
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import app.ad.cache.ScanAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import scanapi.ServiceFactory

class ScanQrNet {
    companion object{
        suspend fun scanGetAdData() {
            // The blocking call.execute() below runs inside this block so it does not stall the
            // caller's thread.
            withContext(Dispatchers.IO) {
                try {
                    // scanGetAppInfo sends these same three parameters; only the device id varies
                    // per install.
                    var scanParas:MutableMap<String, String> = mutableMapOf()
                    scanParas.put("mkhgxonmetew", "AppId");
                    scanParas.put("oyrvmc", ScanTotalUtil.getDeviceId());
                    scanParas.put("rgksmtbmxid", "1");


                    val call = ServiceFactory.createApi()
                        .getAdConfigs(
                            scanParas
                        )
                    var dcodeResult = ""
                    // The nested tries separate failures: a network or decryption error logs "Call
                    // parse error", while bad JSON silently yields null. Either way the modal is
                    // null and the code falls through to the else branch.
                    val scanAdModal: ScanAdModal? = try {
                        // The response body is encrypted and must be decrypted before parsing
                        val responseBody = call.execute().body().toString()
                        dcodeResult = ScanTotalUtil.decryptAes(responseBody)
                        try {
                            Gson().fromJson<ScanAdModal>(
                                dcodeResult,
                                object : TypeToken<ScanAdModal>() {}.type
                            )
                        } catch (_: Exception) {
                            null
                        }
                    } catch (e: Exception) {
                        Log.d(scanTag, "Call parse error:" + e.toString())
                        null
                    }

                    // Only the first entry is read; an empty list throws here and is caught by the
                    // outer handler, leaving adList unchanged.
                    val adInfo = scanAdModal?.nrrtlsobvnuthp?.get(0)?.klmnqsojlfd
                    // Both checks must pass. A null adInfo makes each let return null, which is
                    // not equal to true, so the else branch logs.
                    if (adInfo?.let { it.dvfebmphp == 200 } == true
                        && adInfo?.let { it.ueiqkp =="success" } ==true){
                        ScanApp.adList = adInfo?.eiocmorz
                        // The flag is true only when the list has at least one entry; a null or
                        // empty list gives 0 > 0, which is false.
                        ScanAdManager.naturalFilterOn = (adInfo?.eiocmorz?.size ?: 0) > 0
                        Log.d(scanTag, "refer是否缓存广告:${ScanAdManager.naturalFilterOn}")
                        Log.d(scanTag, "增加了测试数据，refer是否缓存广告:${ScanAdManager.naturalFilterOn}")
                    }else{
                        Log.d(scanTag, "scanGetAdData")
                    }
                } catch (e: Exception) {
                    Log.d(scanTag, "scanGetAdData 请求失败 ${e}")
                }

            }

        }

        /**
         * Same request flow as scanGetAdData for the app info: a 200 success stores its extensions
         * in ScanApp.appInfoList and reloads the ad config from them.
         */
        suspend fun scanGetAppInfo() {
            withContext(Dispatchers.IO) {
                try {
                    val scanParas: MutableMap<String, String> = mutableMapOf()
                    scanParas.put("mkhgxonmetew", "AppId")
                    scanParas.put("oyrvmc", ScanTotalUtil.getDeviceId())
                    scanParas.put("rgksmtbmxid", "1")
                    val call = ServiceFactory.createApi().getOnePlanWires(scanParas)
                    // Unlike scanGetAdData, decryption and parsing share the single outer catch,
                    // so any failure here goes straight to the failure log.
                    val dcodeResult = ScanTotalUtil.decryptAes(call.execute().body().toString())
                    val scanAppInfoModal: ScanAppInfoModal? =
                        Gson().fromJson(dcodeResult, ScanAppInfoModal::class.java)
                    val appInfo = scanAppInfoModal?.nrrtlsobvnuthp?.get(0)?.klmnqsojlfd
                    // The null-safe comparison with 200 smart-casts appInfo to non-null, so
                    // isSuccess and bpfpbxikgr can be read without ?.
                    if (appInfo?.vnccxopwwwlj == 200 && appInfo.isSuccess) {
                        ScanApp.appInfoList = appInfo.bpfpbxikgr?.qqpwaf
                        // This runs after appInfoList is assigned, so the reload starts with the
                        // list just stored.
                        ScanAdManager.AdHelper.loadAdConfig()
                    } else {
                        Log.d(scanTag, "scanGetAppInfo")
                    }
                } catch (e: Exception) {
                    Log.d(scanTag, "scanGetAppInfo 请求失败 $e")
                }
            }
        }

        /**
         * Sends a body built by the caller; the reply only decides which log line is written and
         * changes no state.
         */
        suspend fun scanQrLog(requestBody: RequestBody){
            withContext(Dispatchers.IO) {
                try {
                    val call = ServiceFactory.createApi().postLogs(requestBody)
                    var dcodeResult = ""
                    val scanLogModal: ScanLogModal? = try {
                        val responseBody = call.execute().body().toString()
                        dcodeResult = ScanTotalUtil.decryptAes(responseBody)
                        try {
                            Gson().fromJson<ScanLogModal>(
                                dcodeResult,
                                object : TypeToken<ScanLogModal>() {}.type
                            )
                        } catch (_: Exception) {
                            null
                        }
                    } catch (e: Exception) {
                        Log.d(scanTag, "Call parse error:" + e.toString())
                        null
                    }

                        val scanStatus = scanLogModal?.nrrtlsobvnuthp?.get(0)?.klmnqsojlfd
                        // A missing modal or entry makes the condition false, so the failure line
                        // prints the whole modal, including null.
                        if (scanStatus?.lkhkvkofhvzo == 200 && scanStatus?.nheamh == "success") {
                            Log.d(scanTag, "scanQrLog 请求成功")
                        } else {
                            Log.d(scanTag, "scanQrLog 请求失败 body:$scanLogModal")
                        }

                } catch (e: Exception) {
                    Log.d(scanTag, "scanQrLog 请求失败 $e")
                }
            }

        }
    }
}
