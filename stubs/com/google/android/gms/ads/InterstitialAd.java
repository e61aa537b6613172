// Stand-in for Google Mobile Ads' interstitial: shows no ads.
package com.google.android.gms.ads;

/**
 * Has no members, unlike the library's InterstitialAd.
 */
public class InterstitialAd {
}
