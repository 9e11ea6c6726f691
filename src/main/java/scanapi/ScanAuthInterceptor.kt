/*
 * Adds package, referer, fixed symbol, timestamp and signature headers to each outgoing request,
 * then hands the response body text to ScanTotalUtil.logDebug before returning the response.
 */
package scanapi

import android.util.Log
import com.torvezo.itqrmanager.qrtwo.scanapp.ScanApp
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.scanTag
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import okhttp3.Interceptor
import okhttp3.Response

class ScanAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val request = chain.request()
            // One timestamp feeds both the timeout header and the signature, so the two always
            // match.
            val milliseconds = System.currentTimeMillis()
            val requestBuilder = request.newBuilder()
            requestBuilder.addHeader("pkAge", ScanTotalUtil.context.packageName)
            requestBuilder.addHeader("Referer", ScanApp.referer)
            requestBuilder.addHeader("symbol", "101")
            requestBuilder.addHeader("timeout", milliseconds.toString())
            // The signature is the MD5 of app id, package name, secret and timestamp concatenated
            // in that order; changing any part or the order changes the hash.
            requestBuilder.addHeader(
                "Authorization", ScanTotalUtil.md5(
                    "APP_ID_PLACEHOLDER".plus(ScanTotalUtil.context.packageName)
                        .plus("APP_SECRET_PLACEHOLDER").plus(milliseconds)
                )
            )
            val response = chain.proceed(requestBuilder.build())
            // bodyToString reads a copy of the buffered body, so the returned response can still
            // be read.
            ScanTotalUtil.logDebug("intercept-body:".plus(ServiceFactory.bodyToString(response.body)))
            return response
        }catch (e: Exception){
            Log.d(scanTag, "getIntercept error ".plus(e))
            // Rethrown after logging so the caller still receives the failure.
            throw e
        }
    }
}
