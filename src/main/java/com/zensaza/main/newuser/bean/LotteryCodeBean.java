/*
 * Holds a lottery-code record: the draw code, the number of draws joined, the number remaining,
 * and a nested ShopDto with the shop details. ShopDto has the same shop fields as GoodsInfoBean
 * except the open-prize status and new-user flag, each with a plain getter and setter. toString
 * embeds ShopDto's own toString, so the whole record prints as one string. @Keep keeps the class
 * from being removed or renamed by shrinking.
 */
package com.zensaza.main.newuser.bean;

import androidx.annotation.Keep;

@Keep
public class LotteryCodeBean {

    //	抽奖码
    private String drawCode;
    //	参与抽奖次数
    private Integer joinDrawNum;
    //	剩余抽奖次数
    private Integer residueDrawNum;
    // 商品信息
    private ShopDto shopDto;

    public String getDrawCode() {
        return drawCode;
    }

    public Integer getJoinDrawNum() {
        return joinDrawNum;
    }

    public Integer getResidueDrawNum() {
        return residueDrawNum;
    }

    public ShopDto getShopDto() {
        return shopDto;
    }

    public void setDrawCode(String drawCode) {
        this.drawCode = drawCode;
    }

    public void setJoinDrawNum(Integer joinDrawNum) {
        this.joinDrawNum = joinDrawNum;
    }

    public void setResidueDrawNum(Integer residueDrawNum) {
        this.residueDrawNum = residueDrawNum;
    }

    public void setShopDto(ShopDto shopDto) {
        this.shopDto = shopDto;
    }

    /**
     * Prints shopDto through ShopDto.toString, or prints "null" when no shop is set, because
     * string concatenation turns a null reference into "null".
     */
    @Override
    public String toString() {
        return "LotteryCodeBean{" +
                "drawCode='" + drawCode + '\'' +
                ", joinDrawNum=" + joinDrawNum +
                ", residueDrawNum=" + residueDrawNum +
                ", shopDto=" + shopDto +
                '}';
    }

    /**
     * Shop part of a lottery-code record. Every field is either a boxed type or a String, so each
     * stays null until its setter runs.
     */
    public static class ShopDto {
        /**
         * drawNum, initJoinNum and sortNum are Integer, so unboxing one that was never set into an
         * int throws NullPointerException.
         */
        private Integer drawNum;
        private Integer initJoinNum;
        private Integer participationStatus;
        private String shopBigUrl;
        private Integer shopId;
        private String shopMoney;
        private String shopName;
        private String shopSmallUrl;
        private Integer sortNum;

        /**
         * Output starts with "ShopDtoDTO{" and lists all nine fields in declaration order, with
         * the String fields in single quotes.
         */
        @Override
        public String toString() {
            return "ShopDtoDTO{" +
                    "drawNum=" + drawNum +
                    ", initJoinNum=" + initJoinNum +
                    ", participationStatus=" + participationStatus +
                    ", shopBigUrl='" + shopBigUrl + '\'' +
                    ", shopId=" + shopId +
                    ", shopMoney='" + shopMoney + '\'' +
                    ", shopName='" + shopName + '\'' +
                    ", shopSmallUrl='" + shopSmallUrl + '\'' +
                    ", sortNum=" + sortNum +
                    '}';
        }

        public void setParticipationStatus(Integer participationStatus) {
            this.participationStatus = participationStatus;
        }

        public void setShopBigUrl(String shopBigUrl) {
            this.shopBigUrl = shopBigUrl;
        }

        public void setInitJoinNum(Integer initJoinNum) {
            this.initJoinNum = initJoinNum;
        }

        public void setSortNum(Integer sortNum) {
            this.sortNum = sortNum;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setShopSmallUrl(String shopSmallUrl) {
            this.shopSmallUrl = shopSmallUrl;
        }

        public String getShopMoney() {
            return shopMoney;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopMoney(String shopMoney) {
            this.shopMoney = shopMoney;
        }

        public Integer getShopId() {
            return shopId;
        }

        public String getShopBigUrl() {
            return shopBigUrl;
        }

        public void setDrawNum(Integer drawNum) {
            this.drawNum = drawNum;
        }

        public Integer getParticipationStatus() {
            return participationStatus;
        }

        public String getShopSmallUrl() {
            return shopSmallUrl;
        }

        public Integer getDrawNum() {
            return drawNum;
        }

        public Integer getInitJoinNum() {
            return initJoinNum;
        }

        public String getShopName() {
            return shopName;
        }

        public Integer getSortNum() {
            return sortNum;
        }
    }
}
