// Stand-in for MobTech's product description (closed outside code), under the obfuscated name the app uses.
package com.mob.commons;

public interface u144a {
    /**
     * 产品标识
     */
    String ὃ();
}
