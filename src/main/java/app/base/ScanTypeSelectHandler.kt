/*
 * Handles a type choice on the create screen. It stores the type, asks the screen to show that
 * type's view, and prefills the URL field for four link types.
 */
package app.base

import android.text.TextUtils
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanTypeConst
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMActivity

class ScanTypeSelectHandler(
    val activity: ScanCreateEWMActivity,
) : (String) -> Unit {
    override fun invoke(typeStr: String) {
        activity.type = typeStr
        activity.showTypeView(typeStr)
        // A matching type replaces the field's text. Any other type string leaves the field
        // unchanged, so text entered for an earlier type stays.
        when {
            TextUtils.equals(typeStr, ScanTypeConst.TYPE_YOU_TU_BE) ->
                activity.binding.urlInput.setText("https://www.YouTuBe.com/")
            TextUtils.equals(typeStr, ScanTypeConst.TYPE_INSTAGRAM) ->
                activity.binding.urlInput.setText("https://www.instagram.com/")
            TextUtils.equals(typeStr, ScanTypeConst.TYPE_TWITTER) ->
                activity.binding.urlInput.setText("https://www.Twitter.com/")
            TextUtils.equals(typeStr, ScanTypeConst.TYPE_FB) ||
            TextUtils.equals(typeStr, ScanTypeConst.TYPE_FB) ->
                activity.binding.urlInput.setText("https://www.Facebook.com/")
        }
    }
}
