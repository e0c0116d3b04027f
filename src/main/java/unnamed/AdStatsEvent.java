package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

import java.util.HashMap;
import java.util.Map;

public final class AdStatsEvent {
    private String adUnitId;
    private String adId;
    private String eventName;
    private String pageId;
    private String source;
    private String sessionId;
    private String extra;
    private String adPosition;
    private Boolean enabled;
    private UROIAdEnum.Operate operate;
    private UROIAdEnum.ADN adn;
    private UROIAdEnum.Channel channel;
    private UROIAdEnum.UnionType unionType;
    private Map<String, Object> params;

    public String getAdId() {
        return adId;
    }

    public UROIAdEnum.Channel getChannel() {
        return channel;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getExtra() {
        return extra;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSource() {
        return source;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getEventName() {
        return eventName;
    }

    public UROIAdEnum.UnionType getUnionType() {
        return unionType;
    }

    public UROIAdEnum.ADN getAdn() {
        return adn;
    }

    public UROIAdEnum.Operate getOperate() {
        return operate;
    }

    public String getPageId() {
        return pageId;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public static final class Builder {
        private String adUnitId = null;
        private String adId = null;
        private String eventName = "";
        private UROIAdEnum.Operate operate = null;
        private String pageId = "";
        private String adPosition = "";
        private UROIAdEnum.ADN adn = null;
        private String source = "";
        private UROIAdEnum.UnionType unionType = null;
        private String sessionId = "";
        private UROIAdEnum.Channel channel = null;
        private String extra = "";
        private Boolean enabled = null;
        private Map<String, Object> params = new HashMap<>();

        public AdStatsEvent build() {
            return new AdStatsEvent(this);
        }

        public Builder putParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder adPosition(String adPosition) {
            this.adPosition = adPosition;
            return this;
        }

        public Builder adUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder adId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder eventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder operate(UROIAdEnum.Operate operate) {
            this.operate = operate;
            return this;
        }

        public Builder pageId(String pageId) {
            this.pageId = pageId;
            return this;
        }

        public Builder channel(UROIAdEnum.Channel channel) {
            this.channel = channel;
            return this;
        }

        public Builder adn(UROIAdEnum.ADN adn) {
            this.adn = adn;
            return this;
        }

        public Builder extra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder unionType(UROIAdEnum.UnionType unionType) {
            this.unionType = unionType;
            return this;
        }
    }

    private AdStatsEvent(Builder builder) {
        adUnitId = builder.adUnitId;
        adId = builder.adId;
        eventName = builder.eventName;
        operate = builder.operate;
        pageId = builder.pageId;
        adPosition = builder.adPosition;
        adn = builder.adn;
        source = builder.source;
        unionType = builder.unionType;
        sessionId = builder.sessionId;
        channel = builder.channel;
        extra = builder.extra;
        enabled = builder.enabled;
        params = builder.params;
    }
}
