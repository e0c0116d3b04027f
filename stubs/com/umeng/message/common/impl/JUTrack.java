// Stand-in for Umeng push's internal tracker (closed): only its debug switch.
package com.umeng.message.common.impl;

public final class JUTrack {
    public static boolean DEBUG;

    private JUTrack() {
    }
}
