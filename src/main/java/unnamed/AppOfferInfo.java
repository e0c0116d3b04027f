package unnamed;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.web.appOffer.constant.AppOfferType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppOfferInfo {

    /**
     * 精品推荐ID
     */
    private String offerId;
    /**
     * 精品推荐标题
     */
    private String offerTitle;
    private String offerDesc;
    /**
     * 精品推荐类型 {@link AppOfferType}
     */
    private String type = StringCipher.decrypt("");


    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getType() {
        return type;
    }

    public String getOfferDesc() {
        return offerDesc;
    }

    public void setType(@AppOfferType String type) {
        this.type = type;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getOfferId() {

        return offerId;
    }

    public void setOfferDesc(String offerDesc) {
        this.offerDesc = offerDesc;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decrypt(""), offerDesc);
            jsonObject.put(StringCipher.decrypt(""), type);
        } catch (JSONException e) {
            LogUtils.loge(StringCipher.decrypt(""), e);
        }
        return jsonObject;
    }
}
