// Stand-in for the UROI statistics SDK's ad enums (closed outside code); the app uses them as types only.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    public enum Operate {
    }

    public enum ADN {
    }

    public enum Channel {
    }

    public enum UnionType {
    }
}
