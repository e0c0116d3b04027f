package com.obraren.sceneadsdk.adcore.ad.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 广告真实价格配置：按平台和平台广告位，或按广告位类型
 */
public class EcpmConfig {

    @JSONField(name = "sourcePrices")
    public List<SourcePrice> sourcePrices;

    @JSONField(name = "positionPrices")
    public List<PositionPrice> positionPrices;

    public static class SourcePrice implements Comparable<SourcePrice> {
        @JSONField(name = "sourceType")
        public String sourceType;

        @JSONField(name = "adPositionId")
        public String adPositionId;

        @JSONField(name = "price")
        public String price;

        @Override
        public int compareTo(SourcePrice other) {
            // String.valueOf turns a null field into "null", so null fields sort as that text
            // instead of throwing.
            int bySource = String.valueOf(sourceType).compareTo(String.valueOf(other.sourceType));
            if (bySource != 0) {
                return bySource;
            }
            int byPosition = String.valueOf(adPositionId).compareTo(String.valueOf(other.adPositionId));
            return byPosition != 0 ? byPosition : String.valueOf(price).compareTo(String.valueOf(other.price));
        }
    }

    public static class PositionPrice implements Comparable<PositionPrice> {
        @JSONField(name = "positionType")
        public Integer positionType;

        @JSONField(name = "price")
        public String price;

        @Override
        public int compareTo(PositionPrice other) {
            // A null positionType is compared as 0, so it ties with an explicit 0 and falls
            // through to price.
            int byType = Integer.compare(positionType == null ? 0 : positionType, other.positionType == null ? 0 : other.positionType);
            return byType != 0 ? byType : String.valueOf(price).compareTo(String.valueOf(other.price));
        }
    }
}
