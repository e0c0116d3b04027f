package unnamed;

import lombok.Data;

/**
 * 引导安装的应用：name 为它的包名
 */
@Data
public class AppInfo {

    private String name;

    private String version;

    private long expireSeconds;

    private String placementId;

    /** 安装包已下载 */
    private boolean ready;

    /** 已配置引导 */
    private boolean configured;

    private boolean enabled;

    /** 尚未安装，可以引导 */
    private boolean available;
}
