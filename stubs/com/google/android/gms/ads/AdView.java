// Stand-in for Google Mobile Ads' banner view: shows no ads.
package com.google.android.gms.ads;

/**
 * Unlike the library's AdView, a view, this has no superclass or members.
 */
public class AdView {
}
