/*
 * Lets the user crop an image and returns it to the caller as a JPEG file path. onCreate gets a
 * file from the source named in the intent and passes it to compressAndLoad, whose callback
 * showImage decodes it into originalBitmap and sets up the crop view. The crop button runs
 * cropAndFinish, which saves the cropped or original bitmap to a temp file, puts its path and the
 * crop corners in the result and finishes. originalBitmap stays null until compression completes.
 */
package com.jalbenex.core.platform.view.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import com.canhub.cropper.CropImageView
import com.jalbenex.core.camera.domain.usecase.CompressImageFile
import com.jalbenex.core.extension.decodeBitmap
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.importFromCamera
import com.jalbenex.core.extension.importPicture
import com.jalbenex.core.extension.saveAsJpeg
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.CropCoordinate
import com.jalbenex.core.platform.util.Point
import com.jalbenex.monolith.databinding.ActivityCropImageBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class CropImageActivity : Hilt_CropImageActivity() {
    @Inject
    lateinit var compressImageFile: CompressImageFile
    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCropImageBinding.inflate(layoutInflater)
    }

    private var originalBitmap: Bitmap? = null

    /**
     * The companion helpers take the activity as a parameter and use with(activity) to reach its
     * private members, such as binding and compressAndLoad.
     */
    companion object {
        private fun handleImageFile(activity: CropImageActivity, file: File) {
            with(activity) {
                compressAndLoad(file)
            }
        }

        private fun onConfirmClick(activity: CropImageActivity, view: View) {
            with(activity) {
                binding.tick.hide()
                binding.progress.show()
                cropAndFinish()
            }
        }

        private fun showImage(activity: CropImageActivity, file: File) {
            with(activity) {
                // we just finished compressing the image
                binding.progress.hide()

                originalBitmap = file.decodeBitmap()

                binding.cropImageView.setImageBitmap(originalBitmap)

                binding.cropImageView.guidelines = CropImageView.Guidelines.OFF

                val isThumbnail = activity.intent.getBooleanExtra("PARAM_THUMBNAIL", false)
                // Thumbnail mode fixes whatever ratio the view already has; only the other branch
                // sets a ratio, 16:6.
                if (isThumbnail) {
                    // Below API 28 the thumbnail crop is drawn as an oval; from API 28 on, as a
                    // rectangle.
                    binding.cropImageView.cropShape =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) CropImageView.CropShape.RECTANGLE else CropImageView.CropShape.OVAL
                    binding.cropImageView.setFixedAspectRatio(true)
                } else {
                    binding.cropImageView.cropShape = CropImageView.CropShape.RECTANGLE
                    binding.cropImageView.setAspectRatio(16, 6)
                    binding.cropImageView.setFixedAspectRatio(true)
                }
            }
        }
    }

    override fun onImageCaptureFailed() {
        super.onImageCaptureFailed()
        finish()
    }

    private var doNotCropPicture = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        super.logout90Enabled = false

        super.clearTitle()

        binding.progress.show()

        // A missing or unrecognised source matches no branch, so nothing loads and the progress
        // indicator keeps showing.
        when (intent.getStringExtra("PARAM_SOURCE")) {
            "SOURCE_STORAGE" -> importPicture { handleImageFile(this, it) }
            "SOURCE_CAMERA" -> importFromCamera { file, _ ->
                handleImageFile(this, file)
            }

            "SOURCE_FILE" -> compressAndLoad(intent.getSerializableExtra("PARAM_FILE") as File)
        }

        doNotCropPicture = intent.getBooleanExtra("DO_NOT_CROP_PICTURE", false)

        binding.cropButton.setOnClickListener { onConfirmClick(this, it) }
    }

    private fun compressAndLoad(file: File) {
        compressImageFile.execute(
            CompressImageFile.Params(file),
            Consumer {
                showImage(this, it)
            },
        )
    }

    private fun cropAndFinish() {
        // With cropping off the whole originalBitmap is returned; otherwise a crop is requested at
        // 200 by 200 for thumbnails and 1000 by 1000 for anything else.
        val bmCropped = when {
            doNotCropPicture -> originalBitmap
            intent.getBooleanExtra("PARAM_THUMBNAIL", false) -> binding.cropImageView.getCroppedImage(
                200,
                200,
            )

            else -> binding.cropImageView.getCroppedImage(
                1000,
                1000,
            )
        }

        val maybeCropRect = binding.cropImageView.cropRect
        // Without a crop rectangle the method returns before saving, setting a result or
        // finishing, so the tick stays hidden and the progress indicator stays shown.
        if (maybeCropRect == null) {
            return
        }

        val cropRect = maybeCropRect

        // Corners run clockwise from top-left: a rect with left 10, top 20, right 110 and bottom
        // 70 gives (10,20), (110,20), (110,70), (10,70).
        val cropCoordinate = CropCoordinate(
            Point(cropRect.left, cropRect.top),
            Point(cropRect.right, cropRect.top),
            Point(cropRect.right, cropRect.bottom),
            Point(cropRect.left, cropRect.bottom),
        )

        val tempImageName = intent.getStringExtra("IMAGE_NAME") ?: "croppedImage"
        // createTempFile appends a random number to the prefix and throws if the prefix is shorter
        // than three characters, so a short IMAGE_NAME fails here.
        val outputFile = File.createTempFile(tempImageName, ".jpg", cacheDir)
        // If bmCropped is null nothing is written, but the path of the empty temp file is still
        // returned.
        bmCropped?.saveAsJpeg(outputFile)
        val returnIntent = Intent()
        returnIntent.putExtra("RESULT_FILE", outputFile.path)
        if (cropCoordinate.isComplete) {
            returnIntent.putExtra("CROP_COORDINATE", cropCoordinate)
        }
        // When this runs as a child activity, the result goes to the parent instead.
        if (parent == null) {
            setResult(Activity.RESULT_OK, returnIntent)
        } else {
            parent.setResult(Activity.RESULT_OK, returnIntent)
        }
        finish()
    }
}
