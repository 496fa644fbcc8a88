/*
 * Builds MovementViewModelDelegateImpl with a real CheckDeviceMotion and a DetectMovement subclass
 * that reports every frame as a correct movement. It resets the detection as a retry does, feeds
 * one frame through checkFlashSync and waits for the first detection state. That state must list
 * exactly the one diff percent the detector returned.
 */
package com.jalbenex.feature.sidvmovement

import android.app.Application
import android.graphics.Rect
import android.util.Size
import com.jalbenex.feature.frameprocessing.domain.model.FrameDataImpl
import com.jalbenex.feature.frameprocessing.domain.model.PixelData
import com.jalbenex.feature.frameprocessing.domain.model.PixelDataImpl
import com.jalbenex.feature.frameprocessing.domain.model.RgbDataImpl
import com.jalbenex.feature.sidvmovement.domain.model.MovementResult
import com.jalbenex.feature.sidvmovement.domain.model.MovementState
import com.jalbenex.feature.sidvmovement.domain.model.MovementStateImpl
import com.jalbenex.feature.sidvmovement.domain.usecase.CheckDeviceMotion
import com.jalbenex.feature.sidvmovement.domain.usecase.DetectMovement
import com.jalbenex.feature.sidvmovement.ui.viewmodel.MovementViewModelDelegateImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The scan's movement detection, as the scan screen's view model delegates to it: a retried scan detects again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MovementDetectionRetryTest {

    /** Each frame is seen as a correct movement that differs from the last one by 12%. */
    private class CorrectMovementFrames : DetectMovement() {
        /**
         * The result ignores the frame's pixels. It wraps the given frame with empty RGB arrays
         * and a 2×2 rect, so only the state and the diff percent drive the delegate.
         */
        override suspend fun execute(params: Params): MovementResult = object : MovementResult {
            // The cast to FrameDataImpl holds because the test only ever passes that type.
            override val pixelData: PixelData =
                PixelDataImpl(params.frameData as FrameDataImpl, RgbDataImpl(IntArray(0), IntArray(0), IntArray(0), IntArray(0)), Rect(0, 0, 2, 2))
            override val movementState: MovementState = MovementStateImpl.CorrectMovement
            override val diffPercent: Int? = 12
        }
    }

    @Test
    fun aFrameAfterTheRetryIsStillDetected() = runBlocking {
        val delegate = MovementViewModelDelegateImpl(CheckDeviceMotion(), CorrectMovementFrames())
        // The scan screen resets the detection when the user retries the scan.
        delegate.resetDetection()

        // A 2×2 frame over a 6-byte buffer, with 0 as its last argument.
        val frame = FrameDataImpl(ByteArray(6), Size(2, 2), 0)
        // true is required here, because the frame must be taken after the reset.
        assertTrue(delegate.checkFlashSync(frame, emptyList(), isVerticalScan = true))

        // withTimeoutOrNull turns a hang into a null state after 5 s. The assert then reports a
        // mismatch instead of blocking the run.
        val state = withTimeoutOrNull(5_000) { delegate.getDetectionStateFlow().first() }
        // Exactly one entry, 12. A value kept from before the reset, or a frame counted twice,
        // would lengthen the list.
        assertEquals(listOf(12), state?.latestDiffPercents)
    }
}
