/*
 * Robolectric tests for the ad code. They cover the response parser and AdController's handling of
 * banner, interstitial, native and rewarded-video answers. They also cover repeated requests,
 * screen-driven refresh, the bid check, RewardedVideoAd's event relay, native media caching and
 * the video controls. Most tests build a controller through helpers that attach an Events
 * recorder, feed it a parsed body through answer, and assert on what the recorder heard. forget
 * runs after every test and resets the static values in m and h_2 that loads and the bid test
 * change, so no test sees another's leftovers.
 */
package com.practice.color

import android.content.Intent
import android.view.View
import com.facebook.ads.AdSize
import com.facebook.ads.AudienceNetworkActivity
import com.facebook.ads.NativeAd
import com.facebook.ads.VideoStartReason
import com.facebook.ads.a_2
import com.facebook.ads.c_2
import com.facebook.ads.internal.server.AdPlacementType
import com.facebook.ads.internal.server.d_2
import com.facebook.ads.internal.util.j_2
import com.facebook.ads.loader.AdController
import com.facebook.ads.loader.k
import com.facebook.ads.loader.n
import com.facebook.ads.o
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.S2SRewardedVideoAdListener
import com.facebook.ads.video.view.controls.ExoVideoView
import com.facebook.ads.video.view.controls.MediaControlAdapter
import com.facebook.ads.y.l.e0
import com.facebook.ads.y.r.h_2
import com.facebook.ads.y.x.b_2
import com.facebook.ads.y.y.m
import com.google.android.exoplayer2.SimpleExoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.EnumSet
import com.facebook.ads.y.x.c_2 as ResponseParser

@RunWith(RobolectricTestRunner::class)
class AudienceNetworkTest {

    @After
    fun forget() {
        // This clears both collections and restores h_2.a and h_2.l, which the bid test sets to
        // true and "device-1".
        m.b.clear()
        m.c.clear()
        h_2.a = false
        h_2.l = ""
    }

    /**
     * Every banner controller in these tests uses this 320 by 50 size.
     */
    private val banner50 = AdSize(320, 50)

    /** What a controller tells its listener. */
    private class Events : k() {
        val loaded = ArrayList<com.facebook.ads.y.l.a_2>()
        val shown = ArrayList<View>()
        val errors = ArrayList<Int>()
        override fun a(adapter: com.facebook.ads.y.l.a_2) { loaded.add(adapter) }
        override fun a(adView: View) { shown.add(adView) }
        // Errors are kept as error.a.j(), the integer compared with 1000, 1001, 1002 and 4003
        // below.
        override fun a(error: n) { errors.add(error.a.j()) }
    }

    /**
     * Builds a one-placement ads body with refresh 45 and timeout 5000, joining the given entries
     * with commas.
     */
    private fun response(template: String, vararg ads: String) =
        """{"type":"ads","placements":[{"definition":{"template":"$template","refresh":45,"timeout":5000},"ads":[${ads.joinToString(",")}]}]}"""

    /**
     * Every controller uses placement "123_456" and null as its third argument. Refresh stays
     * disabled unless a test passes false.
     */
    private fun controller(type: AdPlacementType, size: AdSize?, refreshDisabled: Boolean = true) =
        AdController(app, "123_456", null, type, size, com.facebook.ads.internal.d_2.ADS, 1, refreshDisabled).also { it.listener = Events() }

    /**
     * The cast only holds for controllers made by controller(), which install an Events recorder.
     */
    private val AdController.events get() = listener as Events

    /**
     * The request is stored as the controller's adRequestMsg before any answer is handed over, and
     * a test can pass its own hints.
     */
    private fun request(controller: AdController, hints: j_2 = j_2(app, null, controller.placementId, null)) =
        com.facebook.ads.y.r.e_2(app, com.facebook.ads.y.r.g_2(app, false), controller.placementId, controller.adSize, null, null, 1, false, hints)
            .also { controller.adRequestMsg = it }

    /** The server's answer to a request the controller made. */
    private fun answer(controller: AdController, body: String) {
        request(controller)
        // answer suits only ads bodies, because the parse result is cast to
        // com.facebook.ads.y.x.d_2.
        controller.a(ResponseParser.a().a(body) as com.facebook.ads.y.x.d_2)
        idle()
    }

