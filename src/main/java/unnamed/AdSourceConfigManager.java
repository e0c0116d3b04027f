/*
 * Keeps one shared map of ad source ID configs, keyed by platform name and loaded from
 * AdConfigStore. init and reload create the single instance if needed and replace its map. clear
 * empties the current map and then reloads it. getInstance throws until init or reload has run at
 * least once, and the lookups return null or an empty map instead of failing.
 */
package unnamed;

import android.content.Context;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.loader.config.AdSourceIDConfig;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class AdSourceConfigManager {
	public static final String LOG_TAG = StringCipher.decrypt("");

	private static AdSourceConfigManager instance;

	private Map<String, AdSourceIDConfig> configs = new HashMap<>();

	private AdSourceConfigManager() {
	}

	/**
	 * 清除并重新初始化配置信息
	 */
	public static void clear(){
		//清除广告商数据
		if(instance != null){
			// This empties the map object that earlier getAllConfigs callers may still hold,
			// before reload swaps in whatever the store returns.
			instance.configs.clear();
		}
		reload();
	}

	@Deprecated
	public static void init(Context context){
		if (instance == null) {
			instance = new AdSourceConfigManager();

		}

		// The field is reassigned rather than merged, so entries removed from the store vanish
		// here too.
		instance.configs = AdConfigStore.getAdSourceIdConfigs();
		LogUtils.logd(LOG_TAG, StringCipher.decrypt("") + instance.configs.toString());
	}

	public static void reload(){
	    // init never reads its context, so null is passed.
	    init(null);
    }

	public static AdSourceConfigManager getInstance(){
		if(instance == null){
			throw new IllegalStateException(StringCipher.decrypt(""));
		}
		return instance;
	}

	public AdSourceIDConfig getConfig(String platformName){
		if(configs == null){
			return null;
		}

		if(!configs.containsKey(platformName)){
			return null;
		}

		return configs.get(platformName);
	}

	public Map<String, AdSourceIDConfig> getAllConfigs() {

		// Callers get an empty map instead of null.
		if (configs == null) {
			return new HashMap<>();
		}

		return configs;
	}
}
