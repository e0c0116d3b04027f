package c.x.s;

/**
 * 应用内引导任务
 */
public class InsideGuideService {
    /**
     * 引导任务的日志标签
     */
    public static final String TAG = "InsideGuideService";
}
