package com.facebook.ads;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the fallback full-screen ad activity.
 */
public class j_2 extends AudienceNetworkActivity {
}
