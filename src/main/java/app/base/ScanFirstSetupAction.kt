/*
 * Runs the first-screen startup. It starts the scan view's progress and asks the ad manager to
 * show the open ad. Once the callback reports true, it routes to the introduction or the home
 * screen and sends a consent-information request. Ad caching is requested straight after the show
 * call, not from its callback, so it happens whatever the callback reports.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.ad.cache.ScanAdManager
import app.consent.callback.ConsentCallbackHolder
import app.consent.logging.ConsentPlaceholderLogger
import com.google.android.gms.internal.consent_sdk.i1_2
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2
import com.torvezo.itqrmanager.qrtwo.scanui.ScanHomeActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanIntoductActivity

class ScanFirstSetupAction(
    val firstActivity: ScanFirstActivityV2,
) : () -> Unit {
    override fun invoke() {
        // Progress is started before the ad request, so it is already running while the callback
        // is pending.
        firstActivity.binding.scanView.startProgress()
        ScanAdManager.AdHelper.showOpenAd(firstActivity) { isOpenAdShow ->
            if (isOpenAdShow) {
                val sharedPreferences = firstActivity.getSharedPreferences("scanSpFile", Context.MODE_PRIVATE)
                // The intro key is read with an empty default, so a missing key and a stored empty
                // string both open the introduction; any non-empty value goes to home.
                if (TextUtils.isEmpty(sharedPreferences.getString("intro", ""))) {
                    firstActivity.startActivity(Intent(firstActivity, ScanIntoductActivity::class.java))
                } else {
                    ScanHomeActivity.start(firstActivity)
                }
                // Request an update of the consent information
                val activity = firstActivity
                val debugSettingsBuilder = q7.a_2.a_3(activity)
                debugSettingsBuilder.c = 1
                debugSettingsBuilder.a.add("37EBC28A8A041DBB77087F89CBB70027")
                val debugSettings = debugSettingsBuilder.a()
                val parametersBuilder = q7.e_2.a_2()
                parametersBuilder.a = debugSettings
                val parameters = q7.e_2(parametersBuilder)
                val consentInformation = com.google.android.gms.internal.consent_sdk.a_2.a(activity).b()
                val consentPlaceholderLogger = ConsentPlaceholderLogger()
                val consentCallbackHolder = ConsentCallbackHolder()
                // The d flag is written only while holding consentInformation.c as the lock, and
                // this happens before the runnable is built.
                synchronized(consentInformation.c) {
                    consentInformation.d = true
                }
                val consentLoader = consentInformation.b
                // The runnable bundles the loader, activity, parameters, placeholder logger and
                // callback holder, and it is then passed to execute on consentLoader.c.
                val runnable = i1_2(consentLoader, activity, parameters, consentPlaceholderLogger, consentCallbackHolder)
                consentLoader.c.execute(runnable)
            }
        }
        // Both cache requests run on every invocation, and their completions are ignored through
        // no-op callbacks.
        ScanAdManager.AdHelper.cacheNativeAd(NoOpCallback)
        ScanAdManager.AdHelper.cacheInterAd(NoOpHandler)
    }
}
