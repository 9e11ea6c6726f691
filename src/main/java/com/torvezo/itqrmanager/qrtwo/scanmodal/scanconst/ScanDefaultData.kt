/*
 * Supplies fixed in-memory data for the scan feature: a table of ten ScanFunctionBean entries,
 * each pairing three drawable resource ids with a type string from ScanTypeConst, and three sample
 * ScanHistoryBean records. Both are companion properties, so they are built once, when the
 * companion is first touched, and then shared by every caller. The history dates are formatted at
 * that moment. They show the day of initialisation, not the day they are read. The type strings
 * are the only link between these entries and the groupings in ScanTypeConst.
 */
package com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst

import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanFunctionBean
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanHistoryBean
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst.Companion.TYPE_EMAIL
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst.Companion.TYPE_FB
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst.Companion.TYPE_INSTAGRAM
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst.Companion.TYPE_POSITION
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst.Companion.TYPE_SMS
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst.Companion.TYPE_TEXT
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst.Companion.TYPE_TIKTOK
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst.Companion.TYPE_TWITTER
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst.Companion.TYPE_URL
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst.Companion.TYPE_YOU_TU_BE

import java.text.SimpleDateFormat
import java.util.Date

class ScanDefaultData {
    /**
     * The class holds no instance state; callers read these values as ScanDefaultData.typeData and
     * ScanDefaultData.defaultHistoryData.
     */
    companion object {
        /**
         * The order is text, email, url, position, instagram, fb, tiktok, twitter, sms, youtube,
         * so any code that indexes this array depends on it; for example, index 4 is the Instagram
         * entry and index 8 is SMS. That differs from ScanTypeConst, where SMS is grouped with the
         * first four types. Each entry passes its drawable ids and then its type string. Only the
         * Instagram entry passes a fifth argument, true; the other nine take the constructor's
         * default for that parameter.
         */
        val typeData = arrayOf(
            ScanFunctionBean(
                R.drawable.scan_pic_duan_text,
                R.drawable.scan_pic_small_text,
                R.drawable.scan_pic__chang_text,
                TYPE_TEXT
            ),
            ScanFunctionBean(
                R.drawable.scan_pic_duan_email,
                R.drawable.scan_pic_small_email,
                R.drawable.scan_pic__chang_e_mail,
                TYPE_EMAIL
            ),
            ScanFunctionBean(
                R.drawable.scan_pic_duan_url,
                R.drawable.scan_pic_small_url,
                R.drawable.scan_pic__chang_url,
                TYPE_URL
            ),
            ScanFunctionBean(
                R.drawable.scan_pic_duan_position,
                R.drawable.scan_pic_small_position,
                R.drawable.scan_pic__chang_position,
                TYPE_POSITION
            ),
            ScanFunctionBean(
                R.drawable.scan_pic_duan_instagram,
                R.drawable.scan_pic_small_instagram,
                R.drawable.scan_pic__chang_instr,
                TYPE_INSTAGRAM,
                true
            ),
            ScanFunctionBean(
                R.drawable.scan_pic_duan_fb,
                R.drawable.scan_pic_small_fb,
                R.drawable.scan_pic__chang_fb,
                TYPE_FB
            ),
            ScanFunctionBean(
                R.drawable.scan_pic_duan_tiktok,
                R.drawable.scan_pic_small_tiktok,
                R.drawable.scan_pic__chang_tiktok,
                TYPE_TIKTOK
            ),
            ScanFunctionBean(
                R.drawable.scan_pic_duan_twitter,
                R.drawable.scan_pic_small_twitter,
                R.drawable.scan_pic__chang_twitter,
                TYPE_TWITTER
            ),
            ScanFunctionBean(
                R.drawable.scan_pic_duan_sms,
                R.drawable.scan_pic_small_sms,
                R.drawable.scan_pic__chang_sms,
                TYPE_SMS
            ),
            ScanFunctionBean(
                R.drawable.scan_pic_duan_you_tube,
                R.drawable.scan_pic_small_you_tube,
                R.drawable.scan_pic__chang_you_tube,
                TYPE_YOU_TU_BE
            )
        )
        /**
         * Typed as List, so this reference offers no add or remove, though the backing object is
         * an ArrayList. Each record gets a type, a content string, the date as "yyyy-MM-dd" in the
         * device's default locale and time zone, and an int of 100, 200 or 300. Each record
         * creates its own SimpleDateFormat, so the three dates are normally equal. They can differ
         * if initialisation runs across midnight.
         */
        val defaultHistoryData: List<ScanHistoryBean> = arrayListOf<ScanHistoryBean>(
            ScanHistoryBean(
                TYPE_URL,
                "https://www.Facebook.com/",
                SimpleDateFormat("yyyy-MM-dd").format(Date()),
                100
            ),
            ScanHistoryBean(
                TYPE_FB,
                "This is a book",
                SimpleDateFormat("yyyy-MM-dd").format(Date()),
                200
            ),
            ScanHistoryBean(
                TYPE_YOU_TU_BE,
                "Easy to use",
                SimpleDateFormat("yyyy-MM-dd").format(Date()),
                300
            )
        )
    }
}
