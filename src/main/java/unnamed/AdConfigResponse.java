package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 竞拍请求的答复
 */
public class AdConfigResponse {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "tagid")
    public String tagId;

    /**
     * Kept as the string received; parse it before comparing prices.
     */
    @JSONField(name = "price")
    public String price;
}
