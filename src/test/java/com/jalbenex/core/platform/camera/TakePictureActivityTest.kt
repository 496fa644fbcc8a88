/*
 * Opens the picture screen twice from copies of one intent, once without the selfie extra and once
 * with it. After setup it reads which way the camera view in the screen's binding faces.
 */
package com.jalbenex.core.platform.camera

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.releasePicasso
import com.otaliastudios.cameraview.controls.Facing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Taking a picture: the screen opens on the back camera, or on the front one for a selfie. */
@RunWith(RobolectricTestRunner::class)
class TakePictureActivityTest {

    @After
    fun tearDown() = releasePicasso()

    /**
     * Each call builds and sets up a fresh activity, so the two readings never share a camera
     * view.
     */
    private fun cameraFacing(intent: Intent): Facing =
        Robolectric.buildActivity(TakePictureActivity::class.java, intent).setup().get().binding.takePictureCamera.facing

    @Test
    fun theCameraFollowsTheSelfieChoice() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TakePictureActivity::class.java)
        // Each reading gets its own copy, so the extra added for the second never reaches the base
        // intent; with no extra, the camera faces back.
        assertEquals(Facing.BACK, cameraFacing(Intent(intent)))
        assertEquals(Facing.FRONT, cameraFacing(Intent(intent).putExtra(TakePictureActivity.PARAM_SELFIE, true)))
    }
}
