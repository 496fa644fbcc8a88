package com.jalbenex.feature.splash.view

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

internal class PasswordRecoveryResultListener(
    private val requestCode: Int,
    private val activity: SplashActivity
): ActivityResultListener {

    /**
     * A null result is ignored. Only a matching request code reaches the view model, after it.a()
     * runs.
     */
    override fun b(result: Result?) {
        result?.also {
            when(it.d()) {
                requestCode -> {
                    it.a()
                    activity.viewModel.onPasswordRecoveryCompleted()
                }
                else -> it.a()
            }
        }
    }
    override fun a(result: Result?) {
        result?.also {
            it.a()
        }
    }
}
