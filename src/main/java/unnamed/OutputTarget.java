package unnamed;

/**
 * 下载的输出目标（同 SyncWriter 的角色）
 */
public interface OutputTarget {
}
