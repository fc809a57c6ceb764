package com.applovin.mediation.unity;

/**
 * Listener interface to monitor whether ads become enabled or disabled.
 */
public interface NoAdsStatusListener
{
    /**
     * Invoked when the no ads status changes.
     *
     * @param areAdsEnabled {@code true} if ads are enabled; otherwise {@code false}
     */
    void onNoAdsStatus(final boolean areAdsEnabled);
}
