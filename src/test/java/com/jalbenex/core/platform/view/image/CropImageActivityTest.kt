/*
 * Writes a plain picture to the cache and opens the crop screen on it through the file extras. It
 * waits until the crop view shows the picture, presses the crop button and decodes the file named
 * in the result. The result must be at most 1000 pixels on each side, although the source is
 * 1200x900.
 */
package com.jalbenex.core.platform.view.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.canhub.cropper.CropImageView
import com.jalbenex.monolith.R
import java.io.File
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Cropping a picture: the crop screen loads the picture it is handed and gives back the cropped file. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropImageActivityTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun aPictureIsCroppedAndHandedBack() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val picture = File(context.cacheDir, "picture.jpg")
        // A 1200x900 solid blue bitmap is stored as JPEG at quality 90; its width is over 1000, so
        // the size check at the end passes only if the result is smaller than the source.
        Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.JPEG, 90, picture.outputStream())
        // The screen reads the kind of source and the File from these two extras; the File travels
        // as a Serializable.
        val intent = Intent(context, CropImageActivity::class.java)
            .putExtra("PARAM_SOURCE", "SOURCE_FILE")
            .putExtra("PARAM_FILE", picture)
        val activity = Robolectric.buildActivity(CropImageActivity::class.java, intent).setup().get()
        val cropView = activity.findViewById<CropImageView>(R.ViewIds.crop_image_view)

        // The picture is compressed off the main thread, then shown.
        idleMainLooperUntil(20_000) { cropView.cropRect != null }
        // The click comes only after the crop rectangle exists. The checks below read the outcome:
        // RESULT_OK and the cropped file's path in RESULT_FILE.
        activity.findViewById<View>(R.ViewIds.crop_button).performClick()

        // The shadow records the result the activity set, so no calling activity is needed to
        // receive it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = File(shadowOf(activity).resultIntent.getStringExtra("RESULT_FILE")!!)
        val cropped = BitmapFactory.decodeFile(result.path)
        assertNotNull(cropped)
        assertTrue(cropped.width <= 1000 && cropped.height <= 1000)
    }
}
