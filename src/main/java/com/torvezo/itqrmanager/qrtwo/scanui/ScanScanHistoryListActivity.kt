/*
 * Shows the stored scan history as a list, surrounded by ad placements. On setup it asks for a
 * history interstitial that is not cached, with HistoryRefreshLambda as its callback, and fills
 * binding.nativeAdView with the history native ad. Every onResume reloads the list from
 * preferences through ScanTotalUtil.loadHistoryList, so entries saved elsewhere appear when the
 * screen comes back to the front. The back key shows the exit interstitial and then finishes every
 * activity except home.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import adapter.ScanHistoryAdapter
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.ForegroundTracker
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import app.base.BaseBindingActivity
import app.base.HistoryClearClickListener
import app.base.HistoryRefreshLambda
import app.base.NoopUnitFunction
import app.base.ScanHistoryComparator
import app.binding.FunctionsContainerBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanDefaultData
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil

class ScanScanHistoryListActivity : BaseBindingActivity<FunctionsContainerBinding>(R.layout.scan_layout_scan_history_list_activity) {

    /**
     * Created on first use in onResume and kept for the activity's life. Each resume clears its
     * items before adding, so repeated resumes never duplicate rows.
     */
    private val adapterLazy = lazy { ScanHistoryAdapter(context, ArrayList()) }

    override fun getAdTemplate(): TemplateView? = binding.nativeAdView

    companion object {
        /**
         * These are companion fields, so their values are shared by all instances in the process.
         */
        var opened = false


        var lastOpenTime = 0L
    }

    override fun initData() {
        ScanAdManager.AdHelper.showInterAd(
            activity = this,
            posBean = AdPlacements.historyInter,
            cache = false,
            func = HistoryRefreshLambda(this)
        )
    }


    override fun onPreload() {
        ScanAdManager.AdHelper.showNativeAd(
            posBean = AdPlacements.historyNative,
            view = binding.nativeAdView
        )
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true, so the default back handling in super never runs. The exit ad gets a no-op
        // callback, so finishing does not wait for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ScanAdManager.showInterAdSimple(
                activity = this,
                posBean = AdPlacements.historyExit,
                func = NoopUnitFunction
            )
            ForegroundTracker.ActivityFinisher.finishAllButHome()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        val data =
            ScanTotalUtil.loadHistoryList(context)
        // loadHistoryList returns a freshly parsed list, so adding the defaults changes only this
        // copy and not the stored history.
        if (data.size == 0) {
            data.addAll(ScanDefaultData.defaultHistoryData)
        }
        if (data.size > 1) {
            data.sortWith(ScanHistoryComparator())
        }
        adapterLazy.value.items.clear()
        adapterLazy.value.items.addAll(data)
        // The layout manager and adapter are assigned again on every resume.
        val linearLayoutManager = LinearLayoutManager(context)
        binding.functionsList.layoutManager = linearLayoutManager
        binding.functionsList.adapter = adapterLazy.value
    }


    override fun initViews() {
        binding.containerLayout.setOnClickListener(HistoryClearClickListener(this))

    }


}
