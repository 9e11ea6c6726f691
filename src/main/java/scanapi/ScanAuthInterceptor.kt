package scanapi

import ac.f_2
import android.util.Log
import com.torvezo.itqrmanager.qrtwo.scanapp.ScanApp
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.scanTag
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import wb.c0_2
import wb.t_2
import wb.y_2

class ScanAuthInterceptor : t_2 {
    override fun a(chain: f_2): c0_2? {
        try {
            val request = chain.e
            // One timestamp feeds both the timeout header and the Authorization digest, so the two
            // agree for each request.
            val milliseconds = System.currentTimeMillis()
            val theBuilder = y_2.a_2(request)
            theBuilder.c.a("pkAge", ScanTotalUtil.context.packageName)
            theBuilder.c.a("Referer", ScanApp.text)
            theBuilder.c.a("symbol", "101")
            theBuilder.c.a("timeout", milliseconds.toString())
            // The digest input is the id, the package name, the secret, then the milliseconds.
            // Changing this order changes every signature.
            theBuilder.c.a(
                "Authorization", ScanTotalUtil.md5(
                    "APP_ID_PLACEHOLDER".plus(ScanTotalUtil.context.packageName)
                        .plus("APP_SECRET_PLACEHOLDER").plus(milliseconds)
                )
            )
            val response = chain.a(theBuilder.a())
            ScanTotalUtil.logDebug("intercept-body:".plus(ServiceFactory.bodyToString(response.x)))
            return response
        }catch (e: Exception){
            Log.d(scanTag, "getIntercept error ".plus(e))
            throw e
        }
    }
}
