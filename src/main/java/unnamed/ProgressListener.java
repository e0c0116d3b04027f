package unnamed;

/**
 * 读取进度回调
 */
public interface ProgressListener {

    /**
     * @param total 至今读过（含跳过）的字节数
     */
    void onRead(long total);
}
