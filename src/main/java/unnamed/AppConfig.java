package unnamed;

import com.obraren.tool.network.NetworkConfig;

/**
 * 应用配置
 */
public class AppConfig {

    /**
     * 服务端环境：协议页面在应用的服务端地址上
     */
    public enum ServerEnv {
        /**
         * The only environment; CURRENT_SERVER_ENV always points at it.
         */
        CURRENT;

        public static final ServerEnv CURRENT_SERVER_ENV = CURRENT;

        /**
         * Both pages are built by NetworkConfig from relative paths, so both follow its base
         * address.
         */
        public String getUserProtocolUrl() {
            return NetworkConfig.buildUrl("pages/user_protocol.html");
        }

        public String getPrivacyPolicyUrl() {
            return NetworkConfig.buildUrl("pages/privacy_policy.html");
        }
    }
}
