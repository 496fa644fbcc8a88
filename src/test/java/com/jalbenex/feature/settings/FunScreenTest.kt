/*
 * Starts FunActivity and checks that its frame fills the content area and holds exactly one child
 * per grid cell. It then sends a down-and-move touch and checks that at least one child's
 * translation changed after 500 ms of looper time. releaseSprings runs before the test and
 * releasePicasso after it.
 */
package com.jalbenex.feature.settings

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.settings.`fun`.FunActivity
import com.jalbenex.monolith.R
import com.jalbenex.releasePicasso
import com.jalbenex.releaseSprings
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The fun screen: its frame fills the screen with a grid of items, and a touch moves them.
 * Nothing in the program starts this screen (only the manifest names it), so it is opened with a plain explicit intent.
 */
@RunWith(RobolectricTestRunner::class)
class FunScreenTest {

    @Before
    fun setUp() = releaseSprings()

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theFrameHoldsAGridOfItemsThatATouchMoves() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FunActivity::class.java)
        val activity = Robolectric.buildActivity(FunActivity::class.java, intent).setup().get()
        // Idling after setup() lets layout and any posted item placement run, so the frame has its
        // size and its children.
        shadowOf(Looper.getMainLooper()).idle()

        val frame = activity.findViewById<FrameLayout>(R.ViewIds.fun_frame_layout)
        val content = activity.findViewById<View>(android.R.id.content)
        assertEquals(content.width, frame.width)
        assertEquals(content.height, frame.height)
        // one cell is a 32dp item with 8dp on each side, as layoutItems counts them
        val cell = activity.dpToPixelsFloat(32f) + 2 * activity.dpToPixelsFloat(8f)
        // Only whole cells count on each axis. For example, with 48 dp cells a 360 by 640 dp frame
        // holds 7 × 13 = 91 items, since 7.5 and 13.3 are cut down to 7 and 13.
        val items = (frame.width / cell).toInt() * (frame.height / cell).toInt()
        assertTrue(items > 0)
        assertEquals(items, frame.childCount)

        // Each child's translation pair is saved as a baseline before the touch.
        val resting = (0 until items).map { frame.getChildAt(it).run { translationX to translationY } }
        val now = SystemClock.uptimeMillis()
        // A down at the centre, then a move 10 ms later to a third of the frame's width and
        // height.
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, frame.width / 2f, frame.height / 2f, 0))
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, frame.width / 3f, frame.height / 3f, 0))
        // idleFor advances the looper's clock 500 ms, so the frames the move schedules actually
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // any() passes as soon as one item has moved.
        assertTrue((0 until items).any { frame.getChildAt(it).run { translationX to translationY } != resting[it] })
    }
}
