package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.bqgame.data.BaoQuGameResponse;
import com.obraren.sceneadsdk.base.common.ad.LoadCallback;
import com.obraren.sceneadsdk.base.common.ad.Loader;
import com.obraren.sceneadsdk.base.net.RequestCallback;

/**
 * 宝趣游戏加载器
 *
 */
public class BaoQuGameLoader implements Loader {

    private String gameId;
    private String gameType;
    private int position;

    public BaoQuGameLoader(String s, String gameType, int position) {
        this.gameId = s;
        this.gameType = gameType;
        this.position = position;
    }

    @Override
    public void load(final LoadCallback listener) {
        BaoQuGameRepository.getInstance().sendGameAction(gameId, gameType, new RequestCallback<BaoQuGameResponse>() {
            @Override
            public void onFail(String s) {
                LoadCallback callback = listener;
                if (callback != null) {
                    callback.onFail(s);
                }
            }

            @Override
            public void onSuccess(BaoQuGameResponse baoQuGameResponse) {
                LoadCallback callback = listener;
                if (callback != null) {
                    callback.onSuccess(position);
                }
            }
        });
    }

}
