/*
 * isSelect sits outside the constructor, so equals, hashCode and copy ignore it.
 */
package com.torvezo.itqrmanager.qrtwo.scanmodal

/**
 * One create type with its short, small and long icons; isSelect marks it in the type selector.
 */
data class ScanFunctionBean(
    val duanIcon: Int,
    val smallIcon: Int,
    val changIcon: Int,
    val type: String,
    val flag: Boolean = false
) {
    var isSelect = false
}
