/*
 * Turns a Referee into the screen's display model and publishes it through LiveData. The only
 * state is Success, so observers receive nothing until postRefereeDetails has run.
 */
package com.jalbenex.feature.referral.view.details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.referral.view.details.model.RefereeDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RefereeDetailsViewModel @Inject constructor() : BaseViewModel() {

    private val mutableUiState = MutableLiveData<UIState>()
    val uiState: LiveData<UIState> = mutableUiState.asLiveData()

    sealed class UIState {
        data class Success(val refereeDetails: RefereeDetails) : UIState()
    }

    /**
     * Assigning value directly requires the main thread. A null criteria list becomes empty, so
     * the adapter never receives null.
     */
    internal fun postRefereeDetails(referee: Referee) {
        mutableUiState.value = UIState.Success(
            refereeDetails = RefereeDetails(
                title = referee.fullName,
                description = referee.label,
                calloutDescription = referee.message,
                criterias = referee.criterias.orEmpty()
            )
        )
    }
}
