/*
 * Drives one ad placement through its whole life. loadAd builds a request, then either sends it
 * through the loader, replays a cached response or reports an error when requests come too often.
 * The loader calls back into a(n) and a(d_2), and loadNextAd then tries the response's entries one
 * at a time on the main thread until an adapter loads or the list runs out. start() presents the
 * loaded ad once, and destroy() resets that. Banner and interstitial placements refresh
 * themselves: scheduleRefresh posts RefreshTask after the placement's delay once viewability and
 * screen checks pass. Screen broadcasts, errors and load results all re-enter that scheduling, and
 * they share refreshScheduled, pendingAdapter and currentAdapter.
 */
package com.facebook.ads.loader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import b.x.u;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.AdErrorType;
import com.facebook.ads.internal.adapters.j_2;
import com.facebook.ads.internal.g$i;
import com.facebook.ads.internal.g$k;
import com.facebook.ads.internal.server.AdPlacementType;
import com.facebook.ads.internal.util.p;
import com.facebook.ads.internal.util.y;
import com.facebook.ads.loader.a_2;
import com.facebook.ads.loader.b_2;
import com.facebook.ads.loader.c_2;
import com.facebook.ads.loader.h_2;
import com.facebook.ads.loader.i_2;
import com.facebook.ads.loader.k;
import com.facebook.ads.loader.n;
import com.facebook.ads.loader.v;
import com.facebook.ads.y.l.a0;
import com.facebook.ads.y.l.b0;
import com.facebook.ads.y.l.e0;
import com.facebook.ads.y.l.h0;
import com.facebook.ads.y.l.i0;
import com.facebook.ads.y.l.q;
import com.facebook.ads.y.l.r;
import com.facebook.ads.y.l.x;
import com.facebook.ads.y.y.l;
import com.facebook.ads.y.y.m;
import com.facebook.ads.y.y.o;
import com.facebook.ads.y.y.z;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the loader's callback interface; the constructor makes this controller adLoader.e,
 * and loadAd casts that field back to AdController to report a missing network.
 */
public class AdController implements com.facebook.ads.y.x.b_2.c_2 {

    /**
     * Handler bound to the main looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * When set, callbacks are posted to the main looper instead of the controller's handler.
     */
    public static boolean initialized = false;

    /**
     * User callback.
     */
    public k listener;

    /**
     * Volatile scheduled refresh request state to be accessed by multiple threads
     */
    public volatile boolean refreshScheduled;

    /**
     * Volatile started state to be accessed by multiple threads
     */
    public volatile boolean started;

    /**
     * Pending adapter under attempt
     */
    public com.facebook.ads.y.l.a_2 pendingAdapter;

    /**
     * Visible adapter
     */
    public com.facebook.ads.y.l.a_2 currentAdapter;

    /**
     * Visible banner view
     */
    public View adView;

    /**
     * Ad placement response from AN.
     */
    public com.facebook.ads.y.r.c_2 responsePlacement;

    /**
     * General ad request to AN.
     */
    public com.facebook.ads.y.r.e_2 adRequestMsg;

    /**
     * Refresh delay callback.
     */
    public final Handler handler = new Handler();

    /**
     * Meta data of ad request.
     */
    public final Context context;
    /**
     * Sent with every request and, for rewarded video, also handed to the adapter, which keeps the
     * part before the first underscore.
     */
    public final String placementId;
    public com.facebook.ads.internal.f_2 requestConfig;
    /**
     * When null, getPlacementType derives the type from adSize instead.
     */
    public final AdPlacementType placementType;
    /**
     * Besides being sent in each request, a null size means a native placement and AdSize.d an
     * interstitial whenever placementType is null.
     */
    public AdSize adSize;
    public com.facebook.ads.internal.d_2 adConfig;
    public int requestFlags;

    /**
     * Screen on/off listener.
     */
    public final ScreenStateReceiver screenReceiver;

    /**
     * Created per controller; it sends requests and reports back through a(n) and a(d_2).
     */
    public final com.facebook.ads.y.x.b_2 adLoader;
    /**
     * Posted on handler after the refresh delay; refreshScheduled marks it as queued, so the
     * guarded paths never post it twice.
     */
    public final Runnable refreshRunnable;
    /**
     * Posted one second ahead when a banner is not viewable or the screen is off or locked, to run
     * scheduleRefresh again; cancelRefresh removes it.
     */
    public final Runnable viewabilityRunnable;

    /**
     * When true, no screen receiver is registered and neither scheduleRefresh nor the error
     * callback posts a refresh.
     */
    public boolean refreshDisabled;
    /**
     * Set only after registerReceiver returns and cleared only after unregisterReceiver succeeds,
     * so destroy knows whether an unregister is still owed.
     */
    public boolean receiverRegistered;

    /**
     * Obtained once here and handed to native, instream and markup-less interstitial loads.
     */
    public final g$i adRequestInfo;

