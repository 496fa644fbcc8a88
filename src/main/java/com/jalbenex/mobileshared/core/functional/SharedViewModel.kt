/*
 * Common base for shared view models, giving them one overridable place where failures end up.
 */
package com.jalbenex.mobileshared.core.functional

import com.jalbenex.mobileshared.core.exception.SharedFailure
import dev.icerock.moko.mvvm.viewmodel.ViewModel
import io.github.aakira.napier.Napier

/**
 * Base of the shared view models (moko ViewModel). A failed use case ends in [handleError], which
 * logs it.
 */
abstract class SharedViewModel : ViewModel() {

    /**
     * The failure's text becomes the message and the failure itself the throwable, so the log
     * keeps its stack trace; an override that skips super drops this log.
     */
    protected open fun handleError(failure: SharedFailure) {
        Napier.e(failure.toString(), failure)
    }
}
