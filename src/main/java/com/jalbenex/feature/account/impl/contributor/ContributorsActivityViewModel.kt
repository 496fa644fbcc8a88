/*
 * Turns one contributors request into a sequence of UI states. Only uiState is exposed to the
 * screen, and it is read-only. loadContributors first emits Loading, then runs the use case and
 * posts either the result or an error state.
 */
package com.jalbenex.feature.account.impl.contributor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.impl.contributor.usecase.GetTopContributorsImpl
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.v2.contributors.AccountTopContributors
import com.jalbenex.feature.account.view.v2.contributors.GetTopContributors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ContributorsActivityViewModel @Inject constructor(
    private val getTopContributors: GetTopContributorsImpl
) : BaseViewModel() {

    private val _uiState = MutableLiveData<UIState>()

    val uiState: LiveData<UIState>
        get() = _uiState

    sealed class UIState {

        object Loading : UIState()

        data class GetContributorsSuccess(val contributors: AccountTopContributors) : UIState()

        object ErrorOnGetContributors: UIState()
    }

    fun loadContributors(account: SubAccount) {
        // setValue applies immediately and must run on the main thread. The callbacks use
        // postValue, which any thread may call.
        _uiState.setValue(UIState.Loading)
        // Running in viewModelScope cancels the request when the view model is cleared, so no
        // state is posted after that.
        getTopContributors.execute(
            params = GetTopContributors.Params(account),
            onSuccess = { _uiState.postValue(UIState.GetContributorsSuccess(it)) },
            onError = { _uiState.postValue(UIState.ErrorOnGetContributors) },
            scope = viewModelScope
        )
    }
}
