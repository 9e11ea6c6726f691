/*
 * Saves a created code from the name-input screen. It joins the screen's info with the typed tip
 * text and opens the result screen with that string and a millisecond id. It then appends a
 * matching entry to the stored history JSON. The same timestamp serves as both the intent id and
 * the history entry's stamp.
 */
package app.base

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanFunctionBean
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanHistoryBean
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanDefaultData
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMInputNameActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMResultActivity
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import java.text.SimpleDateFormat
import java.util.Date

class ScanInputNameSaveClick(
    val inputNameActivity: ScanCreateEWMInputNameActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val msgInputText = inputNameActivity.binding.msgInput.text.toString()
        // Example: info "hello" and tip "home" give "hello,tips:home"; an empty tip still leaves
        // ",tips:" on the end.
        val resultStr = inputNameActivity.info + ",tips:" + msgInputText
        val currentStamp = System.currentTimeMillis()
        val intent = Intent(inputNameActivity, ScanCreateEWMResultActivity::class.java)
        intent.putExtra("KEY_INFO", resultStr)
        intent.putExtra("KEY_ID", currentStamp)
        inputNameActivity.startActivity(intent)
        val typeList = ScanDefaultData.typeData
        var scanFunctionBean: ScanFunctionBean? = null
        // Takes the first typeData entry whose type equals the screen's type; TextUtils.equals
        // also counts two nulls as equal.
        for (it in typeList) {
            if (TextUtils.equals(inputNameActivity.type, it.type)) {
                scanFunctionBean = it
                break
            }
        }
        // When no entry matched, the bean is still null, so the history entry is saved as
        // TYPE_URL.
        var type = scanFunctionBean?.type ?: ScanTypeConst.TYPE_URL
        var context = inputNameActivity.context
        // The date is formatted with the device's default locale and time zone.
        var date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val historyBean = ScanHistoryBean(type, resultStr, date, currentStamp)
        var historyJson = ScanTotalUtil.getHistoryJson(context)
        var typeToken = object : TypeToken<MutableList<ScanHistoryBean>?>() {}
        var fromJson: MutableList<ScanHistoryBean>? = null
        try {
            // A missing stored string is parsed as empty; any parse exception is swallowed and
            // leaves fromJson null.
            fromJson = Gson().fromJson(historyJson ?: "", typeToken.type)
        } catch (e: Exception) {
        }
        // Start a new list when no history could be read
        val list = fromJson ?: mutableListOf()
        // The new entry goes to the end, and the whole list is serialised and written back on
        // every save.
        list.add(historyBean)
        ScanTotalUtil.putHistoryPref(context, "historyData", ScanTotalUtil.scanObjToJson(list))
    }
}
