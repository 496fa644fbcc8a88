/*
 * Holds one PKI error state in LiveData and moves it through resolution stages: handleError stores
 * a PENDING state, resetErrorState turns it LOADING, onResolved turns it RESOLVED, and
 * onResolutionFailed stores a given state as FAILED and not resolvable. resetErrorState and
 * onResolved cast the stored value, so handleError must have run first.
 */
package com.jalbenex.feature.pki.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.feature.pki.api.domain.model.PkiResolutionState
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel
import com.jalbenex.feature.pki.domain.model.PkiErrorStateImpl
import javax.inject.Inject

class PkiBaseViewModelImpl @Inject constructor() : PkiBaseViewModel {

  @VisibleForTesting
  val errorStateLiveData = MutableLiveData<PkiErrorState<*>?>()
  private val errorState: LiveData<PkiErrorState<*>?> = errorStateLiveData.asLiveData()

  @Suppress("UNCHECKED_CAST")
  override fun getErrorStateLiveData(): LiveData<PkiErrorState<*>> = errorState as LiveData<PkiErrorState<*>>

  override fun handleError(error: PkiErrors, param: Any, shouldSkipAuthCheck: Boolean) {
    // A new error is resolvable only if no state is held yet; since nothing here sets the value
    // back to null, every later error gets isResolvable false.
    errorStateLiveData.value = PkiErrorStateImpl(
        error = error,
        params = param,
        isResolvable = errorStateLiveData.value == null,
        resolutionState = PkiResolutionState.PENDING,
        isSkipAuthCheck = shouldSkipAuthCheck
    )
  }

  override fun resetErrorState() {
    // A null value fails this cast and throws; isResolvable is carried over unchanged.
    val currentValue = errorStateLiveData.value as PkiErrorStateImpl<*>

    errorStateLiveData.value = currentValue.copy(
        isResolvable = currentValue.isResolvable,
        resolutionState = PkiResolutionState.LOADING
    )
  }

  override fun onResolved(params: Any?) {
    val currentValue = errorStateLiveData.value as PkiErrorStateImpl<*>

    errorStateLiveData.value = currentValue.copy(
        isResolvable = currentValue.isResolvable,
        resolutionState = PkiResolutionState.RESOLVED
    )
  }

  /**
   * Builds from the passed state rather than the stored one, replacing whatever was held.
   */
  override fun onResolutionFailed(pkiErrorState: PkiErrorState<*>) {
    errorStateLiveData.value = (pkiErrorState as PkiErrorStateImpl<*>).copy(
        isResolvable = false,
        resolutionState = PkiResolutionState.FAILED
    )
  }
}
