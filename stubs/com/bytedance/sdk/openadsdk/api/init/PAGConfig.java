/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no ad network is reachable. */
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    private PAGConfig() {}

    public static class Builder {
        public PAGConfig build() { return new PAGConfig(); }
    }
}
