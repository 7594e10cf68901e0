package com.google.android.gms.ads.reward;

/** Stand-in for Google Mobile Ads (not served): the reward for watching a video to its end. */
public interface RewardItem {
}
