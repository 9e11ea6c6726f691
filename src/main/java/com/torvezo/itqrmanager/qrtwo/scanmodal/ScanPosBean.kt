package com.torvezo.itqrmanager.qrtwo.scanmodal

/**
 * An ad placement; posName is logged and stored on the native template.
 */
data class ScanPosBean(val posName: String)
