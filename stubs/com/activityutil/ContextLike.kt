// Stand-in for a keep-alive helper library's context wrapper (closed, not identified): holds the
// context a callback runs with.
package com.activityutil

import android.content.Context

class ContextLike(val context: Context) {
    companion object {
        fun from(context: Context): ContextLike = ContextLike(context)
    }
}