    /**
     * Must run on a thread with a Looper, because the field initializer new Handler() binds
     * handler to the calling thread's looper and throws otherwise.
     */
    public AdController(
            Context context,
            String placementId,
            com.facebook.ads.internal.f_2 requestConfig,
            AdPlacementType placementType,
            AdSize adSize,
            com.facebook.ads.internal.d_2 adConfig,
            int requestFlags,
            boolean refreshDisabled) {

        this.context = context;
        this.placementId = placementId;
        this.requestConfig = requestConfig;
        this.placementType = placementType;
        this.adSize = adSize;
        this.adConfig = adConfig;
        this.requestFlags = requestFlags;

        this.screenReceiver = new ScreenStateReceiver();
        this.adLoader = new com.facebook.ads.y.x.b_2(context);
        // Makes this controller the loader's listener; loadAd relies on this when it reports a
        // missing network.
        this.adLoader.e = this;

        this.refreshRunnable = new RefreshTask(this);
        this.viewabilityRunnable = new ViewabilityCheckTask(this);

        this.refreshDisabled = refreshDisabled;
        // The receiver only steers refreshing, so it is skipped when refresh is off;
        // receiverRegistered records the registration for destroy.
        if (!this.refreshDisabled) {
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            this.context.registerReceiver(screenReceiver, intentFilter);
            receiverRegistered = true;
        }

        // A failure of CookieManager.getInstance() is only logged and does not stop construction.
        try {
            CookieManager.getInstance();
            int sdkVersion = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            Log.w("d", "Failed to initialize CookieManager.", e);
        }

        com.facebook.ads.y.p.a_2.a(context).a();

        this.adRequestInfo = g$k.a(context);
    }

    /**
     * Returns null until a response has been accepted by a(d_2); afterwards it returns the
     * definition of the latest response.
     */
    public com.facebook.ads.y.r.d_2 getPlacementDefinition() {
        com.facebook.ads.y.r.c_2 placement = this.responsePlacement;
        if (placement == null) {
            return null;
        }
        return placement.c;
    }

