/*
 * Companion-only helpers for AES with Base64 output, a device id, history stored in the scanSpFile
 * preferences, app foreground checks, QR bitmap rendering and MD5 hex digests. History moves as
 * JSON: scanObjToJson serialises a list, putHistoryPref stores it, and loadHistoryList reads it
 * back through getHistoryJson. getDeviceId and isAppInBackground read the shared lateinit context,
 * so it must be assigned before either is called.
 */
package com.torvezo.itqrmanager.qrtwo.scanutils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanHistoryBean
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.scanTag
import barcode.core.MultiFormatWriter
import java.security.MessageDigest
import java.util.Hashtable
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class ScanTotalUtil {


    companion object {

        /**
         * The same UTF-8 bytes serve as both the AES key and the CBC IV, so they must be exactly
         * 16 bytes. PKCS5 pads to 16-byte blocks, so an n-byte input gives 16*(n/16+1) cipher
         * bytes before NO_WRAP Base64, which adds no line breaks.
         */
        fun encryptAes(): String {
            val dataKey: ByteArray = "AES_KEY_16_BYTES".toByteArray(charset("UTF-8"))
            val dataBytes = "".toByteArray(charset("UTF-8"))
            val secretKeySpec = SecretKeySpec(SecretKeySpec(dataKey, "AES").encoded, "AES")
            val iv: IvParameterSpec = IvParameterSpec(dataKey)
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv)
            val encrypted: ByteArray = cipher.doFinal(dataBytes)
            val result: ByteArray = Base64.encode(encrypted, Base64.NO_WRAP)
            return String(result)
        }


        /**
         * Reverses encryptAes with the same key, IV and mode. Nothing is caught: malformed Base64
         * makes Base64.decode throw IllegalArgumentException, and a wrong key or bad padding makes
         * doFinal throw.
         */
        fun decryptAes(str: String): String {
            val dataKey: ByteArray = "AES_KEY_16_BYTES".toByteArray(charset("UTF-8"))
            val encryptedBytes: ByteArray = Base64.decode(str.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            val secretKeySpec: SecretKeySpec = SecretKeySpec(SecretKeySpec(dataKey, "AES").encoded, "AES")
            val iv: IvParameterSpec = IvParameterSpec(dataKey)
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv)
            val decrypted: ByteArray = cipher.doFinal(encryptedBytes)
            return String(decrypted, charset("UTF-8"))
        }


        /**
         * Must be set before getDeviceId or isAppInBackground runs, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        @SuppressLint("HardwareIds")
        fun getDeviceId(): String {
            return "${
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }${Build.TIME}"
        }

        /**
         * Reads the key historyData from scanSpFile, the same file putHistoryPref writes to.
         */
        fun getHistoryJson(context: Context): String? =
            context.getSharedPreferences("scanSpFile", Context.MODE_PRIVATE)
                ?.getString("historyData", "")

        fun putHistoryPref(context: Context, key: String, value: String) {
            val sharedPreferences =
                context.getSharedPreferences("scanSpFile", Context.MODE_PRIVATE)
            val edit = sharedPreferences.edit()
            edit.putString(key, value)
            // commit writes synchronously on the calling thread, unlike apply.
            edit.commit()

        }


        /**
         * 对象转String 转不出来返回空
         */
        fun scanObjToJson(obj: List<*>): String = try {
            Gson().toJson(obj)
        } catch (e: Exception) {
            ""
        }

        /**
         * 读取历史记录列表，解析失败时返回空列表
         */
        fun loadHistoryList(context: Context): MutableList<ScanHistoryBean> {
            // Each call parses a new list, so callers may change it freely. A null result from
            // Gson also becomes an empty list.
            val json = getHistoryJson(context) ?: ""
            return try {
                Gson().fromJson(json, object : TypeToken<MutableList<ScanHistoryBean>>() {}.type)
                    ?: mutableListOf()
            } catch (_: Exception) {
                mutableListOf()
            }
        }

        /*判断app处于后台还是前台*/
        fun isAppInForeground(activity: Activity): Boolean {
            val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcesses = activityManager.runningAppProcesses ?: return false

            var isForeground = false
            for (process in runningAppProcesses) {
                if (process.processName == activity.packageName &&
                    process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ) {
                    isForeground = true
                }
            }

            return isForeground
        }

        // 使用ActivityManager判断应用是否在后台
        fun isAppInBackground(activity: Activity): Boolean {
            val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Asks for only the top task.
            val tasks = activityManager.getRunningTasks(1)
            return if (tasks.isNotEmpty()) {
                val topActivity = tasks[0].topActivity
                // Compares against the package of the shared context, not the activity argument. A
                // null topActivity also gives true, while an empty task list gives false.
                topActivity?.packageName != context.packageName
            } else {
                false
            }
        }

        // 创建二维码位图，内容为空或生成失败时抛出空指针异常
        fun createQrBitmap(str: String): Bitmap {
            var bitmap: Bitmap? = null
            if (!TextUtils.isEmpty(str)) {
                val QR_WIDTH = 300
                val QR_HEIGHT = 300
                try {
                    // 配置参数
                    val hints = Hashtable<EncodeHintType, Any>()
                    hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                    // 容错级别
                    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                    // 设置空白边距的宽度
                    hints[EncodeHintType.MARGIN] = 0
                    // 生成二维码
                    val bitMatrix =
                        MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints)

                    // 将二维码转换为位图
                    val pixels = IntArray(QR_WIDTH * QR_HEIGHT)
                    for (y in 0 until QR_HEIGHT) {
                        for (x in 0 until QR_WIDTH) {
                            if (bitMatrix.get(x, y)) {
                                // Row-major index: pixel (x=5, y=2) lands at 2*300+5 = 605.
                                pixels[y * QR_WIDTH + x] = Color.BLACK
                            } else {
                                pixels[y * QR_WIDTH + x] = Color.WHITE
                            }
                        }
                    }
                    bitmap =
                        Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT)
                } catch (e: WriterException) {
                    System.out.print(e)
                }
            }
            return bitmap!!
        }

        fun logDebug(str: String) {
            scanTag
        }

        /**
         * Hashes the string's bytes in UTF-8, Kotlin's default, and writes each of the 16 digest
         * bytes as two hex characters, giving 32 characters. Any exception gives an empty string.
         */
        fun md5(str: String): String {
            try {
                val instance = MessageDigest.getInstance("MD5")
                instance.update(str.toByteArray())
                val digest = instance.digest()
                val sb = StringBuffer("")
                for (i in digest.indices) {
                    var value: Int = digest[i].toInt()
                    // Kotlin bytes are signed, so -1 becomes 255 and prints as ff. Values below 16
                    // get a leading 0, so 10 gives 0a.
                    if (value < 0) value += 256
                    if (value < 16) sb.append("0")
                    sb.append(Integer.toHexString(value))
                }
                return sb.toString()
            } catch (e: Exception) {
                logDebug("md5 error $e")
            }
            return ""
        }

    }
}
