/*
 * Collects the content for a new code. The KEY_TYPE extra decides which of two input containers is
 * shown and which entry of ScanDefaultData.typeData is marked selected in a horizontal list, whose
 * selection events go to ScanTypeSelectHandler. Tapping the create button joins the non-empty
 * fields of the visible container and hands them, with the type, to
 * ScanCreateEWMInputNameActivity. An interstitial is requested when data loads, a native ad fills
 * templateView at preload, and back requests another interstitial before finishing.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.animation.ObjectAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import adapters.ScanFunctionAdapter
import app.base.BaseBindingActivity
import app.base.CreateEwmClickListener
import app.base.ScanCreateEWMRefreshAction
import app.base.ScanTypeSelectHandler
import app.binding.ScanInputBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanDefaultData
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst

class ScanCreateEWMActivity : BaseBindingActivity<ScanInputBinding>(R.layout.scan_layout_create_ewm_activity) {

    val adapter: ScanFunctionAdapter by lazy { ScanFunctionAdapter(context, ArrayList()) }

    var type: String = ""

    override fun initViews() {
        binding.backContainer.setOnClickListener(CreateEwmClickListener(this))

        binding.ivCreate.setOnClickListener {
            // Only the container that showTypeView made visible is read, so text in the hidden one
            // is never sent.
            val container = if (binding.inputContainer.visibility == View.VISIBLE) binding.inputContainer else binding.inputContainer2
            // The visible container's non-empty inputs, joined by ","
            val info = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<EditText>()
                .map { it.text.toString() }.filter { it.isNotEmpty() }.joinToString(",")
            // Example: fields "a", "" and "b" give "a,b"; if every field is blank, info is empty
            // and the user gets a toast instead of the next screen.
            if (info.isEmpty()) {
                Toast.makeText(this, "Please enter content", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val intent = Intent(context, ScanCreateEWMInputNameActivity::class.java)
            intent.putExtra("KEY_INFO", info)
            intent.putExtra("KEY_TYPE", type)
            startActivity(intent)
        }
    }

    override fun initData() {
        type = intent.getStringExtra("KEY_TYPE") ?: ""
        showTypeView(type)

        // Index of the entry matching type, later passed to a0; it stays 0 when nothing matches,
        // and the last match wins if several do.
        var code = 0
        val data = ScanDefaultData.typeData
        // Every entry's flag is rewritten, true on a match and false otherwise, so the flags
        // reflect only the current type.
        data.forEachIndexed { index, scanTypeBean ->
            if (TextUtils.equals(scanTypeBean.type, type)) {
                code = index
                scanTypeBean.isSelect = true
            } else {
                scanTypeBean.isSelect = false
            }
        }

        adapter.items.addAll(data)

        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.functionsList.layoutManager = manager
        binding.functionsList.adapter = adapter

        binding.functionsList.a0(code)

        adapter.selectHandler = ScanTypeSelectHandler(this@ScanCreateEWMActivity)

        ScanAdManager.AdHelper.showInterAd(this, AdPlacements.createInter, func = ScanCreateEWMRefreshAction(this))
    }

    override fun onPreload() {
        ScanAdManager.AdHelper.showNativeAd(AdPlacements.createNative, binding.templateView)
    }

    override fun getAdTemplate(): TemplateView? { return binding.templateView }

    /**
     * The back interstitial is only requested; finish() runs right away without waiting for its
     * empty callback, and returning true skips default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ScanAdManager.showInterAdSimple(this, AdPlacements.createBack) {}
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object { const val defaultCode = 0 }

    /**
     * Pulses the create button's width between 92% and 100%, 750 ms each way, reversing without
     * end.
     */
    override fun createAnimator(): ObjectAnimator{
        val animator = ObjectAnimator.ofFloat(binding.ivCreate, "scaleX", 0.92f, 1.0f)
        animator.duration = 750L
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.addUpdateListener { }
        return animator
    }

    /**
     * Types found in ScanTypeConst.array use inputContainer; every other value, null included,
     * uses inputContainer2, and exactly one of the two is visible afterwards.
     */
    fun showTypeView(type: String?) {
        if (ScanTypeConst.array.contains(type)) {
            binding.inputContainer.visibility = View.VISIBLE
            binding.inputContainer2.visibility = View.GONE
        } else {
            binding.inputContainer.visibility = View.GONE
            binding.inputContainer2.visibility = View.VISIBLE
        }
    }

}
