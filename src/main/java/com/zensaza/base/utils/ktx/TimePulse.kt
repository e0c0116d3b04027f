/*
 * Drives periodic callbacks from one coroutine on a background IO scope. start launches it: an
 * optional initial delay, an optional first tick, then a tick every interval. Each tick runs
 * tickCallback on the IO thread, then runs mainTickCallback on the main thread and waits for it to
 * finish. stop cancels the coroutine.
 */
package com.zensaza.base.utils.ktx

import android.util.Log
import com.obraren.tool.utils.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 计时脉冲器
 */
class TimePulse(
	private val initialDelay: Long,
	private val interval: Long,
	private var mainTickCallback: (() -> Unit)? = null,
	private var tickCallback: (() -> Unit)? = null,
	private var invokeOnStart: Boolean = true,
	private var count: Int = 0,
	private var finishCallback: (() -> Unit)? = null,
) {
	var logEnabled = false
	private var job: Job? = null
	private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
	var tag: String = ""
	
	private fun log(content: String) {
		if (FeatureFlags.isDebug() && logEnabled) {
			(Log.e("TimePulse", "$tag - $content"))
		}
	}
	
	fun isRunning(): Boolean {
		return job?.isActive ?: false
	}
	
	fun stop() {
		log("stop")
		// The job stays set, so start will not run again, and a cancelled pulse skips
		// finishCallback.
		job?.cancel()
	}
	
	fun start() {
		log("start")
		if (job != null) {
			log("TimePulse.start can be called only once time")
			return
		}
		job = scope.launch {
			if (initialDelay > 0) {
				delay(initialDelay)
			}
			if (invokeOnStart) {
				tickCallback?.invoke()
				mainTickCallback?.let {
					withContext(Dispatchers.Main) { it() }
				}
			}
			if (!isActive) { return@launch }
			delay(interval)
			var times = 0L
			while (true) {
				tickCallback?.invoke()
				mainTickCallback?.let {
					withContext(Dispatchers.Main) { it() }
				}
				log("callback")
				// With count 3 and invokeOnStart, one start tick and then three loop ticks run
				// before finishCallback; a count of zero or less loops until stop.
				if (count > 0 && ++times >= count) { break }
				if (!isActive) { return@launch }
				delay(interval)
			}
			log("end callback")
			finishCallback?.invoke()
		}
	}
	
}
