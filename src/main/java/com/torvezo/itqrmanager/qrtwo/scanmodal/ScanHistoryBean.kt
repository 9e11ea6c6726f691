package com.torvezo.itqrmanager.qrtwo.scanmodal

/**
 * One stored history entry; id is the creation timestamp, or 100/200/300 for the defaults.
 */
data class ScanHistoryBean(val type: String, val content: String, val date: String, val id: Long)
