/*
 * Hands out ARouter-provided services by route path from a single shared ServiceRouter. Each typed
 * property resolves a fixed path through getProvider. That method returns a cached instance, or
 * asks ARouter once and stores the result only when the lookup succeeds. Failed lookups give null
 * and stay uncached, so the next access retries.
 */
package com.zensaza.router

import android.text.TextUtils
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AppProvider
import unnamed.ExitAppService
import unnamed.NewUserProcessService
import unnamed.SignInProcessService

class ServiceRouter {

    companion object {
        // Lazily created on first access; its getter gets another JVM name than getInstance()
        @get:JvmName("lazyInstance")
        private var instance: ServiceRouter? = null
            get() {
                // The getter fills the field before returning it, so the !! in getInstance cannot
                // throw.
                if (field == null) {
                    field = ServiceRouter()
                }
                return field
            }

        fun getInstance(): ServiceRouter {
            return instance!!
        }
    }


    /**
     * Keyed by route path and holds only providers that resolved without error.
     */
    private val providers: HashMap<String, IProvider> = hashMapOf()

    val signInProcessService: SignInProcessService?
        get() = getProvider("/flavorBusiness/SignInProcessService")

    val newUserProcessService: NewUserProcessService?
        get() = getProvider("/main/NewUserProcessService")

    val exitAppService: ExitAppService?
        get() = getProvider("/main/ExitAppService")

    val appConfigService: AppProvider?
        get() = getProvider("/app/AppConfigService")

    @Suppress("UNCHECKED_CAST")
    private fun <T : IProvider> getProvider(path: String): T? {
        // An empty path returns null without asking ARouter.
        if (TextUtils.isEmpty(path)) {
            return null
        }

        if (providers.containsKey(path)) {
            // The cast is unchecked because of erasure, so a mismatched type fails where the
            // caller uses the value.
            return providers[path] as T?
        }

        var data: IProvider? = null
        try {
            // A null or non-IProvider result from navigation makes this cast throw, so nothing is
            // cached and null is returned.
            data = ARouter.getInstance().build(path).navigation() as IProvider
            providers[path] = data
        } catch (e: Exception) {
            // The exception is only printed, and the method goes on to return null.
            e.printStackTrace()
        }

        return data as T?
    }

}
