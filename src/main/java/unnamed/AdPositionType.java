package unnamed;

/**
 * 广告位类型
 */
public interface AdPositionType {

    String SPLASH = "splash"; //开屏

    String INTERSTITIAL = "interstitial"; //插屏

    String FLOW = "flow"; //信息流

    String BANNER = "banner"; //banner广告

    String REWARDED = "rewarded"; //激励视频

    String OTHER = "other"; //其他

}
