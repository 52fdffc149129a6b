/*
 * Parses a server response string into a response object, through one shared instance returned by
 * the synchronized accessor. An empty string yields an UNKNOWN response; otherwise the JSON "type"
 * field picks the path. For "ads", the first placement's definition and feature config build a
 * placement, and each entry of its "ads" array is added to it as an adapter, data and trackers
 * triple. For "error", the first placement is parsed the same way when possible and joined to the
 * message and code; other types fall back to a nested "error" object.
 */
package com.facebook.ads.y.x;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    public static c_2 a = new c_2();

    public com.facebook.ads.internal.server.d_2 a(String string) throws JSONException {
        if (TextUtils.isEmpty(string)) {
            return new com.facebook.ads.internal.server.d_2(com.facebook.ads.internal.server.d_2.a_2.UNKNOWN, null);
        }
        JSONObject object = new JSONObject(string);
        String type = object.optString("type");
        // 0 for "ads", 1 for "error", 65535 for any other type
        char kind = 65535;

        // Case labels are the string hash codes of the two names; only the equals checks set the
        // kind, so a colliding string keeps 65535.
        switch(type.hashCode()) {
            case 96432:
                if(type.equals("ads")) {
                    kind = 0;
                }
            case 96784904:
                if(type.equals("error")) {
                    kind = 1;
                }
        }

        if(kind != 0) {
            if(kind != 1) {
                JSONObject error = object.optJSONObject("error");
                // Example: {"type":"x","error":{"code":2}} returns an error response with code 2,
                // an empty message and no placement.
                return error != null?this.a(error):new com.facebook.ads.internal.server.d_2(com.facebook.ads.internal.server.d_2.a_2.UNKNOWN, null);
            } else {
                e_2 errorResponse;
                try {
                    JSONObject ex = object.getJSONArray("placements").getJSONObject(0);
                    com.facebook.ads.y.r.d_2 definition = com.facebook.ads.y.r.d_2.a(ex.getJSONObject("definition"));
                    String featureConfig = ex.optString("feature_config");
                    com.facebook.ads.y.r.c_2 place = new com.facebook.ads.y.r.c_2(definition, featureConfig);
                    errorResponse = new e_2(object.optString("message", ""), object.optInt("code", 0), place);
                } catch (JSONException e) {
                    // A missing or malformed placement does not fail the error path; only the
                    // message and code are kept.
                    errorResponse = this.a(object);
                }

                return errorResponse;
            }
        } else {
            // Unlike the error path, a missing placement or definition here throws JSONException
            // to the caller.
            JSONArray placementsArray = object.getJSONArray("placements");
            JSONObject placementsObject = placementsArray.getJSONObject(0);
            com.facebook.ads.y.r.d_2 definition = com.facebook.ads.y.r.d_2.a(placementsObject.getJSONObject("definition"));
            String featureConfig = placementsObject.optString("feature_config");
            com.facebook.ads.y.r.c_2 place = new com.facebook.ads.y.r.c_2(definition, featureConfig);
            if(placementsObject.has("ads")) {
                JSONArray adsArray = placementsObject.getJSONArray("ads");

                for(int i = 0; i < adsArray.length(); ++i) {
                    JSONObject adObject = adsArray.getJSONObject(i);
                    String adapter = adObject.optString("adapter");
                    JSONObject data = adObject.optJSONObject("data");
                    JSONArray trackers = adObject.optJSONArray("trackers");
                    com.facebook.ads.y.r.a_2 ad = new com.facebook.ads.y.r.a_2(adapter, data, trackers);
                    place.a.add(ad);
                }
            }

            return new d_2(place);
        }
    }

    public final e_2 a(JSONObject object) {
        return new e_2(object.optString("message", ""), object.optInt("code", 0), null);
    }

    public static synchronized c_2 a() {
        return a;
    }
}
