/*
 * Holds one ScanPosBean per placement, all built together when the object is first used;
 * ScanPosBean is a data class, so placements with equal names compare equal. The posName strings,
 * not the property names, are what travel further: homeNative reaches the native template as
 * "homeNative".
 */
package app.ad.cache

import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanPosBean

/**
 * Every ad placement the screens name.
 */
object AdPlacements {
    /**
     * These four use constant-style property names, but their strings are camelCase like the rest:
     * CREATE_EXIT carries "createExit".
     */
    val CREATE_EXIT = ScanPosBean("createExit")
    val FIRST_EXIT = ScanPosBean("firstExit")
    val HISTORY_LIST = ScanPosBean("historyList")
    val QR_LIST = ScanPosBean("qrList")
    val beforeInter = ScanPosBean("beforeInter")
    val createBack = ScanPosBean("createBack")
    val createInter = ScanPosBean("createInter")
    val createNative = ScanPosBean("createNative")
    val historyExit = ScanPosBean("historyExit")
    val historyInter = ScanPosBean("historyInter")
    val historyNative = ScanPosBean("historyNative")
    val homeInter = ScanPosBean("homeInter")
    val homeNative = ScanPosBean("homeNative")
    val inputName = ScanPosBean("inputName")
    val inputNameBack = ScanPosBean("inputNameBack")
    val inputNameInter = ScanPosBean("inputNameInter")
    val inputNameNative = ScanPosBean("inputNameNative")
    val listBack = ScanPosBean("listBack")
    val listCancel = ScanPosBean("listCancel")
    val listInter = ScanPosBean("listInter")
    val listNative = ScanPosBean("listNative")
    val qrExit = ScanPosBean("qrExit")
    val qrInter = ScanPosBean("qrInter")
    val qrNative = ScanPosBean("qrNative")
    val resultBack = ScanPosBean("resultBack")
    val resultInter = ScanPosBean("resultInter")
    val resultNative = ScanPosBean("resultNative")
    val resultNavigate = ScanPosBean("resultNavigate")
}
