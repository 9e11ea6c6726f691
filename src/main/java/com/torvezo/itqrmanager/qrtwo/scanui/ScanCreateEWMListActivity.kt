/*
 * Lists all code types two per row: the flat ScanDefaultData.typeData list is packed into MyPair
 * rows and shown in a vertical list. The cancel click handler is built with this activity; load
 * and back each request an interstitial, and a native ad fills templateView at preload.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import adapters.ScanPairAdapter
import app.base.BaseBindingActivity
import app.base.ScanListCancelClick
import app.base.ScanListRefreshAction
import app.binding.ScanFunctionsBaseBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.MyPair
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanDefaultData

class ScanCreateEWMListActivity : BaseBindingActivity<ScanFunctionsBaseBinding>(R.layout.scan_layout_create_ewm_list_activity) {

    val adapter: ScanPairAdapter by lazy { ScanPairAdapter(context, ArrayList()) }

    override fun initViews() {
        binding.backContainer.setOnClickListener(ScanListCancelClick(this))
    }

    override fun initData() {
        val pairs = ArrayList<MyPair>()
        // The row still waiting for its second entry, null until index 0 is reached.
        var pair: MyPair? = null
        val data = ScanDefaultData.typeData
        // Group the types two per row
        data.forEachIndexed { index, type ->
            if (index % 2 == 0) {
                // Example: types A, B, C, D and E become rows (A,B), (C,D) and (E) with no second,
                // so an odd count leaves the last row half filled.
                pair = MyPair()
                pair!!.first = type
                pairs.add(pair!!)
            } else if (index % 2 == 1 && null != pair) {
                // pair is the row created at the previous even index, so this fills that same row.
                pair!!.second = type
            }
        }

        adapter.items.addAll(pairs)

        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.functionsList.layoutManager = manager
        binding.functionsList.adapter = adapter

        ScanAdManager.AdHelper.showInterAd(
            this, AdPlacements.listInter,
            func = ScanListRefreshAction(this)
        )
    }

    override fun onPreload() {
        ScanAdManager.AdHelper.showNativeAd(AdPlacements.listNative, binding.templateView)
    }

    override fun getAdTemplate(): TemplateView? { return binding.templateView }

    /**
     * The activity finishes without waiting for the back interstitial.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ScanAdManager.showInterAdSimple(this, AdPlacements.listBack) {}
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        var lastOpenTime = 0L
        var opened = false
    }
}