    @Test
    fun theParserTellsAdsErrorsAndUnknownAnswersApart() {
        val parser = ResponseParser.a()
        // The second entry names an adapter the app does not know, and the parser still keeps both
        // entries.
        val ads = parser.a(response("banner", """{"adapter":"AN","data":{"markup":"<p>ad</p>"}}""", """{"adapter":"XX"}"""))
        assertEquals(d_2.a_2.ADS, ads.b)
        assertEquals(listOf("AN", "XX"), ads.a.a.map { it.a })
        // This 45 is the refresh value that response() writes into the definition.
        assertEquals(45, ads.a.c.d)

        // An error body that carries a placement keeps its template, native here.
        val error = parser.a("""{"type":"error","message":"bad placement","code":1011,"placements":[{"definition":{"template":"native"}}]}""") as com.facebook.ads.y.x.e_2
        assertEquals(d_2.a_2.ERROR, error.b)
        assertEquals("bad placement", error.b())
        assertEquals(1011, error.c())
        assertEquals(com.facebook.ads.internal.f.c_2.NATIVE, error.a.c.a)
        // without a placement the error keeps message and code
        val bare = parser.a("""{"type":"error","message":"no","code":7}""") as com.facebook.ads.y.x.e_2
        assertNull(bare.a)
        assertEquals(7, bare.c())

        // Any other type parses as unknown unless it carries an error object. An empty body also
        // parses as unknown, without throwing.
        assertEquals(d_2.a_2.UNKNOWN, parser.a("""{"type":"other"}""").b)
        assertEquals(d_2.a_2.ERROR, parser.a("""{"type":"other","error":{"message":"m","code":3}}""").b)
        assertEquals(d_2.a_2.UNKNOWN, parser.a("").b)
    }

    @Test
    fun aBannerSkipsAnUnknownAdapterLoadsTheNextAndShowsIt() {
        val banner = controller(AdPlacementType.BANNER, banner50)
        // The XX entry comes first and is passed over. loaded fires once, for the AN entry after
        // it.
        answer(banner, response("banner", """{"adapter":"XX","data":{}}""", """{"adapter":"AN","data":{"markup":"<p>ad</p>"}}"""))
        assertEquals(1, banner.events.loaded.size)
        assertTrue(banner.currentAdapter is com.facebook.ads.y.l.o)
        // start shows the loaded ad, after which the recorder holds exactly the controller's
        // adView.
        banner.start()
        assertEquals(listOf(banner.adView), banner.events.shown)
    }

    @Test
    fun aPlacementThatRunsOutOfAdsReportsNoFill() {
        val banner = controller(AdPlacementType.BANNER, banner50)
        // An empty markup with no further entry ends in a single 1001 and no current adapter.
        answer(banner, response("banner", """{"adapter":"AN","data":{"markup":""}}"""))
        assertEquals(listOf(1001), banner.events.errors)
        assertNull(banner.currentAdapter)
    }

    @Test
    fun anInterstitialOpensTheFullScreenActivityWithItsMarkup() {
        val interstitial = controller(AdPlacementType.INTERSTITIAL, AdSize.d)
        answer(interstitial, response("interstitial", """{"adapter":"AN","data":{"markup":"<p>full</p>","orientation":"2"}}"""))
        interstitial.start()
        // Robolectric records the Intent that start sent, and nextStartedActivity returns it.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(AudienceNetworkActivity::class.java.name, opened.component!!.className)
        assertEquals("<p>full</p>", opened.getStringExtra("markup"))
        assertEquals(AudienceNetworkActivity.Type.DISPLAY, opened.getSerializableExtra("viewType"))
    }

    @Test
    fun aNativeAdLoadsAndStartsThroughItsListener() {
        val native = controller(AdPlacementType.NATIVE, null)
        answer(native, response("native", """{"adapter":"AN","data":{"title":"Paint","icon":{"url":"icon.png"}}}"""))
        assertTrue(native.events.loaded.single() is e0)
        native.start()
        // The icon url from the answer is reachable from the adapter after start.
        assertEquals("icon.png", (native.currentAdapter as e0).o().a)
    }

