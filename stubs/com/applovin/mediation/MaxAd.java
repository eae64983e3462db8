// Stand-in for the AppLovin MAX SDK (not served here): only what ApplovinManager and AdsManager use; ads never fill.
package com.applovin.mediation;

public interface MaxAd {
}
