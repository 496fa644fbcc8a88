/*
 * Holds error and loading LiveData for view models, plus a coroutine handler that only logs
 * uncaught exceptions; reportError prints the trace, clears loading, then publishes the error.
 */
package com.jalbenex.core.platform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalbenex.core.extension.logError
import kotlinx.coroutines.CoroutineExceptionHandler

abstract class BaseViewModel : ViewModel() {
    var error = MutableLiveData<Throwable>()
    var loading = MutableLiveData<Boolean>()

    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logError("${exception.stackTraceToString()}")
    }

    /**
     * Simple error handling
     */
    fun reportError(error: Throwable) {
        error.printStackTrace()
        loading.value = false
        // The parameter named error shadows the field, so this. is required.
        this.error.value = error
    }
}
