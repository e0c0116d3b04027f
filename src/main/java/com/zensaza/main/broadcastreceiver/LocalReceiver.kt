/*
 * Tracks whether the screen is off by listening for system broadcasts, and keeps the result in
 * companion-object state that any caller can read through isScreenOff. register must run with the
 * Application before broadcasts update the flag. Until then, only updateScreenOff changes it.
 * User-present clears the flag, screen-off sets it, and power events are received but change
 * nothing.
 */
package com.zensaza.main.broadcastreceiver

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class LocalReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // A null intent or null action is ignored, and screenOff stays unchanged.
        intent?.action?.let {
            when (it) {
                Intent.ACTION_USER_PRESENT -> screenOff = false
                Intent.ACTION_SCREEN_OFF -> screenOff = true
                Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED -> {

                }

            }
        }

    }

    companion object {
        // Marks whether the receiver has already been registered
        fun setScreenOff(registered: Boolean) {
            LocalReceiver.registered = registered
        }

        fun register(application:Application) {

            if (LocalReceiver.isRegistered())return
            // This records the registration before registerReceiver runs, so a repeated call
            // returns at the guard above instead of attaching another receiver.
            LocalReceiver.setScreenOff(true)
            val localReceiver = LocalReceiver()
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_USER_PRESENT)
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
            application.registerReceiver(localReceiver, intentFilter)
        }

        fun updateScreenOff(on:Boolean) {
            screenOff = on
        }


        private var registered: Boolean = false
        private var screenOff: Boolean = false
        fun isScreenOff(): Boolean {
            return screenOff
        }

        fun isRegistered(): Boolean {
            return registered
        }
    }

}
