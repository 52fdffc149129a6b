/*
 * Wraps a parsed placement as a response of type ADS.
 */
package com.facebook.ads.y.x;

public class d_2 extends com.facebook.ads.internal.server.d_2 {
   public d_2(com.facebook.ads.y.r.c_2 place) {
      super(com.facebook.ads.internal.server.d_2.a_2.ADS, place);
   }
}
