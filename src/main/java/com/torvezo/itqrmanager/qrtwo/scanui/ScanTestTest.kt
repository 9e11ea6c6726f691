/*
 * Test screen with three buttons. The first gets a ShowSignatureHashListener bound to this
 * activity, and the other two each get a separate TestNoOpClickListener.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import app.base.ShowSignatureHashListener
import app.base.TestNoOpClickListener
import com.ithahaqr.itqrgoodman.qrwov.R

class ScanTestTest : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scan_test)
        val btn = findViewById<Button>(R.id.btn)
        val btn2 = findViewById<Button>(R.id.btn2)
        val btn3 = findViewById<Button>(R.id.btn3)
        btn.setOnClickListener(ShowSignatureHashListener(this))
        btn2.setOnClickListener(TestNoOpClickListener())
        btn3.setOnClickListener(TestNoOpClickListener())
    }

}
