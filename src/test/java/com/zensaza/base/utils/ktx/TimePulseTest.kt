package com.zensaza.base.utils.ktx

import android.os.Looper
import com.quavafen.launch.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicInteger

/** TimePulse ticks count times on IO and main, then finishes; 0 runs until stop(); it starts once. */
@RunWith(RobolectricTestRunner::class)
class TimePulseTest {

    @Test
    fun ticksCountTimesOnBothThreadsThenFinishes() {
        val ticks = AtomicInteger()
        val mainTicks = AtomicInteger()
        // Stays true only if every main tick ran on the main looper.
        var mainOnMain = true
        var finished = false
        val pulse = TimePulse(0, 20, mainTickCallback = {
            mainTicks.incrementAndGet()
            mainOnMain = mainOnMain && Looper.myLooper() == Looper.getMainLooper()
        }, tickCallback = { ticks.incrementAndGet() }, invokeOnStart = false, count = 3, finishCallback = { finished = true })
        pulse.start()
        // A second start while running must not start another pulse. The counts of 3 below prove
        // it.
        pulse.start()
        // Waits both for the finish callback and for isRunning() to turn false.
        assertTrue(Host.idleUntil { finished && !pulse.isRunning() })
        assertEquals(3, ticks.get())
        assertEquals(3, mainTicks.get())
        assertTrue(mainOnMain)
    }

    @Test
    fun countZeroRunsUntilStopAndDoesNotStartAgain() {
        val ticks = AtomicInteger()
        var finished = false
        val pulse = TimePulse(0, 10, tickCallback = { ticks.incrementAndGet() }, finishCallback = { finished = true })
        pulse.start()
        assertTrue(Host.idleUntil { ticks.get() >= 5 })
        pulse.stop()
        // Gives a tick already in flight time to land before the count is taken.
        Thread.sleep(50)
        val stoppedAt = ticks.get()
        // A stopped pulse does not start again, so the count stays where it stopped.
        pulse.start()
        Thread.sleep(100)
        assertEquals(stoppedAt, ticks.get())
        assertFalse(pulse.isRunning())
        // stop() does not call the finish callback.
        assertFalse(finished)
    }
}
