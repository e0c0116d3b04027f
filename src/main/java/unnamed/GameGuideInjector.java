package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.obraren.sceneadsdk.adcore.ad.loader.bqgame.GameGuideLayout;
import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;

public class GameGuideInjector implements ActivityShower {
    static final String TAG = com.zensaza.app.StringCipher.decrypt("");

    @Override
    public void show(Activity tar) {
        if (tar == null) {
            return;
        }

        Intent intent = tar.getIntent();
        Bundle extra = intent != null ? intent.getExtras() : null;
        SceneAdPath position = null;
        Parcelable obj = extra != null ? extra.getParcelable(com.zensaza.app.StringCipher.decrypt("")) : null;
        if (obj instanceof SceneAdPath) {
            position = (SceneAdPath)obj;
        }

        if (position == null) {
            position = new SceneAdPath();
        }

        ViewGroup decorView = (ViewGroup) tar.getWindow().getDecorView();

        GameGuideLayout gameGuideLayout = new GameGuideLayout(tar, position);

        decorView.addView(gameGuideLayout, -1, -1);
    }
}
