/*
 * Activity extensions that start picture screens through InlineActivityResult and pass the
 * resulting file, URI or crop coordinate to a callback. Gallery imports copy the chosen content
 * URI into a cache file, camera capture writes to a FileProvider URI, and cropping runs
 * CropImageActivity with the file as an extra. importAndCropPicture chains the gallery import, an
 * orientation-correcting task and cropPicture; takeAndCropPicture chains takePicture and
 * cropPicture. Every listener acts only on RESULT_OK; other results and failures only read the
 * data and call nothing.
 */
package com.jalbenex.core.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.strings.NativeHelper
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.R
import com.jalbenex.core.platform.camera.TakePictureActivity
import com.jalbenex.core.platform.util.CropCoordinate
import com.jalbenex.core.platform.util.async.AsyncTaskWithResult
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.image.CropImageActivity
import java.io.File
import org.jetbrains.anko.intentFor

fun BaseActivity.importPicture(
        onPicture: (File) -> Unit
) {
    // Asks for any image content, wrapped in a chooser titled with the select_picture string.
    val intent = Intent()
    intent.type = "image/*"
    intent.action = Intent.ACTION_GET_CONTENT
    val chooserIntent = Intent.createChooser(intent, getString(R.string.select_picture))
    chooserIntent.apply {
        // Inside apply, this is the chooser intent, so the activity has to be named as
        // this@importPicture.
        InlineActivityResult.startForResult(this@importPicture, RequestFabric.create(this, null), object : ActivityResultListener {
            override fun onSuccess(result: Result?) {
                if (result?.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Needs both the result intent and its content URI; the !! throws if either is
                    // null.
                    val file = this@importPicture.copyUriToCacheFile(data!!.data!!)
                    val newFile = this@importPicture.createTempFileInExternalCache(NativeHelper.getString(7336), file.extension)
                    // Leaves a second copy in the external cache; onPicture receives the first
                    // copy, not this one.
                    file.copyTo(newFile, overwrite = true)
                    onPicture(file)
                } else {
                    result?.data
                }
            }

            override fun onFailed(result: Result?) {
                result?.data
            }
        })
    }
}

fun BaseActivity.importFromCamera(
        onFile: (File, Uri) -> Unit
) {
    // Everything below runs only when requestCameraPermission invokes the block.
    requestCameraPermission {
        val f = this.createTempFileInExternalCache(NativeHelper.getString(16239), "png")
        // FileProvider throws unless a provider with authority packageName plus ".provider" can
        // serve f; the camera app writes the image to this URI.
        val fileUri = FileProvider.getUriForFile(this, "$packageName.provider", f)
        val intent = Intent("android.media.action.IMAGE_CAPTURE").apply {
            putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        }
        InlineActivityResult.startForResult(this, RequestFabric.create(intent, null), object : ActivityResultListener {
            override fun onSuccess(result: Result?) {
                if (result?.resultCode == Activity.RESULT_OK) {
                    result.data
                    // The picture is already in f through EXTRA_OUTPUT, so the result intent is
                    // not read.
                    onFile(f, fileUri!!)
                } else {
                    result?.data
                }
            }

            override fun onFailed(result: Result?) {
                result?.data
            }
        })
    }
}

fun BaseActivity.importAndCropPicture(
        onlyStoreCropPoint: Boolean = false,
        thumbnail: Boolean = false,
        onPicture: (File, CropCoordinate) -> Unit
) {
    val intent = Intent()
    intent.type = "image/*"
    intent.action = Intent.ACTION_GET_CONTENT
    val chooserIntent = Intent.createChooser(intent, getString(R.string.select_picture))
    chooserIntent.apply {
        InlineActivityResult.startForResult(this@importAndCropPicture, RequestFabric.create(this, null), object : ActivityResultListener {
            override fun onSuccess(result: Result?) {
                if (result?.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val file = this@importAndCropPicture.copyUriToCacheFile(data!!.data!!)
                    // Unlike importPicture, the later steps work on this second copy.
                    val newFile = this@importAndCropPicture.createTempFileInExternalCache(NativeHelper.getString(18751), file.extension)
                    file.copyTo(newFile, overwrite = true)
                    // The Runnable shows the progress dialog; onResult starts cropping with the
                    // corrected file and then dismisses it, and a null result from the task throws
                    // at result!!.
                    this@importAndCropPicture.ApplyCorrectOrientationTaskWithFile(
                            object : AsyncTaskWithResult.AsyncTaskResult<File?> {
                                override fun onResult(result: File?) {
                                    cropPicture(
                                            onlyStoreCropPoint,
                                            result!!,
                                            thumbnail,
                                            onPicture
                                    )
                                    // cropPicture only launches the crop screen, so the dialog
                                    // closes before cropping is done.
                                    dismissProgressDialog()
                                }
                            },
                            Runnable { showProgressDialog() }
                    ).execute(newFile)
                } else {
                    result?.data
                }
            }

            override fun onFailed(result: Result?) {
                result?.data
            }
        })
    }
}

fun AppCompatActivity.takePicture(
        selfie: Boolean = false,
        onPictureTaken: (File) -> Unit
) {
    // The selfie flag goes to TakePictureActivity as PARAM_SELFIE.
    InlineActivityResult.startForResult(this, RequestFabric.create(intentFor<TakePictureActivity>("PARAM_SELFIE" to selfie), null), object : ActivityResultListener {
        override fun onSuccess(result: Result?) {
            if (result?.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // The taken picture returns as a serialized File extra under the NativeHelper key.
                onPictureTaken(data!!.getSerializableExtra(NativeHelper.getString(10429)) as File)
            } else {
                result?.data
            }
        }

        override fun onFailed(result: Result?) {
            result?.data
        }
    })
}

fun AppCompatActivity.cropPicture(
        onlyStoreCropPoint: Boolean,
        file: File,
        thumbnail: Boolean,
        onPictureCropped: (File, CropCoordinate) -> Unit
) {
    // onlyStoreCropPoint is sent as DO_NOT_CROP_PICTURE, and the source file is sent as a
    // serialized extra with PARAM_SOURCE set to SOURCE_FILE.
    InlineActivityResult.startForResult(this, RequestFabric.create(intentFor<CropImageActivity>(
            "DO_NOT_CROP_PICTURE" to onlyStoreCropPoint,
            "PARAM_SOURCE" to "SOURCE_FILE",
            "PARAM_FILE" to file,
            "PARAM_THUMBNAIL" to thumbnail
    ), null), object : ActivityResultListener {
        override fun onSuccess(result: Result?) {
            if (result?.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // The coordinate comes back serialized and the output as a path string under
                // RESULT_FILE; a missing extra throws.
                val point = data!!.getSerializableExtra(NativeHelper.getString(11501)) as CropCoordinate
                val filePath = data.getStringExtra("RESULT_FILE")!!
                onPictureCropped(File(filePath), point)
            } else {
                result?.data
            }
        }

        override fun onFailed(result: Result?) {
            result?.data
        }
    })
}

fun AppCompatActivity.takeAndCropPicture(
        onlyStoreCropPoint: Boolean = false,
        thumbnail: Boolean = false,
        selfie: Boolean = false,
        onPicture: (File, CropCoordinate) -> Unit
) {
    // Cropping starts from takePicture's callback, so it begins only after a picture comes back
    // with RESULT_OK.
    takePicture(selfie) {
        cropPicture(onlyStoreCropPoint, it, thumbnail, onPicture)
    }
}
