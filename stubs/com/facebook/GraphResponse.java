// Stands in for Facebook's GraphResponse: body a (may be null) and error d (null when none).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    public final JSONObject a;
    public final Object d;

    public GraphResponse(JSONObject a, Object d) {
        this.a = a;
        this.d = d;
    }
}