    @Test
    fun aRewardedVideoOpensWithItsVideoOnceCached() {
        val rewarded = controller(AdPlacementType.REWARDED_VIDEO, AdSize.d)
        // An entry without data fails its set-up, and the next one is tried.
        answer(rewarded, response("rewarded_video", """{"adapter":"AN"}""", """{"adapter":"AN","data":{"video_url":"clip.mp4","title":"Colours"}}"""))
        // currentAdapter is the v adapter taken from the second entry, and its e is already true
        // before start.
        assertTrue((rewarded.currentAdapter as com.facebook.ads.y.l.v).e)
        rewarded.start()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("clip.mp4", opened.getStringExtra("videoURL"))
        assertEquals("Colours", opened.getStringExtra("adTitle"))
        // n ends up as "123", the part of the placement id before the underscore.
        assertEquals("123", (rewarded.currentAdapter as com.facebook.ads.y.l.v).n)
    }

    @Test
    fun aRequestRepeatedTooSoonIsRefusedAndANetworkErrorRetriesABanner() {
        // refreshDisabled false lets a failed load schedule another attempt.
        val banner = controller(AdPlacementType.BANNER, banner50, refreshDisabled = false)
        banner.loadAd(null)
        // The test blocks until an empty task submitted to b_2.j has run, which gives work queued
        // there by loadAd its turn before the checks.
        b_2.j.submit {}.get()
        idle()
        // The first load ends in 1000 and, with refresh on, leaves a retry scheduled.
        assertEquals(listOf(1000), banner.events.errors)
        assertTrue(banner.refreshScheduled)
        // A second loadAd straight away adds 1002.
        banner.loadAd(null)
        idle()
        assertEquals(listOf(1000, 1002), banner.events.errors)
        // destroy stops the scheduled retry from outliving the test.
        banner.destroy()
    }

    @Test
    fun refreshIsScheduledWithTheScreenOnAndCancelledWithItOffAndOnDestroy() {
        val interstitial = controller(AdPlacementType.INTERSTITIAL, AdSize.d, refreshDisabled = false)
        // Screen-on and screen-off broadcasts drive refresh: on schedules it and off cancels it.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        idle()
        assertTrue(interstitial.refreshScheduled)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        assertFalse(interstitial.refreshScheduled)
        interstitial.destroy()
        // After destroy the screen receiver is gone, so the next screen-on broadcast schedules
        // nothing.
        assertFalse(interstitial.receiverRegistered)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        idle()
        assertFalse(interstitial.refreshScheduled)

        // A banner out of view is checked again each second; destroyed meanwhile, it asks for no more ads.
        val banner = controller(AdPlacementType.BANNER, banner50, refreshDisabled = false)
        answer(banner, response("banner", """{"adapter":"AN","data":{"markup":"<p>ad</p>"}}"""))
        banner.start()
        banner.destroy()
        // 2000 covers two of the one-second checks, and neither of them schedules a refresh after
        // destroy.
        later(2_000)
        assertFalse(banner.refreshScheduled)
    }

    @Test
    fun aBidIsSentStraightOnOnlyForTheIdItWasMadeFor() {
        // "device-1" is saved as "advertisingId" in the "SDKIDFA" preferences, and the first hint
        // carries the same value in d.
        app.getSharedPreferences("SDKIDFA", 0).edit().putString("advertisingId", "device-1").commit()
        h_2.a = true
        val banner = controller(AdPlacementType.BANNER, banner50)
        val hints = j_2(app, null, "123_456", null).apply {
            // The hints carry type CREATIVE, the device id, 9 and a whole ads body in c.
            a = j_2.a_2.CREATIVE; d = "device-1"; b_4 = 9; c = response("banner", """{"adapter":"AN","data":{"markup":"<p>bid</p>"}}""")
        }
        val request = request(banner, hints)
        // run executes a_2 on the test thread against the controller's adLoader.
        com.facebook.ads.y.x.a_2(banner.adLoader, request).run()
        idle()
        // After a matching bid, h_2.l holds the device id and exactly one ad has loaded.
        assertEquals("device-1", h_2.l)
        assertEquals(1, banner.events.loaded.size)
        assertTrue(banner.events.errors.isEmpty())

        // Changing only d to another id makes the same request end in 4003 and load nothing new.
        hints.d = "device-2"
        com.facebook.ads.y.x.a_2(banner.adLoader, request).run()
        idle()
        assertEquals(listOf(4003), banner.events.errors)
        assertEquals(1, banner.events.loaded.size)
    }

