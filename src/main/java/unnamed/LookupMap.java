package unnamed;

import java.util.HashMap;

/**
 * 按名字查格式
 */
public class LookupMap<K, V> extends HashMap<K, V> {
}
