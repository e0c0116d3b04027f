// Stand-in for a keep-alive helper library's activity-manager proxy (closed, not identified): the
// contract the app's bring-to-front helper implements.
package com.activityutil

import android.app.Application
import android.content.Context
import android.content.Intent
import unnamed.UnaryFunction

interface IActivityManagerProxy {
    fun init(application: Application)

    fun ensureActive()

    fun bringToFront(callback: UnaryFunction<ContextLike, Unit>, context: Context)

    fun bringToFront(callback: ActivityManagerProxy.BringToFrontListener, intent: Intent? = null)

    fun bringActivityToFront(context: Context, activityCls: Class<*>, intent: Intent): Boolean
}
