package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

public interface AdLoadCallback {
    void onLoad(AdLoader adLoader);

    void onClose();
}
