// Stand-in for the ads SDK's reward of a watched video; the screens add their own amount.
package com.google.android.gms.ads.reward;

/**
 * No getType or getAmount here.
 */
public class RewardItem {
}
