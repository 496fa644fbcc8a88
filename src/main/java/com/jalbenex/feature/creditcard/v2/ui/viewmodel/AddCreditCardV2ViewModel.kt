/*
 * Adds a credit card and looks up a card's limit type by bin, publishing both outcomes on one
 * LiveData. Each call writes a Result into mutableStatus. The public addCreditCardV2Status turns
 * any Result.Error into AddCreditCardV2State.Error, so observers only ever receive a state. PKI
 * errors from the add call skip mutableStatus and go to handleError, which comes from the
 * delegated pkiBaseViewModel.
 */
package com.jalbenex.feature.creditcard.v2.ui.viewmodel

import com.jalbenex.core.platform.tracking.BugTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.map
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getOrElse
import com.jalbenex.feature.creditcard.v1.domain.usecase.GetCreditCardLimitType
import com.jalbenex.feature.creditcard.v2.data.network.dto.AddCreditCardV2Dto
import com.jalbenex.feature.creditcard.v2.domain.model.AddCreditCardV2State
import com.jalbenex.feature.creditcard.v2.domain.usecase.AddCreditCardV2
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddCreditCardV2ViewModel @Inject constructor(
    private val getCreditCardLimitType: GetCreditCardLimitType,
    private val addCreditCardV2: AddCreditCardV2,
    private val pkiBaseViewModel: PkiBaseViewModel
) : BaseViewModel(), PkiBaseViewModel by pkiBaseViewModel {

    private val mutableStatus = MutableLiveData<Result<AddCreditCardV2State>>()

    /**
     * getOrElse unwraps a success and replaces a Result.Error with the Error state, so a failed
     * add and a failed lookup look the same to observers.
     */
    val addCreditCardV2Status = mutableStatus.asLiveData().map { result ->
        result.getOrElse(AddCreditCardV2State.Error)
    }

    /**
     * Sends the reset straight to the delegate that also handles PKI errors.
     */
    override fun resetErrorState() = pkiBaseViewModel.resetErrorState()

    fun addCreditCardV2(
        addCreditCardV2Dto: AddCreditCardV2Dto,
        bypassCardHolderVerification: Boolean = false
    ) {
        // Params are built once so that handleError gets the exact request that raised the PKI
        // error.
        val params = AddCreditCardV2.Params(addCreditCardV2Dto, bypassCardHolderVerification)
        addCreditCardV2.execute(
            params,
            { mutableStatus.setValue(Result.Success(it)) },
            onError = { error ->
                if (error is PkiErrors) {
                    // This branch emits nothing on mutableStatus, so any change the observer sees
                    // must come from the delegate's own error handling.
                    handleError(error, params)
                } else {
                    mutableStatus.setValue(Result.Error(error as Exception))
                }
            },
            scope = viewModelScope
        )
    }

    /**
     * A failed lookup is sent to BugTracker and emitted as Success(Error). That ends in the same
     * Error state as a failed add.
     */
    fun getCreditCardLimitType(bin: String, bypassCardHolderVerification: Boolean) {
        getCreditCardLimitType.execute(
            GetCreditCardLimitType.Params(bin),
            { limitType ->
                limitType?.let {
                    // A null limit type emits nothing, so observers keep the last state. The
                    // bypass flag is copied into the state without change.
                    mutableStatus.setValue(
                        Result.Success(
                            AddCreditCardV2State.GetCreditCardLimitTypeResult(
                                it,
                                bypassCardHolderVerification
                            )
                        )
                    )
                }
            },
            onError = {
                BugTracker.recordException(Exception(it))
                mutableStatus.setValue(Result.Success(AddCreditCardV2State.Error))
            }
        )
    }
}
