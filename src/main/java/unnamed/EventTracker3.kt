/*
 * Sends analytics events through the SensorsDataAPI shared instance and logs each one first. It
 * also keeps the current scene name and string key constants for event properties. trackEvent
 * turns a flat vararg list of keys and values into a JSONObject before handing it to sendEvent.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.obraren.tool.utils.AppInfo
import org.json.JSONObject

object EventTracker3 {
    @JvmStatic
    fun trackEvent(event: String, vararg keyAndValues: String?) {
        val args = keyAndValues.toMutableList()

        // An odd count gets an empty value appended, so (a, 1, b) becomes {a:1, b:""}.
        if (args.size % 2 != 0) {
            args.add("")
        }

        // Any exception while building or sending is caught and ignored, and the event is not
        // tracked.
        try {
            val propertyJSON = JSONObject()
            var i = 0
            while (i < args.size - 1) {
                propertyJSON.put(args[i], args[i + 1])
                i += 2
            }
            sendEvent(event, propertyJSON)
        } catch (e: Exception) {
        }

    }

    @JvmStatic
    fun sendEvent(event: String, properties: JSONObject?) {
        AppInfo.log("clean_event", "$event ----> ${properties?.toString()}")
        val sensor = SensorsDataAPI.sharedInstance()
        // With null properties, the event is tracked without properties.
        properties?.let {
            sensor.track(event, it)
        } ?: sensor.track(event)
    }

    interface ActivityKeys {
        companion object {
            const val ACTIVITY_URL: String = "activity_url"
            const val ACTIVITY_PROCESS: String = "activity_process"
            const val ACTIVITY_NAME: String = "activity_name"
            const val ACTIVITY_STATE: String = "activity_state"
        }
    }

    interface TabKeys {
        companion object {
            const val CK_TAB: String = "ck_tab"
        }
    }

    const val SCENE_FORM: String = "scene_form"

    private var sceneName: String = "首页图案"

    @JvmStatic
    fun currentSceneName(): String? = sceneName

    @JvmStatic
    fun updateSceneName(name: String) {
        sceneName = name
    }
}
