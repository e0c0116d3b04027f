package unnamed;

/**
 * 配置管理
 *
 */
public interface ConfigManager {
    /**
     * 获取配置
     *
     * @param keys 配置的key列表
     * @return 对应的配置
     */
    String getConfig(String... keys);

    /**
     * 注册
     */
    void register();

    /**
     * 反注册
     */
    void unRegister();

    /**
     * 配置更新回调
     *
     * @param action 更新的key
     */
    void onConfigUpdate(String action);
}
