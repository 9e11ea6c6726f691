/*
 * Declares a top-level string whose value equals its own name.
 */
package com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst

val scanTag = "scanTag"
