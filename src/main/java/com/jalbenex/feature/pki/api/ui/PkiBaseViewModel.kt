/*
 * The contract a view model fulfils so that PkiCommonActivityImpl can observe its PKI error states
 * and report each resolution outcome back.
 */
package com.jalbenex.feature.pki.api.ui

import androidx.lifecycle.LiveData
import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.domain.model.PkiErrors

interface PkiBaseViewModel {

    fun handleError(error: PkiErrors, param: Any, shouldSkipAuthCheck: Boolean = false)
    fun onResolved(params: Any?)
    fun onResolutionFailed(errorState: PkiErrorState<*>)
    fun getErrorStateLiveData(): LiveData<PkiErrorState<*>>

    /**
     * PkiCommonActivityImpl calls this just before it passes a pending error to the resolver.
     */
    fun resetErrorState()
}
