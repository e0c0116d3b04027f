package unnamed;

import android.app.Activity;
import android.content.Context;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * 描述：Noop 广告源
 */
public class NoopAdLoader extends AdLoader {

	public NoopAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
		super(context, source, positionConfig, adListener, params, sceneAdId);
	}

	@Override
	protected void loadAfterInit() {
		loadFailStat(StringCipher.decrypt(""));
		loadNext();
	}

	@Override
	protected void doShow(Activity activity) {

	}
}
