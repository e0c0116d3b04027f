package c.x.s;

/**
 * 应用内引导安装
 */
public class InsideGuideService {

    public static final String TAG = "InsideGuide";
}
