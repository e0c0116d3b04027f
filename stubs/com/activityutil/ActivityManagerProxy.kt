// Stand-in for a keep-alive helper library's activity-manager proxy (closed, not identified): the
// listener told when a page was brought to the front.
package com.activityutil

object ActivityManagerProxy {
    interface BringToFrontListener {
        fun onStart(context: ContextLike)

        fun onCreate(isSafe: Boolean)
    }
}
