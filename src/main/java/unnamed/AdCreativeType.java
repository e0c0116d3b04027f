package unnamed;

/**
 * Desc: 素材类型
 */
public interface AdCreativeType {

    /**
     * 大图
     */
    String BIG_IMAGE = "big_image";

    /**
     * 小图
     */
    String SMALL_IMAGE = "small_image";

    /**
     * 横版视频
     */
    String HORIZONTAL_VIDEO = "horizontal_video";

    /**
     * 竖版视频
     */
    String VERTICAL_VIDEO = "vertical_video";

    /**
     * 三图
     */
    String THREE_IMAGE = "three_image";

    String OTHER = "other";
}
