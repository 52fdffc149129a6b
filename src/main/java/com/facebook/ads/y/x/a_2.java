/*
 * Runs one pass that refreshes cached identifiers, then either accepts a bid or sends an ad
 * request, using the holder and response passed in. When the static flag h_2.a is set, it loads
 * the attribution id, advertising id and tracking limit from the "SDKIDFA" preferences, overrides
 * them with freshly fetched values where the lookups succeed, and saves the result. A response
 * carrying a CREATIVE bid is checked against the current advertising id and either handed to the
 * holder or reported as a mismatch; any other response becomes a request built from the response's
 * parameters.
 */
package com.facebook.ads.y.x;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.ads.internal.AdErrorType;
import com.facebook.ads.internal.g_2;
import com.facebook.ads.internal.util.j_2;
import com.facebook.ads.internal.util.y;
import com.facebook.ads.y.r.h_2;
import com.facebook.ads.y.y.l;
import com.facebook.ads.y.y.o;

import java.util.Map;

public class a_2 implements Runnable {
    public final b_2 d;
    public final com.facebook.ads.y.r.e_2 c;

    public a_2(b_2 holder, com.facebook.ads.y.r.e_2 response) {
        this.d = holder;
        this.c = response;
    }

    @Override
    public void run() {
        Context context = this.d.a;
        // Any exception in this block is printed and swallowed, so a failed id lookup never stops
        // the bid check or the request below.
        if (h_2.a) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("SDKIDFA", 0);
                if (sharedPreferences.contains("attributionId")) {
                    h_2.k = sharedPreferences.getString("attributionId", "");
                }
                if (sharedPreferences.contains("advertisingId")) {
                    h_2.l = sharedPreferences.getString("advertisingId", "");
                    // The stored tracking flag falls back to the current h_2.m when absent, and
                    // the source is marked SHARED_PREFS until a fresh lookup replaces it.
                    h_2.m = sharedPreferences.getBoolean("limitAdTracking", h_2.m);
                    h_2.n = g_2.c_2.SHARED_PREFS.name();
                }
                o.a_2 attributionResult = null;
                try {
                    attributionResult = o.a(context.getContentResolver());
                } catch (Exception e) {
                    l.a(com.facebook.ads.internal.util.b_2.a(e, "Error retrieving attribution id from fb4a"));
                }
                if (attributionResult != null) {
                    String attributionId = attributionResult.a;
                    if (attributionId != null) {
                        h_2.k = attributionId;
                    }
                }
                g_2 advertisingInfo = null;
                try {
                    // The attribution result, which is null after a failed lookup, is passed on to
                    // the advertising info lookup.
                    advertisingInfo = g_2.a(context, attributionResult);
                } catch (Exception e) {
                    l.a(com.facebook.ads.internal.util.b_2.a(e, "Error retrieving advertising id from Google Play Services"));
                }
                if (advertisingInfo != null) {
                    String advertisingId = advertisingInfo.a;
                    Boolean limitAdTracking = advertisingInfo.b;
                    // A null advertising id leaves the id, flag and source loaded from preferences
                    // untouched.
                    if (advertisingId != null) {
                        h_2.l = advertisingId;
                        h_2.m = limitAdTracking;
                        h_2.n = advertisingInfo.c.name();
                    }
                }
                // The merged values are written back asynchronously with apply, so the next run
                // starts from them even when both lookups fail.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("attributionId", h_2.k);
                edit.putString("advertisingId", h_2.l);
                edit.putBoolean("limitAdTracking", h_2.m);
                edit.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ((this.c.k_2.a == j_2.a_2.CREATIVE) == true) {
            // A bid is only valid for the advertising id it was made for
            try {
                j_2 bid = this.c.k_2;
                String advertisingId = h_2.l;
                // Example: a bid made for id X on a device now reporting id Y throws
                // BID_IMPRESSION_MISMATCH; equals is called on the bid's id, so a null current id
                // also counts as a mismatch.
                if (!bid.d.equals(advertisingId)) {
                    throw new com.facebook.ads.internal.c_2(AdErrorType.BID_IMPRESSION_MISMATCH,
                            String.format("Bid %d for IDFA %s being used on IDFA %s", bid.b_4, bid.d, advertisingId), null);
                }
            } catch (com.facebook.ads.internal.c_2 e) {
                // A mismatched bid is reported and not loaded.
                b_2.a(this.d, e.a());
                return;
            }
            this.d.a(this.c.k_2.c);
            return;
        }
        b_2 adNetworkLoader = this.d;
        // The request parameters are stored on the holder first, so they stay set even if creating
        // or sending the request fails.
        adNetworkLoader.d = this.c.b();
        try {
            adNetworkLoader.g = y.a(adNetworkLoader.a, this.c.e);
            com.facebook.ads.y.u.a.a_2 requestClient = adNetworkLoader.g;
            String requestId = adNetworkLoader.h;
            com.facebook.ads.y.u.a.l request = requestClient.a();
            Map<String, String> map = adNetworkLoader.d;
            // Parameters from the response are added over what the new request already holds,
            // replacing entries with equal keys.
            request.c.putAll(map);
            requestClient.a(requestId, request, adNetworkLoader.b());
        } catch (Exception e) {
            // Any failure creating or sending the request is reported as AD_REQUEST_FAILED with
            // the exception message instead of propagating.
            b_2.a(adNetworkLoader, AdErrorType.AD_REQUEST_FAILED.a(e.getMessage()));
        }
    }
}
