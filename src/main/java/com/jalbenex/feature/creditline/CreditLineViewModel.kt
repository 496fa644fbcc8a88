/*
 * Holds the ordered list of credit line headers and tracks which one belongs to the visible
 * screen. The list is built once at creation, with the terms header adapted to the express-loan
 * flag. Observers read it through getHeaderStates, and setCurrentScreen flips flags in place and
 * republishes the same list.
 */
package com.jalbenex.feature.creditline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.creditline.CreditLineHeaderState.CreditLineACPRHeaderState
import com.jalbenex.feature.creditline.CreditLineHeaderState.CreditLineBankConnectHeaderState
import com.jalbenex.feature.creditline.CreditLineHeaderState.CreditLineBankReconnectionHeaderState
import com.jalbenex.feature.creditline.CreditLineHeaderState.CreditLineCheckpointHeaderState
import com.jalbenex.feature.creditline.CreditLineHeaderState.CreditLineIbanSelectionHeaderState
import com.jalbenex.feature.creditline.CreditLineHeaderState.CreditLineInsuranceHeaderState
import com.jalbenex.feature.creditline.CreditLineHeaderState.CreditLineRevenueDetectedHeaderState
import com.jalbenex.feature.creditline.CreditLineHeaderState.CreditLineRevenueEditingHeaderState
import com.jalbenex.feature.creditline.CreditLineHeaderState.CreditLineTermsHeaderState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditLineViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Read from saved state under this key; an absent or null value gives false, which selects the
     * regular terms texts.
     */
    val fromExpressLoan = savedStateHandle.get<Boolean>(
        "PARAM_IS_FROM_EXPRESS_LOAN"
    ) ?: false
    val headerStates = MutableLiveData<List<CreditLineHeaderState>>()
    private val headerStatesLiveData: LiveData<List<CreditLineHeaderState>> = headerStates.asLiveData()

    init {
        // postValue delivers on the main thread later, so headerStates.value stays null until
        // then, and a setCurrentScreen call made earlier changes nothing.
        headerStates.postValue(
            listOf(
                CreditLineCheckpointHeaderState(),
                CreditLineACPRHeaderState,
                CreditLineTermsHeaderState(fromExpressLoan),
                CreditLineBankConnectHeaderState,
                CreditLineBankReconnectionHeaderState,
                CreditLineRevenueDetectedHeaderState,
                CreditLineRevenueEditingHeaderState,
                CreditLineIbanSelectionHeaderState,
                CreditLineInsuranceHeaderState
            )
        )
    }

    fun getHeaderStates(): LiveData<List<CreditLineHeaderState>> = headerStatesLiveData

    // Flags the header matching the given screen as current and republishes the same list
    fun setCurrentScreen(screenId: Int) {
        headerStates.value?.onEach {
            // Every entry is rewritten, so only ids equal to screenId end true: passing
            // R.id.credit_line_terms_fragment sets the terms header and clears the rest.
            it.isCurrentScreen = screenId == it.screenIdentifier
        }?.let { headerStates.postValue(it) }
    }

}
