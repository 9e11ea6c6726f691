package com.google.android.material.textfield

import android.view.View
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMResultActivity

/**
 * The project's own click lambda, kept under its shrunk name: closes the result's delete dialog.
 * kind is the variant number the caller passes.
 */
class a0_2(val kind: Int, private val activity: ScanCreateEWMResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.dialog?.dismiss()
    }
}
