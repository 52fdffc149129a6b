package com.facebook.ads.y.l;

import android.content.Context;
import com.facebook.ads.NativeAd;
import com.facebook.ads.internal.g$i;
import com.facebook.ads.internal.server.AdPlacementType;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the native ad adapter: it reads the ad from the placement data.
 */
public class e0 extends a_2 {
    public NativeAd.Image icon;
    public NativeAd.Image image;
    public List<NativeAd> children;
    public String videoUrl;
    public boolean autoImpression;
    public boolean loaded;
    public f0 impressionListener;

    @Override
    public AdPlacementType f() {
        return AdPlacementType.NATIVE;
    }

    /**
     * Reads icon, image and video of the "data" object and reports the ad loaded; data without
     * a title is reported as an error.
     */
    public void a(Context context, com.facebook.ads.y.e_2 listener, g$i requestInfo, Map<String, Object> data) {
        JSONObject ad = (JSONObject) data.get("data");
        if (ad == null || ad.optString("title").isEmpty()) {
            listener.a(this, com.facebook.ads.c_2.e);
            return;
        }
        JSONObject iconObject = ad.optJSONObject("icon");
        JSONObject imageObject = ad.optJSONObject("image");
        icon = iconObject == null ? null : new NativeAd.Image(iconObject.optString("url"));
        image = imageObject == null ? null : new NativeAd.Image(imageObject.optString("url"));
        videoUrl = ad.optString("video_url");
        autoImpression = ad.optBoolean("auto_impression");
        loaded = true;
        listener.a(this);
    }

    public boolean g() {
        return loaded;
    }

    public NativeAd.Image o() {
        return icon;
    }

    public NativeAd.Image p() {
        return image;
    }

    public List<NativeAd> d() {
        return children;
    }

    public String A() {
        return videoUrl;
    }

    public boolean h() {
        return autoImpression;
    }

    public void a(f0 listener) {
        this.impressionListener = listener;
    }
}
