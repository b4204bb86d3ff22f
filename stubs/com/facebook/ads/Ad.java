// Stand-in for the ad SDK (no ad server here): an ad that a listener hears about.
package com.facebook.ads;

public interface Ad {
}
