/*
 * Exposes SIVT PKI errors to observers as LiveData; postError wraps each error with its parameter
 * and an auto-resolve flag, and clearError posts null.
 */
package com.jalbenex.feature.sivt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.feature.pki.api.domain.model.PkiErrors

class SivtBaseViewModelImpl<T> : SivtBaseViewModel<T> {

    private val mutableErrors = MutableLiveData<SivtPkiError<T>?>()
    val errors: LiveData<SivtPkiError<T>?> = mutableErrors.asLiveData()

    /**
     * Set by the first postError and never reset, not even by clearError, so every later error
     * carries false.
     */
    private var hasPostedError = false

    // Only the first posted error is flagged for auto-resolution
    fun postError(error: PkiErrors, param: T) {
        // postValue can be called from any thread, and observers see only the last of several
        // values posted before the main thread runs.
        mutableErrors.postValue(SivtPkiError(param, error, !hasPostedError))
        hasPostedError = true
    }

    fun clearError() {
        mutableErrors.postValue(null)
    }
}
