/*
 * On click, reads the app's own signing certificates. For each one it shows a dialog with the
 * Base64 text of its SHA-1 digest, so two signatures give two dialogs.
 */
package app.base

import android.app.AlertDialog
import android.util.Base64
import android.view.View
import com.torvezo.itqrmanager.qrtwo.scanui.ScanTestTest
import java.security.MessageDigest

class ShowSignatureHashListener(private val activity: ScanTestTest) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        @Suppress("DEPRECATION") val info = activity.packageManager.getPackageInfo(
            activity.packageName, android.content.pm.PackageManager.GET_SIGNATURES
        )
        // The !! throws if the package manager returns no signatures array.
        for (signature in info.signatures!!) {
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                .show()
        }
    }
}
