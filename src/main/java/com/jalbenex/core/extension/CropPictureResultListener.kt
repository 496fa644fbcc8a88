/*
 * Turns an inline activity result whose result code equals requestCode into a callback with the
 * returned file and crop coordinate, read from the result intent's extras. Any other result, and
 * any failure, only reads the result's data and calls nothing.
 */
package com.jalbenex.core.extension

import app.strings.NativeHelper
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.jalbenex.core.platform.util.CropCoordinate
import java.io.File

class CropPictureResultListener: ActivityResultListener {
    var requestCode: Int = 0
    /**
     * Must be assigned before a matching result arrives; reading it unset throws.
     */
    lateinit var callback: ((File, CropCoordinate) -> Unit)

    override fun onSuccess(result: Result?) {
        if (result?.resultCode == requestCode) {
            val data = result.data
            val point = data!!.getSerializableExtra(NativeHelper.getString(12152)) as CropCoordinate
            val filePath = data.getStringExtra("RESULT_FILE")!!
            callback(File(filePath), point)
        } else {
            result?.data
        }
    }

    override fun onFailed(result: Result?) {
        result?.data
    }
}
