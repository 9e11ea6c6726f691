/*
 * Keeps a shared list of live activities and reacts when the app moves between background and
 * foreground. Created activities are added to the companion's activities list, and destroyed ones
 * are removed from it; ActivityFinisher reads the same list. When an activity stops while the app
 * is judged to be in the background, every tracked activity is finished and, at most once per
 * second, notification 150 is posted to reopen ScanFirstActivityV2. Each stop also recomputes
 * inForeground. On resume, that flag decides whether to finish AdActivity instances and start
 * ScanFirstActivityV2.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import c0.s_2
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanapp.ScanApp
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.scanTag
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil

class ForegroundTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activities.add(activity)
        // This counts creations only, because onActivityDestroyed removes the activity from the
        // list without decreasing activityCount.
        activityCount += 1
    }

    override fun onActivityResumed(activity: Activity) {
        // onActivityResumed 执行
        scanTag
        // inForeground becomes false only in onActivityStopped, so this branch runs only on the
        // first resume after a stop that found the app not in the foreground.
        if (inForeground.not()) {
            // 从后台进入到前台
            scanTag
            inForeground = true
            // The tracked AdActivity instances, including the one now resuming, are finished only
            // when the resumed activity is itself an AdActivity.
            if(activity.javaClass.simpleName == "AdActivity") {
                activities.forEach {
                    if (it::class.java.simpleName == "AdActivity") {
                        it.finish()
                    }
                }
            }

            // Finishing an activity does not remove it from the list, since removal happens only
            // in onActivityDestroyed, so activities finished just above still count in this check.
            val containActivity = activities.any {
                it.javaClass.simpleName == "ScanFirstActivityV2"
            }
            if(!containActivity){
                val intent = Intent(activity, ScanFirstActivityV2::class.java)
                intent.putExtra("SCAN_KEY","SCAN_SOURCE_BACK_TO_FRONT")
                activity.startActivity(intent)
            }
        }

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * This is a per-instance throttle timestamp, and its starting value of 0 lets the first
     * qualifying stop post at once.
     */
    var lastNotifyTime = 0L
    override fun onActivityStopped(activity: Activity) {
        ScanTotalUtil.logDebug("App是否在后台:${activity.javaClass.simpleName}")
        val isAppInBackground = ScanTotalUtil.isAppInBackground(activity)
        ScanTotalUtil.logDebug("App是否在后台:${isAppInBackground}")
        // Stopping CaptureActivity never finishes activities or posts the notification, even in
        // the background.
        if (isAppInBackground&&activity.javaClass.simpleName!="CaptureActivity") {
            activities.forEach {
                it.finish()
            }
            // For example, if stops happen at 1000 ms and 1500 ms, the second is skipped because
            // 500 < 1000; a stop at 2000 ms posts again.
            if(System.currentTimeMillis()-lastNotifyTime >= 1000){
                lastNotifyTime = System.currentTimeMillis()
                val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Notification channels exist only from API 26, and the later "chaId" assignment
                // uses the same guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel("chaId", "channelName", NotificationManager.IMPORTANCE_HIGH)
                    channel.description = "scanQR"
                    channel.enableVibration(true)
                    manager.createNotificationChannel(channel)
                }
                val notifyBuilder = s_2(activity, null)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notifyBuilder.p = "chaId"

                notifyBuilder.c(Notification.FLAG_ONLY_ALERT_ONCE)
                notifyBuilder.c(Notification.FLAG_ONGOING_EVENT)
                notifyBuilder.r.icon = android.R.drawable.arrow_down_float
                val intent = Intent(activity, ScanFirstActivityV2::class.java)
                intent.putExtra("source","notification") // 点击的地方是在通知中
                // REORDER_TO_FRONT brings an existing ScanFirstActivityV2 forward instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

                val pendingIntent =
                    PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE)

                notifyBuilder.g = pendingIntent
                notifyBuilder.l = true
                notifyBuilder.r.tickerText = s_2.b("ScanQr")
                notifyBuilder.i = 1

                // The first layout is used when startCount is even; each notification counts, so
                // the two layouts alternate.
                val remoteViews = if(ScanApp.startCount++%2==0){
                    RemoteViews(activity.packageName, R.layout.scan_layout_notification )
                }else{
                    RemoteViews(activity.packageName, R.layout.scan_layout_notification2 )
                }
                notifyBuilder.o = remoteViews

                notifyBuilder.c(Notification.FLAG_AUTO_CANCEL)
                notifyBuilder.c(Notification.FLAG_ONGOING_EVENT)
                notifyBuilder.m = Notification.CATEGORY_RECOMMENDATION
                // Because the id is fixed, each post replaces the previous notification instead of
                // adding another.
                manager.notify(150, notifyBuilder.a())
            }
        }

        // This runs on every stop, including CaptureActivity's, and onActivityResumed reads its
        // result.
        inForeground = ScanTotalUtil.isAppInForeground(activity)
        ScanTotalUtil.logDebug("App是否在前台:${inForeground}")

        // Lifecycle callbacks arrive on the main thread, which has a looper, so the !! holds
        // there. The posted runnable keeps a reference to the stopped activity for 500 ms.
        Handler(Looper.myLooper()!!).postDelayed(ForegroundRecheckRunnable(2, activity), 500)

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    /**
     * These helpers match activities by simple class name against the shared list, and finished
     * activities stay listed until they are destroyed.
     */
    object ActivityFinisher {
        fun finishNamed(acts: Array<String>) {
            activities.forEach {
                if (acts.contains(it.javaClass.simpleName)) {
                    it.finish()
                }
            }
        }

        /**
         * ScanHomeActivity is the only activity this leaves running.
         */
        fun finishAllButHome() {
            activities.forEach {
                if(it.javaClass.simpleName!="ScanHomeActivity") {
                    it.finish()
                }
            }
        }

    }

    companion object {

        /**
         * This list is static, so every tracker instance shares it, unlike lastNotifyTime.
         */
        @JvmField
        val activities = ArrayList<Activity>()
        @JvmField
        var activityCount = 0
        @JvmField
        var inForeground = true

    }
}
