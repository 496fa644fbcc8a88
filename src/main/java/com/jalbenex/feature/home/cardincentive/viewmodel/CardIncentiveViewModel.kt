/*
 * Exposes the current member to the card incentive screen as a StateFlow, built once when the view
 * model is created from the member observer's live data.
 */
package com.jalbenex.feature.home.cardincentive.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.stateInScope
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.member.usecase.ObserveMember
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
internal class CardIncentiveViewModel @Inject constructor(observeMember: ObserveMember) : BaseViewModel() {

    /**
     * Keeps only the success values of the observer's live data, turns them into a flow and holds
     * the latest one in viewModelScope; collectors see null until the first member arrives.
     */
    val member: StateFlow<Member?> =
        observeMember.executeLive(null)
            .toSuccessValues()
            .asFlow()
            .stateInScope(
                coroutineScope = viewModelScope,
                defaultValue = null
            )
}
