// Stand-in for the Meta Audience Network SDK (not served here): only what FacebookManager uses; ads never fill.
package com.facebook.ads;

public interface Ad {
}
