/*
 * Carries one goods entry in a draw: shop id, name, big and small image URLs, a price text,
 * participation status, draw counts, sort order, a new-user flag and a nested OpenPrizeStatus for
 * the draw result. All fields except newUser are object types, so any of them can stay null, and
 * the getters return them unchanged. toString prints every field except newUser. @Keep stops
 * shrinking from removing or renaming the class and its members.
 */
package com.zensaza.main.newuser.bean;

import androidx.annotation.Keep;

@Keep
public class GoodsInfoBean {

    //店铺ID
    private Integer shopId;
    //店铺名称
    private String shopName;
    //店铺大图
    private String shopBigUrl;
    //店铺小图
    private String shopSmallUrl;
    //价格描述
    private String shopMoney;
    //参与状态
    private Integer participationStatus;
    /**
     * This is a boxed Integer, as are the other counts here, so unboxing a value that was never
     * set into an int throws NullPointerException.
     */
    private Integer drawNum;
    private Integer initJoinNum;
    private Integer sortNum;
    /**
     * Null until set; holds whether the draw for this item has opened and whether it was won.
     */
    private OpenPrizeStatus openPrizeStatus;

    //是否新人商品
    private boolean newUser;

    public Integer getDrawNum() {
        return drawNum;
    }

    public Integer getInitJoinNum() {
        return initJoinNum;
    }

    public OpenPrizeStatus getOpenPrizeStatus() {
        return openPrizeStatus;
    }

    public Integer getParticipationStatus() {
        return participationStatus;
    }

    public String getShopBigUrl() {
        return shopBigUrl;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopMoney() {
        return shopMoney;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopSmallUrl() {
        return shopSmallUrl;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setDrawNum(Integer drawNum) {
        this.drawNum = drawNum;
    }

    public void setInitJoinNum(Integer initJoinNum) {
        this.initJoinNum = initJoinNum;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setOpenPrizeStatus(OpenPrizeStatus openPrizeStatus) {
        this.openPrizeStatus = openPrizeStatus;
    }

    public void setParticipationStatus(Integer participationStatus) {
        this.participationStatus = participationStatus;
    }

    public void setShopBigUrl(String shopBigUrl) {
        this.shopBigUrl = shopBigUrl;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopMoney(String shopMoney) {
        this.shopMoney = shopMoney;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopSmallUrl(String shopSmallUrl) {
        this.shopSmallUrl = shopSmallUrl;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    /**
     * newUser is left out. openPrizeStatus prints through the default Object toString, because
     * OpenPrizeStatus does not override it.
     */
    @Override
    public String toString() {
        return "GoodsInfoBean{" +
                "shopId=" + shopId +
                ", shopName='" + shopName + '\'' +
                ", shopBigUrl='" + shopBigUrl + '\'' +
                ", shopSmallUrl='" + shopSmallUrl + '\'' +
                ", shopMoney='" + shopMoney + '\'' +
                ", participationStatus=" + participationStatus +
                ", drawNum=" + drawNum +
                ", initJoinNum=" + initJoinNum +
                ", sortNum=" + sortNum +
                ", openPrizeStatus=" + openPrizeStatus +
                '}';
    }

    //已开奖：true
    //未开奖：false
    //是否中奖
    //中奖：true
    //未中奖：false
    public static class OpenPrizeStatus{
        /**
         * Boolean rather than boolean, so there are three states: true, false, or null when never
         * set; the same holds for won.
         */
        private Boolean opened;
        private String prizeText;
        private Boolean won;

        public void setOpened(Boolean opened) {
            this.opened = opened;
        }

        public void setPrizeText(String prizeText) {
            this.prizeText = prizeText;
        }

        public void setWon(Boolean won) {
            this.won = won;
        }

        public Boolean getOpened() {
            return opened;
        }

        public Boolean getWon() {
            return won;
        }

        public String getPrizeText() {
            return prizeText;
        }
    }

}
