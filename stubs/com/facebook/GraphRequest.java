// Stands in for Facebook's GraphRequest. There is no Facebook server here: execute() answers the
// callback at once with `answer` (by default an error saying so); path and params go nowhere.
package com.facebook;

import org.json.JSONObject;

public class GraphRequest {
    public static GraphResponse answer = new GraphResponse(null, "Facebook server not available");

    private final Callback callback;

    public GraphRequest(String graphPath, JSONObject params, Callback callback) {
        this.callback = callback;
    }

    public void execute() {
        callback.onCompleted(answer);
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
