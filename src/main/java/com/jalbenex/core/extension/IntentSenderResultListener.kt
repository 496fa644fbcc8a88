/*
 * Routes an ActivityResult to onSuccess or onFailure by result code, then always calls onComplete
 * with the same data.
 */
package com.jalbenex.core.extension

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Calls [onSuccess] on [Activity.RESULT_OK], otherwise [onFailure];
 * [onComplete] is called in both cases.
 */

class IntentSenderResultListener<O> : ActivityResultCallback<ActivityResult> {
    /**
     * All three callbacks are lateinit and must be assigned before a result arrives; reading an
     * unassigned one throws.
     */
    lateinit var onSuccess: (Intent?) -> Unit
    lateinit var onFailure: (Intent?) -> Unit
    lateinit var onComplete: (Intent?) -> Unit
    override fun onActivityResult(result: ActivityResult) {
        handleResult(result)
    }

    fun handleResult(result: ActivityResult) {
        // Any code other than RESULT_OK, including RESULT_CANCELED, goes to onFailure.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                onSuccess(result.data)
            }

            else -> {
                onFailure(result.data)
            }
        }
        onComplete(result.data)
    }
}
