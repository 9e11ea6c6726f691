/*
 * Shared lambda that takes no arguments and does nothing when called.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

val ScanEmptyUnitLambda: () -> Unit = {}
