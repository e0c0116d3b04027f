/*
 * String keys with the time_task_ prefix, naming a timed task's push moment, protocol, image and
 * type.
 */
package unnamed

interface TimeTaskKeys {
    companion object {
        const val PUSH_MOMENT_KEY = "time_task_push_moment"

        const val PROTOCOL_KEY = "time_task_protocol"

        const val IMAGE_KEY = "time_task_image"

        const val TYPE_KEY = "time_task_type"
    }
}
