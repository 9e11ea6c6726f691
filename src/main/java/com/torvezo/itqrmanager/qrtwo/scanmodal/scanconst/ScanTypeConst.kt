/*
 * Defines ten scan type identifiers, each a string equal to its own name, and splits them into two
 * five-element arrays.
 */
package com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst

class ScanTypeConst {
    companion object {
        val TYPE_TEXT = "TYPE_TEXT"
        val TYPE_EMAIL = "TYPE_EMAIL"
        val TYPE_URL = "TYPE_URL"
        val TYPE_POSITION = "TYPE_POSITION"
        val TYPE_INSTAGRAM = "TYPE_INSTAGRAM"
        val TYPE_FB = "TYPE_FB"
        val TYPE_TIKTOK = "TYPE_TIKTOK"
        val TYPE_TWITTER = "TYPE_TWITTER"
        val TYPE_SMS = "TYPE_SMS"
        val TYPE_YOU_TU_BE = "TYPE_YOU_TU_BE"

        /**
         * Together with arrayOther, this covers all ten identifiers, each exactly once. SMS
         * belongs to this group rather than to arrayOther.
         */
        val array = arrayOf(TYPE_TEXT, TYPE_EMAIL, TYPE_URL, TYPE_POSITION,TYPE_SMS)
        val arrayOther = arrayOf(
            TYPE_INSTAGRAM,
            TYPE_FB,
            TYPE_TIKTOK,
            TYPE_TWITTER,
            TYPE_YOU_TU_BE
        )
    }
}
