package unnamed;

import android.view.View;

import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.MaterialDto;

/**
 * <pre>
 * 物料的广告视图
 * </pre>
 *
 */
public interface MaterialAdView {
	 /** 绑定物料数据到广告视图 */
    void bindMaterial(MaterialDto materialDto);
    
    /**
     * 获取广告容器
     */
    View getContainer();

    /**
     * 设置广告状态
     */
    void setAdState(int state);

    /**
     * 销毁
     */
    void destroy();
}