    /** A rewarded ad's listener that hears the optional events too. */
    private class Heard : S2SRewardedVideoAdListener {
        val events = ArrayList<String>()
        override fun a(ad: a_2) { events.add("loaded") }
        override fun b(ad: a_2) { events.add("clicked") }
        override fun c(ad: a_2) { events.add("impression") }
        override fun a(ad: a_2, error: c_2) { events.add("error ${error.a}") }
        override fun q() { events.add("completed") }
        override fun r() { events.add("closed") }
        override fun a() { events.add("activity destroyed") }
        override fun b() { events.add("server rewarded") }
    }

    @Test
    fun aRewardedAdRelaysItsControllersEvents() {
        val ad = RewardedVideoAd(app, "123_456")
        val heard = Heard()
        ad.g = heard
        // ad.a() loads with null markup, and once queued work has run the first thing heard is
        // error 1000.
        ad.a()
        val first = ad.e
        b_2.j.submit {}.get()
        idle()
        assertEquals(listOf("error 1000"), heard.events)
        // Calling the loaded callback by hand with an empty v adapter is what makes f true.
        first.listener.a(com.facebook.ads.y.l.v())
        assertTrue(ad.f)
        // These fire the six other relays in controller order a, b, f, g, h and i. The expected
        // list shows h reaching the S2S b and i reaching the S2S a.
        listOf<() -> Unit>({ first.listener.a() }, { first.listener.b() }, { first.listener.f() }, { first.listener.g() },
            { first.listener.h() }, { first.listener.i() }).forEach { it() }
        assertEquals(listOf("error 1000", "loaded", "clicked", "impression", "completed", "closed", "server rewarded", "activity destroyed"), heard.events)
        // a new load replaces the controller
        ad.a("again")
        // f is back to false at once, before the new controller reports anything.
        assertFalse(ad.f)
        assertTrue(ad.e !== first)
    }

    @Test
    fun aNativeAdCachesOnlyTheRequestedMedia() {
        // Hands an e0 with an icon, an image, a video and one child to o(ad, flags), checks that
        // the ad keeps that e0, and returns what ad.f.e then holds.
        fun load(flags: EnumSet<NativeAd.MediaCacheFlag>): List<String> {
            val ad = NativeAd(app, "123_456")
            val data = e0().apply {
                icon = NativeAd.Image("icon.png"); image = NativeAd.Image("image.png"); videoUrl = "clip.mp4"
                children = listOf(NativeAd(app, "child").apply { image = NativeAd.Image("child.png") })
            }
            o(ad, flags).a(data)
            assertTrue(ad.j === data)
            return ad.f.e.map { it.a }
        }
        assertEquals(listOf("icon.png"), load(EnumSet.of(NativeAd.MediaCacheFlag.ICON)))
        // IMAGE brings the child's image along after the main one, and VIDEO adds the clip last.
        assertEquals(listOf("image.png", "child.png", "clip.mp4"), load(EnumSet.of(NativeAd.MediaCacheFlag.IMAGE, NativeAd.MediaCacheFlag.VIDEO)))
        // With no flags nothing is cached, not even the icon.
        assertEquals(emptyList<String>(), load(EnumSet.noneOf(NativeAd.MediaCacheFlag::class.java)))
    }

    @Test
    fun mediaControlsDriveTheVideoView() {
        val view = ExoVideoView(app)
        val controls = MediaControlAdapter(view)
        // With no player set, the controls report that nothing is playing and 0 percent is
        // buffered.
        assertFalse(controls.isPlaying)
        assertEquals(0, controls.bufferPercentage)
        // The player has a duration of 10000, audio session 7 and 2500 buffered.
        view.player = SimpleExoPlayer(10_000, 7).apply { setBufferedPosition(2_500) }
        controls.start()
        assertTrue(controls.isPlaying)
        // start through the controls records USER_STARTED as the view's start reason.
        assertEquals(VideoStartReason.USER_STARTED, view.startReason)
        controls.seekTo(4_000)
        assertEquals(4_000, controls.currentPosition)
        assertEquals(10_000, controls.duration)
        // 2500 buffered out of 10000 gives 25 percent.
        assertEquals(25, controls.bufferPercentage)
        assertEquals(7, controls.audioSessionId)
        controls.pause()
        assertFalse(controls.isPlaying)
    }
}
