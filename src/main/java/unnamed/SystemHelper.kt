/*
 * Gathers app-wide Android helpers in one singleton: finding a view's Activity, launching
 * activities without throwing, reading display metrics, package info, permissions and theme
 * attributes, and a per-key frequency limiter. Several lookups are cached, either in the object's
 * private fields (version name and code) or in ApplicationDataIsland (pid, first-install time,
 * gesture flag). The first successful call fills the cache and later calls reuse it, while failed
 * lookups leave it empty so they run again. isUsingFullScreenGesture reports true only after
 * isFullScreenGesture has been called with window insets that pass the check. FrequencyLimiter
 * compares a timestamp stored under its key through ISettings against the install age and a span
 * the caller gives.
 */
package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.PowerManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.elravo.keeplivedemo.utils.AppUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlin.jvm.JvmStatic

import net.app.AppContext
import net.app.ApplicationDataIsland
import net.common.dimensRes
import net.common.dp
import net.common.daysMillis
import net.velverex.AppSettings
import net.velverex.ISettings

object SystemHelper {

    @JvmStatic
    fun getActivity(view: View): Activity? {
        // Walks down through ContextWrapper layers using baseContext until an Activity turns up. A
        // context that is neither an Activity nor a wrapper ends the walk with null.
        var context: Context? = view.context
        while (context != null) {
            if (context is Activity) {
                return context
            } else if (context is ContextWrapper) {
                context = context.baseContext
            } else {
                return null
            }
        }

        return null
    }

    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent): Boolean {
        return try {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The
            // flag is added to the caller's own intent object. Any exception, such as no matching
            // activity, becomes false.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun startActivitiesSafely(context: Context, intents: Array<Intent>): Boolean {
        return try {
            // Each intent in the array gets the new-task flag before the single startActivities
            // call, under the same rule as startActivitySafely.
            if (context !is Activity) {
                for (intent in intents) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }

            context.startActivities(intents)

            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Both caches stay null until a PackageManager lookup succeeds, so a failed lookup is tried
     * again on the next call.
     */
    private var cachedVersionName: String? = null
    private var cachedVersionCode: Int? = null
    private const val DATE_PATTERN = "yyyy-MM-dd"
    /**
     * Shared by isSameDay. Dates are compared as yyyy-MM-dd strings, so day boundaries follow the
     * default time zone.
     */
    private val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
    /**
     * Seeded once with the wall clock when the object is created, and used only by rollPercent.
     */
    private val random = Random(System.currentTimeMillis())
    /**
     * Scratch Rect reused by drawableToBitmap to hold a drawable's bounds while it is drawn at
     * another size.
     */
    private val tempBounds = Rect()

    /**
     * Only a context that is itself an Activity counts. Unlike getActivity, wrapped contexts are
     * not unwrapped, so they return false, and a null view returns false too.
     */
    fun isViewAlive(view: View?) = view?.context?.let {
        if (it is Activity) {
            isActivityAlive(it)
        } else {
            false
        }
    } ?: false

    fun isActivityAlive(context: Activity) = !context.isFinishing

    /**
     * The default process of an app carries the package name, so any other process name means a
     * secondary process.
     */
    fun isMainProcess(context: Context = AppContext.get().applicationContext) =
        AppUtils.getProcessName(context) == context.packageName

    fun getDimensionPixelSizeFromAttr(context: Context, @AttrRes attr: Int, @DimenRes fallback: Int): Int {
        val ta = context.obtainStyledAttributes(intArrayOf(attr))
        // A fallback of 0 means no resource, so the default is 0. Otherwise dimensRes resolves the
        // fallback before the lookup, even when the theme defines the attribute.
        val dimen = ta.getDimensionPixelSize(0, if (fallback == 0) 0 else dimensRes(fallback))
        ta.recycle()
        return dimen
    }

    fun getPid(): Int {
        // The pid is read once and kept in ApplicationDataIsland for all later calls.
        if (ApplicationDataIsland.pid == null) {
            ApplicationDataIsland.pid = android.os.Process.myPid()
        }
        return ApplicationDataIsland.pid!!
    }

    val isUsingFullScreenGesture: Boolean
        get() = ApplicationDataIsland.isUsingFullScreenGesture

    fun isFullScreenGesture(context: Context, insets: WindowInsets) {
        // The flag can only be set to true here. A later call whose insets fail the check does not
        // clear it.
        if (hasBottomGestureInset(context, insets)) {
            ApplicationDataIsland.isUsingFullScreenGesture = true
        }
    }

	private fun hasBottomGestureInset(c: Context, insets: WindowInsets): Boolean {
		// systemGestureInsets exists only from API 29, so older devices always report false.
		if (Build.VERSION.SDK_INT < 29)
			return false
		else {
			val displayMetrics = getRealDisplayMetrics(c)!!

			val with: Int = displayMetrics.widthPixels
			val height: Int = displayMetrics.heightPixels
			// Example: 1080x1920 gives 1920/1080f = 16/9f and returns false below. 1080x2340 gives
			// about 2.17 and goes on to the inset check.
			val aspectRatio = Math.max(with, height) / Math.min(with, height).toFloat()
			if (aspectRatio <= 16 / 9f) {
				// an aspect ratio up to 16:9 is taken as no gesture navigation
				return false
			}

			val gestures = insets.systemGestureInsets
			// True when the bottom system gesture inset is smaller than dp(40).
			return gestures.bottom < dp(40)
		}
	}


	/**
	 * Each call builds a new limiter with its own triggered state. Only the timestamp stored under
	 * key is shared between limiters that use the same settings.
	 */
	fun createLimiter(key: String, settings: ISettings = AppSettings.app) = FrequencyLimiter(key, settings)

	fun getDisplayMetrics(context: Context): DisplayMetrics? {
		val displayMetrics = DisplayMetrics()
		return try {
			val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
			// getMetrics gives the size available to the app, while getRealMetrics below gives the
			// full physical display.
			windowManager.defaultDisplay.getMetrics(displayMetrics)
			displayMetrics
		} catch (e: Exception) {
			displayMetrics.widthPixels = 100
			displayMetrics.heightPixels = 100
			null
		}
	}

	fun getRealDisplayMetrics(context: Context): DisplayMetrics? {
		val displayMetrics = DisplayMetrics()
		return try {
			val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
			windowManager.defaultDisplay.getRealMetrics(displayMetrics)
			displayMetrics
		} catch (e: Exception) {
			displayMetrics.widthPixels = 100
			displayMetrics.heightPixels = 100
			null
		}
	}

	/**
	 * A successful name is cached. Any Throwable returns an empty string, which is not cached.
	 */
	fun getVersionName(): String {
		if (cachedVersionName != null) {
			return cachedVersionName!!
		}
		return try {
			val context = AppContext.get()
			cachedVersionName =
				context.applicationContext.packageManager.getPackageInfo(AppContext.get().packageName, 0).versionName
			cachedVersionName!!
		} catch (e: Throwable) {
			""
		}
	}

	fun getVersionCode(): Int {
		if (cachedVersionCode != null) {
			return cachedVersionCode!!
		}
		// On failure the result stays 0 and nothing is cached.
		var result = 0
		try {
			val context = AppContext.get()
			cachedVersionCode =
				context.applicationContext.packageManager.getPackageInfo(AppContext.get().packageName, 0).versionCode
			result = cachedVersionCode!!
		} catch (ignored: Throwable) {
		}
		return result
	}

	fun isExpired(firstTimestamp: Long, expiredSpan: Long): Boolean {
		val span = System.currentTimeMillis() - firstTimestamp
		// A span of zero or less means never expired. Otherwise the result is true when the
		// timestamp lies in the future or is older than the span. Example: a timestamp of
		// now-90000 with span 60000 gives true. A timestamp of 0 counts as expired for any
		// positive span.
		return expiredSpan > 0 && (span < 0 || span > expiredSpan)
	}

	fun isSameDay(time: Long): Boolean {
		// Two times on the same day by the default time zone match. 23:59 and 00:01 of the next
		// day do not.
		return dateFormat.format(Date(time)) == dateFormat.format(Date(System.currentTimeMillis()))
	}

	fun getLanguage(): String {
		return try {
			Locale.getDefault().language
		} catch (ex: Exception) {
			Log.e("core.utils.common", "ERROR", ex)
			// If reading the default locale fails, the English language code is returned.
			Locale.ENGLISH.language
		}
	}

	fun showToast(context: Context, message: String, isLong: Boolean = false) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show()
	}

	fun getColorFromAttr(context: Context, @AttrRes attr: Int, @ColorRes fallback: Int): Int {
		val ta = context.obtainStyledAttributes(intArrayOf(attr))
		// The fallback color is resolved before the lookup, so it must be a valid color resource
		// even when the attribute exists.
		val color = ta.getColor(0, context.resources.getColor(fallback))
		ta.recycle()
		return color
	}

	fun drawableToBitmap(icon: Drawable, size: Int): Bitmap {
		// Draws the icon at size by size and then puts back its original bounds, so the caller's
		// drawable keeps its layout afterwards.
		val iconBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(iconBitmap)
		val oldDrawable = icon.mutate()
		// copy the bounds, the drawable's own Rect is changed by setBounds
		tempBounds.set(oldDrawable.bounds)
		oldDrawable.setBounds(0, 0, size, size)
		oldDrawable.draw(canvas)
		oldDrawable.bounds = tempBounds
		return iconBitmap
	}

	fun iconToBitmap(icon: Drawable, size: Int): Bitmap {
		// Unlike drawableToBitmap, the drawable keeps the size by size bounds afterwards. If
		// setBounds fails, drawing still goes ahead with the old bounds.
		val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)
		val drawable = icon.mutate()
		try {
			drawable.setBounds(0, 0, size, size)
		} catch (ignored: Exception) {
		}
		drawable.draw(canvas)
		return bitmap
	}

	/**
	 * True only for a non-null empty string. Null gives false.
	 */
	fun isEmptyString(colorString: String?) = colorString != null && colorString.isEmpty()

	fun isFragmentValid(fragment: Fragment) = isFragmentAlive(fragment)

	fun isFragmentAlive(fragment: Fragment) =
		!fragment.isDetached && fragment.activity != null && !fragment.activity!!.isFinishing

	fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
		// Stops at the first permission that is missing. An empty array gives true.
		for (permission in permissions) {
			if (!hasPermission(context, permission)) {
				return false
			}
		}
		return true
	}

	fun hasPermission(context: Context, permission: String) =
		Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
			context,
			permission
		) == PackageManager.PERMISSION_GRANTED

	fun allGranted(grantResults: IntArray): Boolean {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true
		}
		// Only PERMISSION_DENIED entries fail. An empty array passes.
		for (result in grantResults) {
			if (result == PackageManager.PERMISSION_DENIED) {
				return false
			}
		}
		return true
	}

	val isPortrait: Boolean
		get() {
			return try {
				// Uses the application's configuration. Landscape, undefined orientation and any
				// failure all read as false.
				val configuration = AppContext.get().resources.configuration
				configuration.orientation == Configuration.ORIENTATION_PORTRAIT
			} catch (e: Exception) {
				false
			}
		}

	/**
	 * nextInt(100) yields 0..99, and only 0..percent-1 passes. That is percent hits out of 100,
	 * so 100 always passes, and 0 never passes.
	 */
	fun rollPercent(percent: Int) = random.nextInt(100).let {
		// Values above 100 behave like 100, and values below 0 behave like 0.
		it < percent
	}

	fun formatTime(time: Long): String = ""

	fun traceBegin() {
	}

	fun formatDate(time: Long): String = ""

	fun logInfo(condition: Boolean, message: String) {
			}

	fun logError(condition: Boolean, throwable: Exception) {
			}

	fun traceEnd() {
	}

	fun logErrorWithMessage(condition: Boolean, message: String, throwable: Exception) {
			}

	fun formatDateTime(time: Long): String = ""

	fun parseIntOr(str: String?, default: Int): Int {
		// Null, empty and unparsable strings give the default. For example "12" gives 12, while
		// "1.5", " 7" and numbers beyond Int range give the default, because toInt does not trim
		// spaces or round.
		if (str == null) return default
		return try {
			if (str.isEmpty()) default else str.toInt()
		} catch (e: Exception) {
			default
		}
	}

	fun logBoolean(condition: Boolean) {
			}

	fun formatDuration(time: Long): String = ""

	fun isDeviceSecure(context: Context): Boolean =
		try {
			val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
			// From API 23, isDeviceSecure checks for a PIN, pattern or password, and older
			// versions use isKeyguardSecure. Any failure reads as not secure.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				keyguardManager.isDeviceSecure
			} else {
				keyguardManager.isKeyguardSecure
			}
		} catch (e: Exception) {
			false
		}

	fun getFirstInstallTime(context: Context): Long {
		// The install time is cached once read. If the lookup fails, the cache stays null, 0 is
		// returned, and the next call tries again.
		if (ApplicationDataIsland.firstInstallTime == null) {
			try {
				ApplicationDataIsland.firstInstallTime =
					context.applicationContext.packageManager.getPackageInfo(
						context.packageName,
						0
					).firstInstallTime
			} catch (ignored: Exception) {
			}
		}
		return ApplicationDataIsland.firstInstallTime ?: 0
	}

	val isShowingOwnLocker: Boolean
		get() = ApplicationDataIsland.isShowingOwnLockerActivity


	fun isFreshInstall(context: Context): Boolean {
		return try {
			val pkg = context.applicationContext.packageManager.getPackageInfo(context.packageName, 0)
			val firstInstall = pkg.firstInstallTime
			val lastUpdate = pkg.lastUpdateTime
			// An app that was never updated has lastUpdateTime equal to firstInstallTime, so a gap
			// under 3000 ms counts as fresh. Example: an update one day after install gives false,
			// and any failure also gives false.
			if (lastUpdate <= 0L) {
				true
			} else {
				Math.abs(firstInstall - lastUpdate) < 3000
			}
		} catch (ex: Exception) {
			false
		}
	}

	fun isDisplayOn(context: Context): Boolean {
		return try {
			val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
			val display = windowManager.defaultDisplay
			val state = display.state
			// From API 26, VR mode also counts as on. Other states such as doze count as off.
			if (Build.VERSION.SDK_INT >= 26) {
				if (state == Display.STATE_ON) {
					true
				} else if (state == Display.STATE_VR) {
					true
				} else {
					false
				}
			} else {
				state == Display.STATE_ON
			}
		} catch (throwable: Throwable) {
			// If the Display query fails, PowerManager is asked instead, and an unknown (null)
			// answer becomes false.
			isScreenOn2(context) == true
		}
	}

	fun isScreenOn2(context: Context): Boolean? {
		try {
			// Returns null instead of false on failure, so callers can tell an unknown state from
			// a screen that is off.
			return (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isScreenOn
		} catch (throwable: Throwable) {
			return null
		}
	}

	/**
	 * Once either check passes, triggered stays set, and later checks on the same instance return
	 * without testing again. Neither check writes the timestamp, so recordNow must be called to
	 * start a new period.
	 */
	class FrequencyLimiter(private val storageKey: String, private val settings: ISettings) {
		/**
		 * When the install time cannot be read it is 0, which isExpired treats as a very old
		 * install.
		 */
		private val installTime: Long = getFirstInstallTime(AppContext.get())

		private var triggered: Boolean = false
		private var interval: Long = daysMillis(1)

		fun recordNow() {
			settings.writeLong(storageKey, System.currentTimeMillis())
		}

		private var attempted = false

		val isTriggered: Boolean
			get() = triggered

		fun expireDaily(expireInterval: Long): FrequencyLimiter {
			// Passes only while the install is under one day old and the stored time is older than
			// expireInterval. Example: installed 5 hours ago, last recorded 3 hours ago,
			// expireInterval of 2 hours passes. A key never recorded reads 0 and passes for any
			// positive interval.
			attempted = true
			if (!isTriggered && !isExpired(installTime, daysMillis(1)) && isExpired(
					settings.readLong(storageKey, 0L), expireInterval
				)
			) {
				triggered = true
				logBoolean(interval == 0L)
				// interval already starts at one day, and once triggered expireAfter no longer fires.
				interval = daysMillis(1)
			}
			return this
		}

		fun expireAfter(expireInterval: Long): FrequencyLimiter {
			attempted = true
			// Because interval starts at one day, this branch needs the install to be older than a
			// day and the stored time older than expireInterval.
			if (!isTriggered && isExpired(installTime, interval) && isExpired(
					settings.readLong(storageKey, 0L), expireInterval
				)
			) {
				triggered = true
				logBoolean(interval == 0L)
				// No elapsed time can exceed Long.MAX_VALUE, so the install-age test can pass
				// again only if installTime lies in the future.
				interval = Long.MAX_VALUE
			}
			return this
		}
	}
}
