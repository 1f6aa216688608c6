// Stand-in for the ByteDance short-video (dp) content SDK: the init settings (the stand-in needs none of them).
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    private DPSdkConfig() {
    }

    public static class Builder {
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig();
        }
    }
}
