/*
 * Shares the result screen's QR bitmap. It writes the bitmap as a PNG in the app cache directory
 * and wraps the file in a content URI. It then offers the URI through a chooser, but only when
 * some app can receive it.
 */
package app.base

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMResultActivity
import java.io.File
import java.io.FileOutputStream

class ScanResultShareImageClick(
    val resultActivity: ScanCreateEWMResultActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = resultActivity.context
        // A null bitmap or a failed write leaves the path as an empty string, and nothing is shared.
        val path = (resultActivity.qrBitmap)?.let { bmp ->
            val pngPath = context.cacheDir.absolutePath + File.separator + System.currentTimeMillis() + ".png"
            try {
                val fos = FileOutputStream(File(pngPath))
                // PNG is lossless, so the quality value 90 does not change the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 90, fos)
                fos.flush()
                fos.close()
                pngPath
            } catch (e: Exception) {
                ""
            }
        } ?: ""
        if (path.isEmpty()) return
        val file = File(path)
        // The authority is the package name plus ".fileprovider", and it must match the provider
        // declared for the app.
        val uri = FileProvider.a(context, context.packageName + ".fileprovider").b(file)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            // This grants the receiving app read access to the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"
        }
        val pm = context.packageManager
        val resolveInfo = pm.queryIntentActivities(shareIntent, 0)
        // If no app can receive the image, nothing is started, so startActivity cannot fail for
        // lack of a handler.
        if (resolveInfo.isNotEmpty()) {
            context.startActivity(Intent.createChooser(shareIntent, ""))
        }
    }
}
