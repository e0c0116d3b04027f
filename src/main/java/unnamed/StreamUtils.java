package unnamed;

import com.nostra13.universalimageloader.utils.IoUtils;

/**
 * 流工具
 */
public final class StreamUtils {

    /**
     * Holds only nested types, so it has no instances.
     */
    private StreamUtils() {
    }

    /**
     * 复制进度监听，返回 false 时停止复制
     */
    public interface CopyListener extends IoUtils.CopyListener {
    }
}
