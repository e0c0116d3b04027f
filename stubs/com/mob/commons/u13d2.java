// Stand-in for MobTech's product registry (closed outside code), under the obfuscated name the app calls.
package com.mob.commons;

import java.util.HashSet;
import java.util.Set;

public class u13d2 {
    private static final Set<String> PRODUCTS = new HashSet<>();

    /**
     * 登记使用设备 id 的产品
     */
    public static synchronized void ᘮ(u144a product) {
        PRODUCTS.add(product.ὃ());
    }
}
