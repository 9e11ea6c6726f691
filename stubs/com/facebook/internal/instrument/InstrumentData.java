// Stands in for Facebook's InstrumentData: one ANR report (cause, JSON stack, time), kept as a
// JSON file named a in the report folder app.instrument.InstrumentStore.reportDir().
package com.facebook.internal.instrument;

import app.instrument.InstrumentStore;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentData {
    private static long last;

    public String a;
    private String cause;
    private String stack;
    private long timestamp;

    public InstrumentData(String cause, String stack) {
        this.cause = cause;
        this.stack = stack;
        timestamp = now();
        a = "anr_log_" + timestamp + ".json";
    }

    public InstrumentData(File file) {
        a = file.getName();
        try {
            JSONObject o = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            cause = o.optString("cause", null);
            stack = o.optString("stack", null);
            timestamp = o.optLong("timestamp");
        } catch (IOException | JSONException e) {
            // unreadable: a() is false
        }
    }

    // Strictly rising, so names are unique and the order by time is total.
    private static synchronized long now() {
        return last = Math.max(System.currentTimeMillis(), last + 1);
    }

    public long getTimestamp() {
        return timestamp;
    }

    // The system may give no cause, so only the stack and the time are required.
    public boolean a() {
        return stack != null && timestamp > 0;
    }

    public void b() throws IOException {
        Files.write(new File(InstrumentStore.reportDir(), a).toPath(), toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String toString() {
        JSONObject o = new JSONObject();
        try {
            o.put("cause", cause).put("stack", stack).put("timestamp", timestamp);
        } catch (JSONException e) {
            // names are never null
        }
        return o.toString();
    }
}
