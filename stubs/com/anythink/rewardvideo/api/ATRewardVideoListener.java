package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/** Stand-in for the ad SDK's reward video listener. */
public interface ATRewardVideoListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(AdError adError);

    void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo);

    void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo);

    void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo);

    void onRewardedVideoAdClosed(ATAdInfo aTAdInfo);

    void onReward(ATAdInfo aTAdInfo);

    void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo);
}
