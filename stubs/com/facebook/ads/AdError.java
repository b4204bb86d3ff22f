// Stand-in for the ad SDK (no ad server here): the error a listener would be given.
package com.facebook.ads;

public class AdError {
}
