package com.jalbenex.feature.splash.view

import android.app.Activity
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

internal class PasswordRecoveryResultListener(
    private val requestCode: Int,
    private val activity: SplashActivity
): ActivityResultListener {

    /**
     * A null result is ignored. Only an OK result code reaches the view model, after it.data
     * runs.
     */
    override fun onSuccess(result: Result?) {
        result?.also {
            when(it.resultCode) {
                Activity.RESULT_OK -> {
                    it.data
                    activity.viewModel.onPasswordRecoveryCompleted()
                }
                else -> it.data
            }
        }
    }
    override fun onFailed(result: Result?) {
        result?.also {
            it.data
        }
    }
}
