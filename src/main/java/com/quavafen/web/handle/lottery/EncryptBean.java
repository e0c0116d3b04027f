package com.quavafen.web.handle.lottery;

/**
 * 领抽奖码时带上的广告信息：广告位id和广告源id
 */
public class EncryptBean {
    /**
     * Both fields stay null until set.
     */
    private String adId;
    private String sourceId;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
