/*
 * Route-registered provider that reads the app name and slogan from string resources once init has
 * stored a context, and otherwise returns fixed fallback text.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zensaza.main.R

@Route(path = "/app/AppConfigService")
public class AppConfigServiceImpl : AppProvider {
    private var appContext: Context? = null

    /**
     * 获取app的name
     */
    override fun getAppName(): String {
        return appContext?.getString(R.string.app_name) ?: "应用名"
    }

    override fun getAppKey(): String {
        return appContext?.getString(com.zensaza.app.R.string.slogan) ?: "Slogan"
    }

    override fun init(context: Context?) {
        // A null context leaves both getters on their fallback strings.
        appContext = context?.applicationContext
    }
}
