// Stand-in for the ad SDK (no ad server here): the request type that Wallpaper declares.
package com.google.android.gms.ads;

public class AdRequest {
}
