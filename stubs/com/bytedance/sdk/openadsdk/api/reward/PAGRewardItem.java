/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no ad network is reachable. */
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    private final int rewardAmount;
    private final String rewardName;

    public PAGRewardItem(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    public int getRewardAmount() { return rewardAmount; }

    public String getRewardName() { return rewardName; }
}
