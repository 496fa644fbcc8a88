/*
 * Holds the state of a screen that shows and changes card payment limits, exposed as read-only
 * StateFlows. On creation it starts two requests: one loads the limits and maps them to view
 * items, the other reads member info to set the callout and two offer flags. updateCardLimit marks
 * the bottom sheet as loading and sends the new value. On success it patches the matching limit
 * and asks the sheet to close through clickEvents.
 */
package com.jalbenex.feature.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitViewItem
import com.jalbenex.feature.lydiacard.network.usecase.GetCardLimits
import com.jalbenex.feature.lydiacard.network.usecase.SetCardLimit
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.ui.values.LimitElectrumCalloutItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LydiaCardPaymentLimitActivityViewModel @Inject constructor(
    getCardLimits: GetCardLimits,
    getMemberInfo: GetMemberInfo,
    private val setCardLimit: SetCardLimit
) : ViewModel() {

    private val uiStateFlow: MutableStateFlow<CardLimitUiState> =
        MutableStateFlow(CardLimitUiState())
    val uiState: StateFlow<CardLimitUiState> = uiStateFlow.asStateFlow()

    /**
     * Starts at null, so collectors see no event until emitClickEvent is first called.
     */
    private val clickEventFlow: MutableStateFlow<ClickEvent?> = MutableStateFlow(null)
    val clickEvents: StateFlow<ClickEvent?> = clickEventFlow.asStateFlow()

    init {
        getCardLimits.executeWithCallbacks(
            Unit,
            onSuccess = { cardLimits ->
                uiStateFlow.update {
                    // The whole list is replaced; the other state fields are kept by copy.
                    it.copy(cardLimits = cardLimits.map { cardLimits -> cardLimits.toViewItem() })
                }
            }
        )
        getMemberInfo.executeWithCallbacks(Unit, onNext = { memberInfo ->
            uiStateFlow.update {
                // memberIsBlack is true when any one of the three flags is set, but hiding the
                // callout needs all three, so a member with only isBlack gets memberIsBlack = true
                // and still sees the callout. A null lydiaOffer gives false for both booleans and
                // shows the callout.
                it.copy(
                    // The callout is hidden only when all three offer flags are set
                    calloutItem = if (memberInfo.lydiaOffer?.run { isBlack && isBlackCard && isSumeriaBundle } == true) null else LimitElectrumCalloutItem.LydiaCardPaymentCalloutIsNotBlack,
                    memberIsBlack = memberInfo.lydiaOffer?.run { isBlack || isBlackCard || isSumeriaBundle } == true,
                    memberIsSumeria = memberInfo.lydiaOffer?.isSumeriaPlus == true
                )
            }
        })
    }

    fun emitClickEvent(state: BottomSheetState) {
        clickEventFlow.value = ClickEvent(bottomSheetState = state)
    }

    fun updateCardLimit(limit: LydiaCardV2LimitViewItem, newLimitInCent: Float) {
        // Set before the request so the sheet can show progress; it is cleared in the success
        // branch below.
        uiStateFlow.update { it.copy(bottomSheetIsLoading = true) }
        setCardLimit.executeWithCallbacks(
            params = SetCardLimit.Params(
                id = limit.id,
                newValue = newLimitInCent
            ),
            onSuccess = { newGlobalLimit ->
                uiStateFlow.update {
                    // Only the item whose id equals limit.id takes the returned amountLimit; a
                    // null cardLimits stays null.
                    it.copy(
                        cardLimits = it.cardLimits?.map { item ->
                            if (limit.id == item.id) item.copy(
                                amountLimit = newGlobalLimit.amountLimit
                            ) else item
                        },
                        bottomSheetIsLoading = false
                    )
                }
                emitClickEvent(BottomSheetState.Close)
            }
        )
    }

    /**
     * The random id makes every event distinct, so emitting Close twice still reaches collectors;
     * a StateFlow skips a value equal to its current one.
     */
    data class ClickEvent(
        val id: UUID = UUID.randomUUID(),
        val bottomSheetState: BottomSheetState
    )

    sealed interface BottomSheetState {
        object Open : BottomSheetState
        object Close : BottomSheetState
    }

    /**
     * Every field except bottomSheetIsLoading stays null until the matching init request delivers
     * it.
     */
    data class CardLimitUiState(
        val cardLimits: List<LydiaCardV2LimitViewItem>? = null,
        val calloutItem: LimitElectrumCalloutItem? = null,
        val memberIsBlack: Boolean? = null,
        val memberIsSumeria: Boolean? = null,
        val bottomSheetIsLoading: Boolean = false
    )
}
