package unnamed;

import android.content.Context;

/**
 * 上报模块启动时准备它的配置存储
 */
public final class InfocContextHolder {

    public static void init(Context context) {
        InfocSpHelper.init(context);
    }
}
