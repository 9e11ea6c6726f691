/*
 * Removes the history entries whose id matches the result activity's id and rewrites the whole
 * JSON list under historyData. It then dismisses the activity's dialog and finishes the three
 * create-flow screens by name.
 */
package app.base

import android.view.View
import app.activity.ForegroundTracker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanHistoryBean
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMResultActivity
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil

class HistoryItemDeleteListener(private val activity: ScanCreateEWMResultActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val id = activity.id
        val context = activity.context
        val historyJson = ScanTotalUtil.getHistoryJson(context) ?: ""
        val gson = Gson()
        val list: List<ScanHistoryBean?> = try {
            val type = object : TypeToken<List<ScanHistoryBean>>() {}.type
            // Missing, null or unparsable history all turn into an empty list, so the write-back
            // then stores an empty list.
            gson.fromJson<List<ScanHistoryBean?>>(historyJson, type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
        val newList = ArrayList<ScanHistoryBean?>()
        for (item in list) {
            // Null entries are kept, and every entry that shares the id is dropped, not just the
            // first one.
            if (item?.id != id) newList.add(item)
        }
        ScanTotalUtil.putHistoryPref(context, "historyData", ScanTotalUtil.scanObjToJson(newList))
        activity.dialog?.dismiss()
        ForegroundTracker.ActivityFinisher.finishNamed(arrayOf(
            "ScanCreateEWMResultActivity",
            "ScanCreateEWMInputNameActivity",
            "ScanCreateEWMActivity"
        ))
    }
}
