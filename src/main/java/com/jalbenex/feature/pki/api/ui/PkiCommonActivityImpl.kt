/*
 * An activity delegates PKI error handling to this class: after attachment it observes the view
 * model's error-state LiveData and passes each pending, resolvable error to a PkiErrorResolver. On
 * success the stored params go back through onResolved so the caller can retry. On failure the
 * whole state goes to onResolutionFailed.
 */
package com.jalbenex.feature.pki.api.ui

import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.domain.model.PkiResolutionState

class PkiCommonActivityImpl : PkiCommonActivity {

    private lateinit var activity: AppCompatActivity
    private lateinit var pkiViewModel: PkiBaseViewModel
    private lateinit var pkiErrorResolver: PkiErrorResolver
    private var errorState: PkiErrorState<*>? = null

    fun attachPkiCommonActivity(
        activity: AppCompatActivity,
        viewModel: PkiBaseViewModel,
        pkiErrorResolver: PkiErrorResolver
    ) {
        this.activity = activity
        this.pkiViewModel = viewModel
        this.pkiErrorResolver = pkiErrorResolver

        // The fields are assigned before observing because the observer callback reads them.
        viewModel.getErrorStateLiveData().observe(
            activity,
            ::onPkiErrorState
        )
    }

    private fun onPkiErrorState(errorState: PkiErrorState<*>) {
        this.errorState = errorState
        // LOADING, FAILED and RESOLVED states are still stored in errorState, but they never
        // trigger resolution.
        if (errorState.resolutionState != PkiResolutionState.PENDING) return
        if (errorState.isResolvable.not()) return

        resolveError(errorState)
    }

    private fun resolveError(errorState: PkiErrorState<*>) {
        // The view model's state is reset before resolving, and the callbacks capture this
        // errorState so they still work afterwards.
        pkiViewModel.resetErrorState()
        pkiErrorResolver.resolve(
            error = errorState.error,
            activity = activity,
            onSuccess = { pkiViewModel.onResolved(errorState.params) },
            onFailed = { pkiViewModel.onResolutionFailed(errorState) },
            skipAuthCheck = errorState.isSkipAuthCheck
        )
    }
}
