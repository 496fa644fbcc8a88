/*
 * Holds the add-card form in one AddCreditCardUiState flow, alongside Compose flags for the CVV
 * sheet, card-scheme sheet, holder-name dialog and loading indicator. Edits go through
 * updateCardFields, which merges non-null values and clears a field's error flag when its value
 * changes. When the preferred-scheme flag is on and a number is given, it also starts a background
 * brand lookup that rewrites the scheme fields. validateForm later recomputes every error flag
 * from the stored values and returns whether all pass. Picking an existing card copies its number,
 * label and schemes, then sets its preferred scheme in a second update.
 */
package com.jalbenex.feature.creditcard.v1.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.isValidLuhn
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.featureflipping.creditcard.PreferredCardSchemeFlipping
import com.jalbenex.core.models.creditcard.CardBrand
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.util.CreditCardUtil
import com.jalbenex.feature.creditcard.v1.domain.usecase.GetCardBrandsFromNumbers
import com.jalbenex.feature.creditcard.v1.ui.model.AddCreditCardUiState
import com.jalbenex.feature.member.usecase.GetMember
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.O
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddCreditCardScreenViewModel @Inject constructor(
    private val getMember: GetMember,
    internal val flippingState: FlippingState,
    private val getCardBrandsFromNumbers: GetCardBrandsFromNumbers,
) : BaseViewModel() {
    /**
     * Every write goes through update, which retries on conflict, so the background brand lookup
     * and the UI thread cannot overwrite each other's changes to other fields.
     */
    private val _uiState = MutableStateFlow(AddCreditCardUiState())

    /**
     * Built once from _uiState, starting from its current value, and handed out by observeUiState.
     */
    private val _uiStateFlow: StateFlow<AddCreditCardUiState> = _uiState.toStateFlow(viewModelScope, _uiState.value)

    /**
     * Compose state rather than a flow, so composables reading isLoading recompose when it
     * changes; the same holds for the sheet and dialog flags below.
     */
    private val _loadingState = mutableStateOf(false)

    private val _cvvSheetState = mutableStateOf(false)
    val isCvvSheetVisible: Boolean
        get() = _cvvSheetState.value

    /**
     * The most recent brand lookup; it is cancelled when a newer card number arrives, so a lookup
     * for an outdated number does not keep running.
     */
    private var updateJob: Job? = null

    private val _cardSchemeSheetState = mutableStateOf(false)
    val isCardSchemeSheetVisible: Boolean
        get() = _cardSchemeSheetState.value

    fun currentState(): AddCreditCardUiState = _uiState.value

    /**
     * Prefills the card owner with the member's name, unless one was already typed.
     */
    fun initialize() {
        // The blank check runs inside update against the state at the moment the member arrives,
        // so a name typed while the member was loading is kept.
        getMember.executeOnSuccess(onSuccess = { member ->
            _uiState.update { currentState ->
                if (currentState.cardOwner.isBlank()) currentState.copy(cardOwner = member.fullName) else currentState
            }
        })
    }

    fun observeUiState(): StateFlow<AddCreditCardUiState> = _uiStateFlow

    fun selectCreditCard(creditCard: CreditCard) {
        // A card with no number leaves the field as an empty string.
        _uiState.update { state ->
            state.copy(
                cardNumber = creditCard.cardNumber.orEmpty(),
                cardLabel = creditCard.name,
                availableCardSchemes = creditCard.availableSchemes,
            )
        }
        // This runs as a separate update, so observers may briefly see the new number with the old
        // preferred scheme.
        updatePreferredScheme(creditCard.cardBrand)
    }

    fun selectCreditCardV2(creditCard: CreditCardV2) {
        _uiState.update { state ->
            state.copy(
                cardNumber = creditCard.maskedPan,
                cardLabel = creditCard.displayName,
                availableCardSchemes = creditCard.availableSchemes,
            )
        }
        updatePreferredScheme(creditCard.preferredScheme)
    }

    fun setCvvSheetVisible(show: Boolean) {
        _cvvSheetState.value = show
    }

    fun setCardSchemeSheetVisible(show: Boolean) {
        _cardSchemeSheetState.value = show
    }

    private val _holderNameDialogState = mutableStateOf(false)

    fun isHolderNameDialogVisible(): Boolean = _holderNameDialogState.value

    fun setHolderNameDialogVisible(show: Boolean) {
        _holderNameDialogState.value = show
    }

    fun setLoading(isLoading: Boolean) {
        _loadingState.value = isLoading
    }

    fun isLoading(): Boolean = _loadingState.value

    fun prefillTestCard() {
    }

    /**
     * Passing null clears any preference.
     */
    fun updatePreferredScheme(preferredCardScheme: CardBrand?) {
        _uiState.update { currentState ->
            currentState.copy(preferredCardScheme = preferredCardScheme)
        }
    }

    fun updateCardFields(
        cardNumber: String? = null,
        cardExpiration: String? = null,
        cardCVV: String? = null,
        cardOwner: String? = null,
        cardLabel: String? = null,
    ) {
        // The lookup runs only when a number is passed, so edits to other fields never change the
        // schemes.
        if (flippingState.isFeatureEnabled(PreferredCardSchemeFlipping) && cardNumber != null) {
            updateJob?.cancel()
            updateJob = viewModelScope.launch(Dispatchers.Default) {
                try {
                    val brands = getCardBrandsFromNumbers.execute(GetCardBrandsFromNumbers.Params(cardNumber))
                    // A previous preference survives only if the new brands still contain it. For
                    // example, preferred X with brands [Y, Z] gives null.
                    val preferredCardScheme = _uiState.value.preferredCardScheme.let {
                        if (it != null && brands.contains(it)) {
                            it
                        } else {
                            null
                        }
                    }
                    // This may land after the synchronous update below has already stored the
                    // number, because it runs on Dispatchers.Default.
                    _uiState.update { currentState ->
                        currentState.copy(
                            preferredCardScheme = preferredCardScheme,
                            availableCardSchemes = brands,
                        )
                    }
                } catch (e: Exception) {
                    // A failed brand lookup leaves the current state unchanged
                }
            }
        }

        // A null argument keeps the stored value. An error flag is cleared only when its value
        // actually differs. For example, resending cardCVV "123" while "123" is stored leaves
        // cardCVVOnError as it was.
        _uiState.update { currentState ->
            currentState.copy(
                cardNumber = cardNumber ?: currentState.cardNumber,
                cardExpiration = cardExpiration ?: currentState.cardExpiration,
                cardCVV = cardCVV ?: currentState.cardCVV,
                cardLabel = cardLabel ?: currentState.cardLabel,
                cardOwner = cardOwner ?: currentState.cardOwner,
                cardNumberOnError = if (cardNumber != null && currentState.cardNumber != cardNumber) {
                    false
                } else {
                    currentState.cardNumberOnError
                },
                cardExpirationOnError = if (cardExpiration != null && currentState.cardExpiration != cardExpiration) {
                    false
                } else {
                    currentState.cardExpirationOnError
                },
                cardCVVOnError = if (cardCVV != null && currentState.cardCVV != cardCVV) {
                    false
                } else {
                    currentState.cardCVVOnError
                },
                cardOwnerOnError = if (cardOwner != null && currentState.cardOwner != cardOwner) {
                    false
                } else {
                    currentState.cardOwnerOnError
                },
                cardLabelOnError = if (cardLabel != null && currentState.cardLabel != cardLabel) {
                    false
                } else {
                    currentState.cardLabelOnError
                },
            )
        }
    }

    fun validateForm(): Boolean {
        // Spaces are stripped before both checks, so "1234 5678 9012 3456" counts as 16
        // characters. Any other length fails before the Luhn checksum is consulted.
        val isCardNumberValid = _uiState.value.cardNumber.removeSpaces().length == 16 &&
            _uiState.value.cardNumber.removeSpaces().isValidLuhn()
        val isCardExpirationValid = CreditCardUtil.isValidExpireDate(
            expireDate = _uiState.value.cardExpiration,
        )
        // Only the length is checked, so a four-character code fails.
        val isCardCVVValid = _uiState.value.cardCVV.length == 3
        // isNotBlank also rejects whitespace-only names such as "   ".
        val isCardOwnerValid = _uiState.value.cardOwner.isNotEmpty() && _uiState.value.cardOwner.isNotBlank()
        val isCardLabelValid = _uiState.value.cardLabel.isNotEmpty() && _uiState.value.cardLabel.isNotBlank()

        // Every flag is overwritten, so fields that are now valid lose their earlier error
        // marking.
        _uiState.update { currentState ->
            currentState.copy(
                cardNumberOnError = !isCardNumberValid,
                cardExpirationOnError = !isCardExpirationValid,
                cardCVVOnError = !isCardCVVValid,
                cardOwnerOnError = !isCardOwnerValid,
                cardLabelOnError = !isCardLabelValid,
            )
        }

        // All five checks are computed before this, so each invalid field is flagged even when an
        // earlier one already failed.
        return isCardNumberValid && isCardExpirationValid && isCardCVVValid && isCardOwnerValid && isCardLabelValid
    }

    /**
     * Sample cards that PrefillTestCardAction picks from, choosing the list by the network flag.
     */
    companion object {
        val testCardsV1: Array<CreditCard> = arrayOf(
            CreditCard(
                cardNumber = O.a(17101),
                name = "Personal Card",
            ),
            CreditCard(
                cardNumber = "5137 3400 1412 2340",
                name = "Personal Card",
            ),
            CreditCard(
                cardNumber = "5476 4309 9999 9892",
                name = "Personal Card",
            ),
        )

        val testCardsV2: Array<CreditCard> = arrayOf(
            CreditCard(
                cardNumber = "5137 2100 0000 0158",
                name = "Personal Card",
            ),
        )
    }
}