    /**
     * Throws if no ad has loaded yet, or if start already ran without destroy in between.
     */
    public void start() {
        if (this.currentAdapter == null) {
            throw new IllegalStateException("no adapter ready to start");
        }
        if (started) {
            throw new IllegalStateException("ad already started");
        }
        // The flag is set before presenting, so it stays true even when presenting below fails or
        // reports an error.
        started = true;

        // Dispatches on the adapter's own type, which loadNextAd has already checked against
        // getPlacementType.
        switch (this.currentAdapter.f()) {
            case BANNER:
                // Without a view, nothing is shown and no refresh is scheduled.
                if (adView != null) {
                    listener.a(adView);
                    scheduleRefresh();
                }
                break;
            case INTERSTITIAL:
                j_2 interstitialAdapter = (j_2) this.currentAdapter;

                // g is set true in loadNextAd once markup set-up finished; while it is false, the
                // adapter's listener gets the c_2.e error instead of an activity launch.
                if (!interstitialAdapter.g) {
                    com.facebook.ads.y.l.e_2 interstitialListener = interstitialAdapter.f;
                    if (interstitialListener != null) {
                        ((b_2) interstitialListener).a(interstitialAdapter, com.facebook.ads.c_2.e);
                    }
                    break;
                }

                Intent intent = new Intent(interstitialAdapter.d, AudienceNetworkActivity.class);
                int defaultDisplayRotation =
                        ((WindowManager) interstitialAdapter.d.getSystemService(Context.WINDOW_SERVICE))
                                .getDefaultDisplay().getRotation();
                // ActivityInfo screen orientation values
                int predefinedOrientationKey = 1;
                // Rotation values 2 and 3 are Surface.ROTATION_180 and ROTATION_270. Example:
                // HORIZONTAL with rotation 3 gives 8 (reverse landscape), HORIZONTAL with rotation
                // 1 gives 0, any other non-UNSPECIFIED value with rotation 2 gives 9, and
                // otherwise the key stays 1.
                j_2.a_2 orientation = interstitialAdapter.i;
                if (orientation == j_2.a_2.UNSPECIFIED) {
                    predefinedOrientationKey = -1;
                } else if (orientation == j_2.a_2.HORIZONTAL) {
                    predefinedOrientationKey =
                            defaultDisplayRotation != 2 && defaultDisplayRotation != 3 ? 0 : 8;
                } else if (defaultDisplayRotation == 2) {
                    predefinedOrientationKey = 9;
                }
                intent.putExtra("predefinedOrientationKey", predefinedOrientationKey);
                intent.putExtra("uniqueId", interstitialAdapter.c);
                // An id present in j_2.j selects the native layout and sends no markup extras;
                // otherwise the display markup and its viewability, skip and ct settings travel in
                // the intent.
                if (j_2.j.containsKey(interstitialAdapter.c)) {
                    intent.putExtra("viewType", AudienceNetworkActivity.Type.NATIVE);
                } else {
                    intent.putExtra("viewType", AudienceNetworkActivity.Type.DISPLAY);

                    x adMarkup = interstitialAdapter.h;
                    intent.putExtra("markup", o.a(adMarkup.c));
                    intent.putExtra("activation_command", adMarkup.d);
                    intent.putExtra("request_id", adMarkup.h);

                    intent.putExtra(
                            "viewability_check_initial_delay", adMarkup.i);
                    intent.putExtra("viewability_check_interval", adMarkup.j);
                    intent.putExtra("skipAfterSeconds", adMarkup.k);
                    intent.putExtra("ct", adMarkup.l);
                }

                // d is the Context stored by loadNextAd and need not be an Activity, so the
                // new-task flag is always added.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    interstitialAdapter.d.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    // try again with other interstitial activity
                    intent.setClass(interstitialAdapter.d, com.facebook.ads.j_2.class);
                    // A second ActivityNotFoundException is not caught and reaches the caller of
                    // start.
                    interstitialAdapter.d.startActivity(intent);
                }

                break;
            case NATIVE:
                // Native ads are handed to the listener as the adapter itself; g() false means not
                // ready or already shown, which throws here.
                e0 nativeAdapter = (e0) this.currentAdapter;
                if (!nativeAdapter.g()) {
                    throw new IllegalStateException("ad is not ready or already displayed");
                }
                listener.a(nativeAdapter);
                break;
            case INSTREAM:
                a0 instreamAdapter = (a0) this.currentAdapter;
                instreamAdapter.g();
                break;
            case REWARDED_VIDEO:
                com.facebook.ads.y.l.v rewardedVideoAdapter = (com.facebook.ads.y.l.v) this.currentAdapter;
                // A video that is not ready makes start do nothing and report no error; e is reset
                // to false on each load in loadNextAd.
                if (!rewardedVideoAdapter.e) {
                    break;
                }
                Intent rewardedVideoIntent = new Intent(rewardedVideoAdapter.d, AudienceNetworkActivity.class);
                rewardedVideoIntent.putExtra("viewType", AudienceNetworkActivity.Type.REWARDED_VIDEO);
                // Prefers the cached copy of the video: s.c(j) is used when non-empty, else the
                // remote URL j; s stays null when the load never reached caching.
                String cachedVideoUrl = "";
                if (rewardedVideoAdapter.s != null) {
                    cachedVideoUrl = rewardedVideoAdapter.s.c(rewardedVideoAdapter.j);
                }
                if (TextUtils.isEmpty(cachedVideoUrl)) {
                    rewardedVideoIntent.putExtra("videoURL", rewardedVideoAdapter.j);
                } else {
                    rewardedVideoIntent.putExtra("videoURL", cachedVideoUrl);
                }
                rewardedVideoIntent.putExtra("videoReportURL", rewardedVideoAdapter.k);
                Context adapterContext = rewardedVideoAdapter.d;
                // A missing or literal "null" setting counts as disabled; any value other than
                // autorotate_enabled locks the activity with orientation key 6, sensor landscape.
                String autorotate = v.c(adapterContext).a.getString("video_and_endcard_autorotate", "autorotate_disabled");
                if (autorotate == null || autorotate.equals("null")) {
                    autorotate = "autorotate_disabled";
                }
                if (!autorotate.equals("autorotate_enabled")) {
                    rewardedVideoIntent.putExtra(
                            "predefinedOrientationKey", 6);
                }
                rewardedVideoIntent.putExtra(
                        "facebookRewardedVideoEndCardActivationCommand", rewardedVideoAdapter.m);
                rewardedVideoIntent.putExtra("uniqueId", rewardedVideoAdapter.i);
                rewardedVideoIntent.putExtra(
                        "facebookRewardedVideoEndCardMarkup", o.a(rewardedVideoAdapter.l));
                rewardedVideoIntent.putExtra("clientToken", rewardedVideoAdapter.p);
                rewardedVideoIntent.putExtra("rewardServerURL", (String) null);
                rewardedVideoIntent.putExtra("contextSwitchBehavior", rewardedVideoAdapter.o);
                rewardedVideoIntent.putExtra("adTitle", rewardedVideoAdapter.h);
                rewardedVideoIntent.putExtra("adSubtitle", rewardedVideoAdapter.g);
                rewardedVideoIntent.putExtra("adIconUrl", rewardedVideoAdapter.f);
                rewardedVideoIntent.putExtra("skipAfterSeconds", rewardedVideoAdapter.q);
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
                // context; with an Activity context the existing flags are kept.
                if (!(rewardedVideoAdapter.d instanceof Activity)) {
                    rewardedVideoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | rewardedVideoIntent.getFlags());
                }
                rewardedVideoAdapter.d.startActivity(rewardedVideoIntent);
                break;
            // Unknown types are only logged, yet started remains true.
            default:
                Log.e("d", "start unexpected adapter type");
                break;
        }
    }

    /**
     * Unregisters the screen receiver on every call, then tears down only if start ran; before
     * start, currentAdapter is left as it is.
     */
    public void destroy() {
        if (receiverRegistered) {
            try {
                context.unregisterReceiver(screenReceiver);
                receiverRegistered = false;
            } catch (Exception e) {
                // A failed unregister is logged and receiverRegistered stays true, so a later
                // destroy tries again.
                l.a(com.facebook.ads.internal.util.b_2.a(e, "Error unregistering screen state receiever"));
            }
        }

        if (!started) {
            return;
        }

        // Queued refresh and viewability callbacks are removed first, so none of them fires
        // against the destroyed adapter.
        cancelRefresh();

        com.facebook.ads.y.l.a_2 adapter = this.currentAdapter;
        if (adapter != null) {
            adapter.onDestroy();
        }

        this.adView = null;
        started = false;
    }

    /**
     * Queues the next refresh only for banner and interstitial placements, and only if none is
     * queued already; other types return at once.
     */
    public final void scheduleRefresh() {
        if (refreshDisabled || refreshScheduled) {
            return;
        }

        // check viewibility conditions
        switch (getPlacementType()) {
            case BANNER: {
                com.facebook.ads.y.r.c_2 placement = this.responsePlacement;
                // Without a response the viewability check gets 1; otherwise it gets the
                // definition's b.
                int checkViewibilityDelay = placement == null ? 1 : placement.c.b;
                boolean isViewable = com.facebook.ads.y.w.a_2.a(adView, checkViewibilityDelay).a();
                // With no view, the viewability result is ignored and scheduling continues. A view
                // that is not viewable delays scheduling: the check reruns after one second and
                // refreshScheduled stays false, so the refresh delay only starts once the check
                // passes.
                if (adView != null && !isViewable) {
                    handler.postDelayed(viewabilityRunnable, /* 1 sec */1*1000);
                    return;
                }
                break;
            }
            case INTERSTITIAL:
                // With the screen off or locked, the check is repeated every second, as for a
                // banner that is not viewable, and no refresh is posted yet.
                if (!p.a(context) || com.facebook.ads.y.y.k.a(com.facebook.ads.y.y.k.a(context))) {
                    handler.postDelayed(viewabilityRunnable, /* 1 sec */1*1000);
                    return;
                }
                break;
            default:
                return;
        }

        // check refresh delay
        com.facebook.ads.y.r.c_2 placement = this.responsePlacement;
        // Example: a definition with d = 20 gives 20000 ms, and without a response 30000 ms is
        // used. A delay of zero or less posts nothing and leaves the flag false.
        long delay = placement == null ? 30*1000 : placement.c.d * 1000;
        if (delay > 0) {
            handler.postDelayed(refreshRunnable, delay);
            refreshScheduled = true;
        }
    }

    /**
     * Can be called repeatedly; once the flag is false, only the viewability removal runs again.
     */
    public final void cancelRefresh() {
        // A pending viewability check is removed too, since it would schedule the refresh again.
        handler.removeCallbacks(viewabilityRunnable);
        if (!refreshScheduled) {
            return;
        }

        handler.removeCallbacks(refreshRunnable);
        refreshScheduled = false;
    }

    /**
     * Synchronized on the class, so the loader callbacks on any thread see the static flag's
     * latest value.
     */
    public static synchronized boolean isInitialized() {
        return initialized;
    }

    //region wrap AN callback

    public synchronized void a(final n error) {
        // Callbacks run on the main looper once initialized, otherwise on the handler of the
        // thread that built this controller; the calling thread never touches listener.
        final Handler handler = isInitialized() ? mainHandler : AdController.this.handler;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // notify user
                listener.a(error);

                // schedule refresh
                if (!refreshDisabled && !refreshScheduled) {
                    // Only error codes 1000 and 1002 on a banner schedule a 30-second retry. The
                    // guard above keeps it from stacking on a queued refresh, and other errors
                    // leave refreshing to the other paths.
                    int errorCode = error.a.j();
                    if (errorCode == 1000 || errorCode == 1002) {
                        switch (getPlacementType()) {
                            case BANNER:
                                AdController.this.handler.postDelayed(refreshRunnable, 30 * 1000);
                                refreshScheduled = true;
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the placement of the AN response and starts attempting its ads.
     */
    public synchronized void a(final com.facebook.ads.y.x.d_2 response) {
        // The thread choice here is the same as in the error callback.
        final Handler handler = isInitialized() ? mainHandler : AdController.this.handler;
        handler.post(new Runnable() {
            @Override
            public void run() {
                com.facebook.ads.y.r.c_2 placement = response.a;
                // A response without placement or definition throws on the handler's thread rather
                // than back into the loader.
                if (placement == null || placement.c == null) {
                    throw new IllegalStateException("invalid placement in response");
                }
                // Replacing the placement restarts the attempt sequence on the new placement's
                // entries and drops the old cursor.
                responsePlacement = placement;
                processAdResponse();
            }
        });
    }

    //endregion

    /**
     * Posts an attempt of the next ad of the AN response to the main thread.
     */
    public final synchronized void processAdResponse() {
        // delegate to main thread
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions from an attempt are printed and do not reach the main looper.
                    // For example, a non-numeric orientation in the markup ends up here. An entry
                    // whose set-up threw has failed: it is destroyed and the next one is tried.
                    loadNextAd(AdController.this);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Without a pending adapter, as when the list ran out or no adapter was
                    // created, the exception ends the sequence.
                    if (pendingAdapter != null) {
                        destroyAdapter(pendingAdapter);
                        // Posting again moves on to the next entry, since loadNextAd advances the
                        // cursor b before creating the adapter.
                        processAdResponse();
                    }
                }
            }
        });
    }

    /**
     * Starts one z task per URL, each with the same extraHints; a null or empty list does nothing.
     */
    public final void fireTrackingUrls(
            List<String> trackingUrls, Map<String, String> extraHints) {
        if (trackingUrls == null || trackingUrls.isEmpty()) {
            return;
        }

        for (String url : trackingUrls) {
            new z(extraHints, null)
                    .execute(url);
        }
    }

    //region Attempt sequence

    public final void loadAd(String androidId) {
        // build request
        com.facebook.ads.internal.util.j_2 requestExtraHints;
        // Building the hints may throw c_2; its error takes the same path as a loader error,
        // including the banner retry for codes 1000 and 1002.
        try {
            requestExtraHints =
                    new com.facebook.ads.internal.util.j_2(context, androidId, placementId, requestConfig);
        } catch (com.facebook.ads.internal.c_2 e) {
            a(e.a());
            return;
        }

        // Kept on the controller, because loadNextAd only attempts entries while adRequestMsg is
        // non-null.
        adRequestMsg =
                new com.facebook.ads.y.r.e_2(
                        context,
                        new com.facebook.ads.y.r.g_2(context, false),
                        placementId,
                        adSize,
                        requestConfig,
                        adConfig,
                        requestFlags,
                        AdSettings.a(context),
                        requestExtraHints);

        com.facebook.ads.y.x.b_2 loader = adLoader;
        com.facebook.ads.y.r.e_2 request = adRequestMsg;
        loader.a();
        // With no network, the error goes straight to this controller, nothing is sent and the
        // throttle below is not consulted.
        if (y.b(loader.a) == y.a_2.NONE) {
            n networkError = new n(AdErrorType.NETWORK_ERROR, "No network connection");
            com.facebook.ads.y.x.b_2.c_2 loaderListener = loader.e;
            if (loaderListener != null) {
                ((AdController) loaderListener).a(networkError);
            }
            loader.a();
            return;
        }

        loader.f = request;
        com.facebook.ads.y.y.a_2.a(loader.a);
        // The throttle is keyed by m.b(request). m.b maps a key to the time of its last load, m.a
        // to an optional minimum interval, and m.c to a cached response.
        String requestKey = m.b(request);

        // reject requests repeated within the minimum interval of their key
        boolean loadTooFrequently = true;
        if (m.b.containsKey(requestKey)) {
            long lastLoadTime = m.b.get(requestKey).longValue();
            com.facebook.ads.internal.f.c_2 templateType = request.a();
            long minInterval;
            if (m.a.containsKey(requestKey)) {
                minInterval = m.a.get(requestKey).longValue();
            } else {
                // Without a stored interval, a banner waits 15000 ms, while any other template
                // uses -1000, which every elapsed time of zero or more passes; so by default only
                // banners are throttled.
                switch (templateType) {
                    case BANNER:
                        minInterval = 15000L;
                        break;
                    default:
                        minInterval = -1000L;
                        break;
                }
            }
            // Example: a banner key last loaded 10000 ms ago with no stored interval gives 10000 <
            // 15000, so the load counts as too frequent.
            if (System.currentTimeMillis() - lastLoadTime >= minInterval) {
                loadTooFrequently = false;
            }
        } else {
            loadTooFrequently = false;
        }

        if (loadTooFrequently) {
            // A too-frequent load replays the cached response for the same key if there is one, so
            // the loader still delivers a response; otherwise it fails with LOAD_TOO_FREQUENTLY.
            String cachedResponse = m.c.get(m.b(request));
            if (cachedResponse != null) {
                loader.a(cachedResponse);
            } else {
                loader.a(AdErrorType.LOAD_TOO_FREQUENTLY.a(null));
            }
        } else {
            // An allowed load runs as an a_2 task submitted to j, off the calling thread.
            com.facebook.ads.y.x.b_2.j.submit(new com.facebook.ads.y.x.a_2(loader, request));
        }
    }

    /**
     * Tries the next entry of the current response and runs on the main thread through
     * processAdResponse. Each outcome either moves to the next entry, reports an error to the
     * listener, or ends with NO_FILL and a refresh.
     */
    public static void loadNextAd(AdController controller) {
        // start new request
        controller.pendingAdapter = null;

        // get next placement delivery step
        com.facebook.ads.y.r.c_2 placement = controller.responsePlacement;
        com.facebook.ads.y.r.a_2 adRequest;
        // b is a cursor into the entry list a. Example: with 3 entries and b = 2, the entry at
        // index 2 is taken and b becomes 3; the next call finds 3 == 3 and reports NO_FILL.
        if (placement.b < placement.a.size()) {
            placement.b++;
            adRequest = placement.a.get(placement.b - 1);
        } else {
            adRequest = null;
        }
        String defaultPlacementPrefix = "";
        if (adRequest == null) {
            // no more ads in the response
            controller.listener.a(AdErrorType.NO_FILL.a(""));
            // After NO_FILL, a banner or interstitial still schedules its regular refresh.
            controller.scheduleRefresh();
            return;
        }

        String adAdapterName = adRequest.a;

        // get ad adapter
        com.facebook.ads.y.l.a_2 adapter = com.facebook.ads.y.l.j_2.a(adAdapterName, placement.c.a);
        // An unknown adapter name skips to the next entry instead of failing the whole response.
        if (adapter == null) {
            Log.e("com.facebook.ads.y.d", "Adapter does not exist: " + adAdapterName);
            controller.processAdResponse();
            return;
        }

        // check ad adapter compatibility with placement
        if (controller.getPlacementType() != adapter.f()) {
            controller.listener.a(AdErrorType.INTERNAL_ERROR.a(""));
            return;
        }

        // save state
        controller.pendingAdapter = adapter;

        // init data hints
        Map<String, Object> data = new HashMap<>();
        com.facebook.ads.y.r.d_2 definition = placement.c;
        data.put("data", adRequest.b);
        data.put("definition", definition);

        // Entries are attempted only once loadAd has built a request; otherwise the listener gets
        // UNKNOWN_ERROR at the end.
        if (controller.adRequestMsg != null) {

            switch (adapter.f()) {
                case INTERSTITIAL: {
                    com.facebook.ads.y.l.d_2 interstitialAdapter = (com.facebook.ads.y.l.d_2) adapter;
                    // The timeout runnable is posted with the definition's h delay before loading
                    // starts, and the b_2 listener receives it as well.
                    a_2 timeoutRunnable = new a_2(controller, interstitialAdapter);
                    controller.handler.postDelayed(timeoutRunnable, placement.c.h);
                    Context context = controller.context;
                    b_2 interstitialListener = new b_2(controller, timeoutRunnable);
                    g$i requestInfo = controller.adRequestInfo;
                    j_2 displayAdapter = (j_2) interstitialAdapter;
                    displayAdapter.d = context;
                    displayAdapter.f = interstitialListener;
                    JSONObject dataObject = (JSONObject) data.get("data");
                    // Markup entries are set up directly here; entries without markup load through
                    // r and q instead.
                    if (dataObject.has("markup")) {
                        displayAdapter.h = x.a(dataObject);
                        // When u.a rejects the markup, the attempt fails at once through the
                        // listener with c_2.c, before any b0 is built.
                        if (u.a(context, displayAdapter.h)) {
                            interstitialListener.a(displayAdapter, com.facebook.ads.c_2.c);
                            return;
                        }
                        displayAdapter.e = new b0(context, displayAdapter.c, displayAdapter, displayAdapter.f);
                        displayAdapter.e.a();
                        Map<String, String> markupParams = displayAdapter.h.g;
                        if (markupParams.containsKey("orientation")) {
                            displayAdapter.i = j_2.a_2.a(Integer.parseInt(markupParams.get("orientation")));
                        }
                        // g marks the adapter ready, and start checks it before launching the
                        // activity.
                        displayAdapter.g = true;
                        com.facebook.ads.y.l.e_2 adapterListener = displayAdapter.f;
                        if (adapterListener != null) {
                            ((b_2) adapterListener).a(displayAdapter);
                        }
                        return;
                    }
                    displayAdapter.e = new b0(context, displayAdapter.c, displayAdapter, displayAdapter.f);
                    displayAdapter.e.a();
                    r nativeLoader = new r();
                    nativeLoader.a(context, new q(displayAdapter, nativeLoader), data, requestInfo);
                    return;
                }
                case BANNER: {
                    com.facebook.ads.y.l.b_2 bannerAdapter = (com.facebook.ads.y.l.b_2) adapter;
                    // This follows the same timeout pattern as interstitials, using h_2 and i_2.
                    h_2 timeoutRunnable = new h_2(controller, bannerAdapter);
                    controller.handler.postDelayed(timeoutRunnable, placement.c.h);
                    Context context = controller.context;
                    i_2 bannerListener = new i_2(controller, timeoutRunnable);
                    com.facebook.ads.y.l.o htmlAdapter = (com.facebook.ads.y.l.o) bannerAdapter;
                    htmlAdapter.g = context;
                    htmlAdapter.e = bannerListener;
                    htmlAdapter.f = data;
                    com.facebook.ads.y.r.d_2 bannerDefinition = (com.facebook.ads.y.r.d_2) data.get("definition");
                    htmlAdapter.h = 0L;
                    htmlAdapter.i = null;
                    x markup = x.a((JSONObject) htmlAdapter.f.get("data"));
                    // On rejected markup, the listener's failure steps run inline: a stale adapter
                    // is ignored; otherwise callback.a is removed from the handler, the adapter
                    // destroyed and the next entry tried.
                    if (u.a(htmlAdapter.g, markup)) {
                        com.facebook.ads.y.l.c_2 adapterListener = htmlAdapter.e;
                        com.facebook.ads.c_2 loadError = com.facebook.ads.c_2.c;
                        i_2 callback = (i_2) adapterListener;
                        AdController owner = callback.b;
                        if (htmlAdapter != owner.pendingAdapter) {
                            return;
                        }
                        owner.handler.removeCallbacks(callback.a);
                        callback.b.destroyAdapter(htmlAdapter);
                        callback.b.processAdResponse();
                        return;
                    }
                    htmlAdapter.c = new com.facebook.ads.y.z.c_2(htmlAdapter.g, new com.facebook.ads.y.l.m(htmlAdapter, markup), bannerDefinition.b);
                    htmlAdapter.c.a(bannerDefinition.f, bannerDefinition.g);
                    com.facebook.ads.y.l.n viewabilityListener = new com.facebook.ads.y.l.n(htmlAdapter);
                    com.facebook.ads.y.z.c_2 webView;
                    htmlAdapter.d = new com.facebook.ads.y.l.y(htmlAdapter.g, webView = htmlAdapter.c, webView.getViewabilityChecker(), viewabilityListener);
                    htmlAdapter.d.a(markup);
                    // The HTML is queued into the web view before success is reported below.
                    htmlAdapter.c.loadDataWithBaseURL(u.a(), markup.c, "text/html", "utf-8", null);
                    com.facebook.ads.y.l.c_2 adapterListener = htmlAdapter.e;
                    if (adapterListener != null) {
                        com.facebook.ads.y.z.c_2 loadedView = htmlAdapter.c;
                        i_2 callback = (i_2) adapterListener;
                        AdController owner = callback.b;
                        // Only the adapter of the current attempt may replace the shown ad; an
                        // older one returns without effect.
                        if (htmlAdapter != owner.pendingAdapter) {
                            return;
                        }
                        owner.handler.removeCallbacks(callback.a);
                        AdController target = callback.b;
                        com.facebook.ads.y.l.a_2 oldAdapter = target.currentAdapter;
                        target.currentAdapter = htmlAdapter;
                        target.adView = loadedView;
                        // Before start, the loaded adapter is only announced and start shows it
                        // later. After start this is a refresh, so the new view is shown at once,
                        // the replaced adapter destroyed and the next refresh scheduled.
                        if (!target.started) {
                            callback.b.listener.a(htmlAdapter);
                            return;
                        }
                        callback.b.listener.a(loadedView);
                        callback.b.destroyAdapter(oldAdapter);
                        callback.b.scheduleRefresh();
                    }
                    return;
                }
                case NATIVE: {
                    e0 nativeAdapter = (e0) adapter;
                    // The same start time and entry go to both the timeout runnable and the e_2
                    // listener; buildDelayParams turns such a start time into elapsed
                    // milliseconds.
                    long startTime = System.currentTimeMillis();
                    c_2 nativeTimeoutRunnable =
                            new c_2(controller, nativeAdapter, startTime, adRequest);
                    controller.handler.postDelayed(nativeTimeoutRunnable, placement.c.h);
                    nativeAdapter.a(
                            controller.context,
                            new com.facebook.ads.y.e_2(
                                    controller, nativeTimeoutRunnable, startTime, adRequest),
                            controller.adRequestInfo,
                            data);
                    return;
                }
                // Instream loads post no timeout here, and the f_2 listener receives only the
                // controller.
                case INSTREAM:
                    a0 instreamAdapter = (a0) adapter;
                    instreamAdapter.a(
                            controller.context,
                            new com.facebook.ads.y.f_2(controller),
                            data,
                            controller.adRequestInfo);
                    return;
                case REWARDED_VIDEO: {
                    // Added only for rewarded video, whose adapter reads it back below.
                    data.put("placement_id", controller.placementId);
                    Context context = controller.context;
                    com.facebook.ads.y.g_2 rewardedListener = new com.facebook.ads.y.g_2(controller);
                    com.facebook.ads.y.l.v rewardedVideoAdapter = (com.facebook.ads.y.l.v) adapter;
                    rewardedVideoAdapter.c = rewardedListener;
                    rewardedVideoAdapter.d = context;
                    // e starts false on every load, and start presents the video only once it is
                    // true.
                    rewardedVideoAdapter.e = false;
                    JSONObject dataObject = (JSONObject) data.get("data");
                    rewardedVideoAdapter.j = dataObject.optString("video_url");
                    String videoUrl = rewardedVideoAdapter.j;
                    // A missing or empty video_url fails the entry through the listener with c_2.e
                    // and nothing further is parsed.
                    if (videoUrl != null && !videoUrl.isEmpty()) {
                        rewardedVideoAdapter.k = dataObject.optString("video_report_url");
                        rewardedVideoAdapter.p = dataObject.optString("ct");
                        rewardedVideoAdapter.l = dataObject.optString("end_card_markup");
                        rewardedVideoAdapter.m = dataObject.optString("activation_command");
                        rewardedVideoAdapter.o = dataObject.optString("context_switch", "endvideo");
                        rewardedVideoAdapter.h = dataObject.optString("title");
                        rewardedVideoAdapter.g = dataObject.optString("subtitle");
                        // A missing or null icon leaves f unset, and a malformed icon is only
                        // logged.
                        if (dataObject.has("icon") && !dataObject.isNull("icon")) {
                            try {
                                rewardedVideoAdapter.f = dataObject.getJSONObject("icon").getString("url");
                            } catch (JSONException e) {
                                Log.w(com.facebook.ads.y.l.v.class.toString(),
                                        "Failed to get adIconURL", e);
                            }
                        }
                        rewardedVideoAdapter.q = dataObject.optInt("skippable_seconds");
                        String rewardedPlacementId = (String) data.get("placement_id");
                        // Example: placement id "123_456" gives n = "123".
                        rewardedVideoAdapter.n = rewardedPlacementId != null
                                ? rewardedPlacementId.split("_")[0]
                                : defaultPlacementPrefix;
                        rewardedVideoAdapter.r = new i0(rewardedVideoAdapter.i, rewardedVideoAdapter, rewardedListener);
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(rewardedVideoAdapter.d);
                        i0 rewardedReceiver = rewardedVideoAdapter.r;
                        // The i0 receiver is registered with the local broadcast manager under the
                        // filter returned by its a().
                        broadcastManager.registerReceiver(rewardedReceiver, rewardedReceiver.a());
                        rewardedVideoAdapter.s = new com.facebook.ads.y.o.b_2(context);
                        // The video URL is handed to s, which start later asks for a cached copy
                        // before falling back to j.
                        rewardedVideoAdapter.s.b(rewardedVideoAdapter.j);
                        rewardedVideoAdapter.s.a(new com.facebook.ads.y.l.u(rewardedVideoAdapter));
                        return;
                    }
                    h0 adapterListener = rewardedVideoAdapter.c;
                    com.facebook.ads.c_2 loadError = com.facebook.ads.c_2.e;
                    ((com.facebook.ads.y.g_2) adapterListener).a(rewardedVideoAdapter, loadError);
                    return;
                }
                default:
                    Log.e("com.facebook.ads.y.d", "attempt unexpected adapter type");
                    return;
            }
        }

        // Reached only when adRequestMsg is null; pendingAdapter was set above, but no load was
        // started.
        controller.listener.a(AdErrorType.UNKNOWN_ERROR.a("environment is empty"));
    }

    /**
     * These static forwarders let the nested tasks and the screen receiver reach the instance
     * methods.
     */
    public static void scheduleRefreshFor(AdController controller) {
        controller.scheduleRefresh();
    }

    public static void destroyAdapterFor(AdController controller, com.facebook.ads.y.l.a_2 adapter) {
        controller.destroyAdapter(adapter);
    }

    public static void fireTrackingUrlsFor(AdController controller, List trackingUrls, Map extraHints) {
        controller.fireTrackingUrls(trackingUrls, extraHints);
    }

    public static void cancelRefreshFor(AdController controller) {
        controller.cancelRefresh();
    }

    /**
     * Example: a startTime 1500 ms in the past gives a map with "delay" set to "1500".
     */
    public final Map<String, String> buildDelayParams(long startTime) {
        Map<String, String> delayParams = new HashMap<>();
        delayParams.put("delay", String.valueOf(System.currentTimeMillis() - startTime));
        return delayParams;
    }

    //endregion

    //region Tasks & delegates

    public final void destroyAdapter(com.facebook.ads.y.l.a_2 adapter) {
        // Null is accepted, as when a banner refresh replaces a view while no earlier adapter was
        // current.
        if (adapter != null) {
            adapter.onDestroy();
        }
    }

    /**
     * An explicit placementType wins; otherwise a null adSize means NATIVE, AdSize.d means
     * INTERSTITIAL and any other size means BANNER.
     */
    public final AdPlacementType getPlacementType() {
        if (placementType != null) {
            return placementType;
        }
        if (adSize == null) {
            return AdPlacementType.NATIVE;
        } else if (adSize == AdSize.d) {
            return AdPlacementType.INTERSTITIAL;
        }
        return AdPlacementType.BANNER;
    }

    //region Screen state listener

    public class ScreenStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            // Screen off drops any queued refresh and viewability check; screen on schedules
            // again, with the usual viewability checks.
            if (Intent.ACTION_SCREEN_OFF.equals(intentAction)) {
                cancelRefreshFor(AdController.this);
            } else if (Intent.ACTION_SCREEN_ON.equals(intentAction)) {
                scheduleRefreshFor(AdController.this);
            }
        }
    }

    //endregion

    /**
     * Re-runs the refresh scheduling, used while the ad is not viewable yet.
     */
    public static final class ViewabilityCheckTask extends com.facebook.ads.y.y.j_2<AdController> {

        public ViewabilityCheckTask(AdController controller) {
            super(controller);
        }

        @Override
        public void run() {
            // a() may return null, and the task then does nothing.
            AdController controller = a();
            if (controller == null) {
                return;
            }

            // Runs the whole scheduling again, which may post this task once more one second
            // later.
            scheduleRefreshFor(controller);
        }
    }

    /**
     * Requests a new ad when the refresh delay has passed.
     */
    public static final class RefreshTask extends com.facebook.ads.y.y.j_2<AdController> {

        public RefreshTask(AdController controller) {
            super(controller);
        }

        @Override
        public void run() {
            AdController controller = a();
            if (controller == null) {
                return;
            }

            // Cleared before loading, so the load's own result can schedule the next refresh.
            controller.refreshScheduled = false;
            // On refresh, a null android id is passed on to the request hints.
            controller.loadAd((String) null);
        }
    }

    //endregion
}
