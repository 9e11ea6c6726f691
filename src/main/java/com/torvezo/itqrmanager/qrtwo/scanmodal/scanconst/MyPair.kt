/*
 * Holds two optional ScanFunctionBean values, both null until set.
 */
package com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst

import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanFunctionBean

data class MyPair(
    var first:ScanFunctionBean? = null,
    var second:ScanFunctionBean? = null
)
