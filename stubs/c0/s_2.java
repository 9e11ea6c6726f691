// Stands in for androidx.core.app.NotificationCompat.Builder (shrunk c0.s_2); builds with android.app.Notification.Builder.
package c0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

public class s_2 {
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    private final Context context;
    /** channel id */
    public String p;
    /** holds icon, tickerText and the flags set through c() */
    public Notification r = new Notification();
    /** content intent */
    public PendingIntent g;
    /** auto cancel */
    public boolean l;
    /** priority */
    public int i;
    /** custom content view */
    public RemoteViews o;
    /** category */
    public String m;

    public s_2(Context context, String channelId) {
        this.context = context;
        this.p = channelId;
    }

    public void c(int flag) {
        r.flags |= flag;
    }

    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, p) : new Notification.Builder(context);
        // Calls setCustomContentView with no API level check, so this needs API 24 or later,
        // unlike NotificationCompat, which handles older levels itself.
        builder.setSmallIcon(r.icon).setTicker(r.tickerText).setContentIntent(g).setAutoCancel(l)
                .setPriority(i).setCustomContentView(o).setCategory(m);
        Notification notification = builder.build();
        notification.flags |= r.flags;
        return notification;
    }

    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
    }
}
