/*
 * Manages adding, updating and deleting a saved credit card, and reports each step as a
 * CreditCardState through one LiveData. Adding a card is a chain. submitCard turns loading on,
 * then the holder name is checked, then 3-D Secure support is queried, then the limit type for the
 * card's BIN is checked, and only then is the card sent to the server. If 3-D Secure is supported,
 * the chain stops at Need3DSSecureValidation. saveCardToServer also takes a Pay3DSHolder, whose md
 * and paRes are forwarded when the card is added. All results are written to the shared
 * mutableState from the use-case callbacks.
 */
package com.jalbenex.feature.creditcard.v1.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.creditcard.CardBrand
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.card3dsecure.api.domain.usecase.Is3DSecure
import com.jalbenex.feature.creditcard.v1.data.network.error.HolderNameNotMatchingError
import com.jalbenex.feature.creditcard.v1.domain.usecase.AddCreditCard
import com.jalbenex.feature.creditcard.v1.domain.usecase.CheckCreditCardHolderName
import com.jalbenex.feature.creditcard.v1.domain.usecase.DeleteCreditCard
import com.jalbenex.feature.creditcard.v1.domain.usecase.GetCreditCardLimitType
import com.jalbenex.feature.creditcard.v1.domain.usecase.UpdateCreditCard
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditCardViewModel
@Inject
constructor(
    private val updateCreditCard: UpdateCreditCard,
    private val is3DSecure: Is3DSecure,
    private val addCreditCard: AddCreditCard,
    private val checkCreditCardType: GetCreditCardLimitType,
    private val checkCreditCardHolderName: CheckCreditCardHolderName,
    private val deleteCreditCard: DeleteCreditCard
) : BaseViewModel() {
    // Loading carries a flag so the view can show or hide progress. The other states are either
    // terminal outcomes or a prompt to run 3-D Secure validation.
    sealed class CreditCardState {
        class Loading(val loading: Boolean) : CreditCardState()
        class CreditCardUpdated(val creditCard: CreditCard) : CreditCardState()
        data object CreditCardCreated : CreditCardState()
        data object CreditCardDeleted : CreditCardState()
        data object HolderNameNotMatching : CreditCardState()
        /**
         * Carries both the 3-D Secure response and the card, so the view has what it needs to
         * validate and then resume saving the same card.
         */
        class Need3DSSecureValidation(val response: Is3DSecure.Response, val creditCard: CreditCard) :
            CreditCardState()

        data object UnknownError : CreditCardState()
    }

    // Each method writes here. Writing two values in a row, such as Loading(false) followed by
    // CreditCardCreated, delivers both to active observers in that order.
    private val mutableState = MutableLiveData<CreditCardState>()
    val state: LiveData<CreditCardState> = mutableState.asLiveData()

    // Starts the add flow. Loading(true) is set here and stays on until a later step in the chain
    // clears it or replaces it with an error state.
    fun submitCard(creditCard: CreditCard, cvv: String, holderName: String, activity: BaseActivity, bypassCardHolderVerification: Boolean) {
        mutableState.value = CreditCardState.Loading(true)
        checkHolderName(creditCard, cvv, holderName, activity, bypassCardHolderVerification)
    }

    // On success, loading is cleared before branching. The unsupported branch then calls
    // saveCardToServer, which sets Loading(true) again. On error, loading is only cleared: no
    // error state is emitted and nothing is reported.
    fun check3DSecure(creditCard: CreditCard, cvv: String, activity: BaseActivity) {
        is3DSecure
            .execute(
                params = Is3DSecure.Params(creditCard = creditCard, cvv = cvv),
                onSuccess = { response ->
                    mutableState.value = CreditCardState.Loading(false)
                    if (response.isSupported) {
                        mutableState.value = CreditCardState.Need3DSSecureValidation(response, creditCard)
                    } else {
                        saveCardToServer(creditCard, cvv, activity)
                    }
                },
                onError = {
                    mutableState.value = CreditCardState.Loading(false)
                },
                scope = viewModelScope
            )
    }

    // Looks up the limit type for the card's BIN, which is the first six characters of the card
    // number; for example "4111111111111111" gives "411111". cardNumber is force-unwrapped, so a
    // null number throws. onContinue runs only through checkLimitAndContinue. A null limit type
    // just clears loading and ends the flow.
    fun checkCreditCardLimitAndContinue(
        creditCard: CreditCard,
        activity: BaseActivity,
        onContinue: (() -> Unit)
    ) {
        checkCreditCardType
            .execute(
                params = GetCreditCardLimitType
                    .Params(bin = creditCard.cardNumber!!.take(6)),
                onSuccess = { limitType ->
                    if (limitType != null) {
                        // The limit decision is left to the activity extension, and onContinue is
                        // passed through unchanged. Cancelling there clears loading, so the card
                        // is not saved.
                        activity.checkLimitAndContinue(
                            type = limitType,
                            onContinue = onContinue,
                            onCancel = {
                                mutableState.value = CreditCardState.Loading(false)
                            }
                        )
                    } else {
                        mutableState.value = CreditCardState.Loading(false)
                    }
                },
                onError = { throwable ->
                    reportError(throwable)
                    mutableState.value = CreditCardState.Loading(false)
                }
            )
    }

    // Only holderName is sent for the check. Success always moves on to the 3-D Secure query, and
    // errors either do the same or end the flow with an error state.
    fun checkHolderName(creditCard: CreditCard, cvv: String, holderName: String, activity: BaseActivity, bypassCardHolderVerification: Boolean) {
        checkCreditCardHolderName
            .launch(
                params = CheckCreditCardHolderName.Params(holderName),
                onSuccess = {
                    check3DSecure(creditCard, cvv, activity)
                },
                onError = { throwable ->
                    // If we can skip verification and there is an error, we don't care
                    if (bypassCardHolderVerification) {
                        check3DSecure(creditCard, cvv, activity)
                    } else {
                        // A name mismatch gets its own state so the view can tell it apart from
                        // other failures. In both error branches, Loading is replaced by the error
                        // state rather than set to false.
                        if (throwable is HolderNameNotMatchingError) {
                            mutableState.value = CreditCardState.HolderNameNotMatching
                        } else {
                            reportError(throwable)
                            mutableState.value = CreditCardState.UnknownError
                        }
                    }
                },
                scope = viewModelScope
            )
    }

    // Does nothing when the card has no id, and then emits no state at all. On success,
    // CreditCardDeleted replaces Loading without a separate Loading(false).
    fun deleteCard(creditCard: CreditCard) {
        creditCard.id?.let { cardId ->
            mutableState.value = CreditCardState.Loading(true)
            deleteCreditCard.launch(
                params = DeleteCreditCard.Params(id = cardId),
                onSuccess = {
                    mutableState.value = CreditCardState.CreditCardDeleted
                },
                onError = { throwable ->
                    mutableState.value = CreditCardState.Loading(false)
                    reportError(throwable)
                },
                scope = viewModelScope
            )
        }
    }

    // Loading(true) is set again because this can be reached directly, not only from
    // check3DSecure. pay3DSHolder defaults to null, so md and paRes are sent as null unless
    // validation data is given. cardNumber and expireDate are force-unwrapped when the limit check
    // continues. On success, Loading(false) is emitted before CreditCardCreated.
    fun saveCardToServer(creditCard: CreditCard, cvv: String, activity: BaseActivity, pay3DSHolder: Pay3DSHolder? = null) {
        mutableState.value = CreditCardState.Loading(true)
        checkCreditCardLimitAndContinue(
            creditCard,
            activity = activity,
            onContinue = {
                addCreditCard
                    .execute(
                        params = AddCreditCard.Params(
                            cardNumber = creditCard.cardNumber!!,
                            expireDate = creditCard.expireDate!!,
                            cvv = cvv,
                            name = creditCard.name,
                            displayName = creditCard.displayName,
                            md = pay3DSHolder?.md,
                            paRes = pay3DSHolder?.paRes,
                            brand = creditCard.brand,
                            preferredScheme = creditCard.preferredSchemeRaw
                        ),
                        onSuccess = {
                            mutableState.value = CreditCardState.Loading(false)
                            mutableState.value = CreditCardState.CreditCardCreated
                        },
                        onError = { throwable ->
                            reportError(throwable)
                            mutableState.value = CreditCardState.Loading(false)
                        },
                        scope = viewModelScope
                    )
            }
        )
    }

    // Does nothing when the card has no id. On success, CreditCardUpdated carries the same
    // creditCard object that was passed in, not one built from the new dynamicCvv, favourite,
    // label or scheme values.
    fun updateCard(creditCard: CreditCard, dynamicCvv: Boolean, isFavourite: Boolean, userLabel: String, preferredCardScheme: CardBrand?) {
        creditCard.id?.let { cardId ->
            mutableState.value = CreditCardState.Loading(true)
            updateCreditCard.launch(
                params = UpdateCreditCard.Params(
                    id = cardId,
                    dynamicCvv = dynamicCvv,
                    isFavourite = isFavourite,
                    userLabel = userLabel,
                    preferredScheme = preferredCardScheme
                ),
                onSuccess = {
                    mutableState.value = CreditCardState.Loading(false)
                    mutableState.value = CreditCardState.CreditCardUpdated(creditCard)
                },
                onError = { throwable ->
                    mutableState.value = CreditCardState.Loading(false)
                    reportError(throwable)
                },
                scope = viewModelScope
            )
        }
    }
}
