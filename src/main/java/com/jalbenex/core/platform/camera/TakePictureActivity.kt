/*
 * Shows a camera preview and returns one captured photo to the caller. The PARAM_SELFIE extra
 * picks the front or back lens in onCreate; a tap on the button attaches a one-shot listener and
 * triggers the capture, and that listener saves the picture as a JPEG in the cache directory and
 * finishes with RESULT_OK, putting the File under TAKE_PICTURE_FILE.
 */
package com.jalbenex.core.platform.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.jalbenex.core.R
import com.jalbenex.core.extension.saveAsJpeg
import com.jalbenex.core.extension.takePicture
import com.jalbenex.monolith.databinding.ActivityTakePictureBinding
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class TakePictureActivity: Hilt_TakePictureActivity() {
    companion object {
        const val TAKE_PICTURE_FILE = "TAKE_PICTURE_FILE"
        const val PARAM_SELFIE = "PARAM_SELFIE"
    }
    val binding: ActivityTakePictureBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTakePictureBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        clearTitle()
        toolbar?.apply {
            navigationIcon =
                ContextCompat.getDrawable(this@TakePictureActivity, R.drawable.ic_back_white)
        }

        // A missing PARAM_SELFIE extra defaults to false, so the back camera is used unless the
        // caller asks for a selfie.
        binding.takePictureCamera.facing =
            if (intent.getBooleanExtra(PARAM_SELFIE, false)) Facing.FRONT else Facing.BACK
        binding.takePictureCamera.setLifecycleOwner(this)
        binding.pictureButton.setOnClickListener {
            takePicture()
        }
    }

    fun takePicture() {
        // CameraView delivers the capture to its listeners; this one removes itself after the
        // first picture.
        binding.takePictureCamera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                binding.takePictureCamera.removeCameraListener(this)
                // The file name is fixed, so each capture overwrites the previous picture in the
                // cache directory.
                val file = File(cacheDir, "$TAKE_PICTURE_FILE.jpg")
                result.toBitmap { bitmap ->
                    bitmap!!.saveAsJpeg(file)
                    // The result is set only after the JPEG has been written, inside the bitmap
                    // callback, so the caller never receives a file that is still empty.
                    setResult(Activity.RESULT_OK, Intent().putExtra(TAKE_PICTURE_FILE, file))
                    finish()
                }
            }
        })
        binding.takePictureCamera.takePicture()
    }
}
