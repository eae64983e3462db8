// Stand-in for the Meta Audience Network SDK (not served here): the load config an ad's builder makes.
package com.facebook.ads;

public final class LoadAdConfig<L> {
    L listener;

    LoadAdConfig() {
    }

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}
