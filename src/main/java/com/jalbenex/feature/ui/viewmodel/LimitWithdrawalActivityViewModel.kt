/*
 * Backs a withdrawal-limit screen: at construction it starts four independent loads (limits, main
 * account, card limits, member info), each writing its own field of one immutable UI state held in
 * a StateFlow. Fees are fetched on request by syncing a range built from the current time and only
 * then reading fees for the given limit names. Editing a card limit raises a loading flag, sends
 * the new value, patches the matching view item and then posts a bottom-sheet close event on a
 * separate flow.
 */
package com.jalbenex.feature.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.floorToMinimumVariant
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.domain.usecase.GetFeesByLimit
import com.jalbenex.feature.domain.usecase.SyncFeesForMonth
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.usecase.GetLimits
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitViewItem
import com.jalbenex.feature.lydiacard.network.usecase.GetCardLimits
import com.jalbenex.feature.lydiacard.network.usecase.SetCardLimit
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.ui.values.LimitElectrumCalloutItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.joda.time.LocalDateTime

@HiltViewModel
class LimitWithdrawalActivityViewModel @Inject constructor(
    val feesByLimit: GetFeesByLimit,
    private val syncFeesForMonth: SyncFeesForMonth,
    getMemberInfo: GetMemberInfo,
    getLimits: GetLimits,
    getCardLimits: GetCardLimits,
    getMainAccount: GetMainAccount,
    private val setCardLimit: SetCardLimit
) : ViewModel() {

    /**
     * Every field starts null or false; a null field means its load has not delivered yet, so the
     * UI can tell that apart from an empty list or an absent Optional of fees.
     */
    data class LimitWithdrawalUIState(
        val bottomSheetIsLoading: Boolean = false,
        val limitResult: List<Limit>? = null,
        val account: MainAccount? = null,
        val timelineFees: Optional<TimelineFees>? = null,
        val cardLimits: List<LydiaCardV2LimitViewItem>? = null,
        val memberIsBlack: Boolean? = null,
        val memberIsSumeria: Boolean? = null,
        val calloutItem: LimitElectrumCalloutItem? = null
    )

    /**
     * Kept private so only this class's callbacks change state; readers get the read-only view
     * below.
     */
    private val uiState = MutableStateFlow(LimitWithdrawalUIState())
    val uiStateFlow = uiState.asStateFlow()

    // region cardsLimit
    // region Bottom Sheet Open State
    interface BottomSheetStateAction {
        object Close : LydiaCardPaymentLimitActivityViewModel.BottomSheetState

        object Open : LydiaCardPaymentLimitActivityViewModel.BottomSheetState
    }

    /**
     * The random id makes each posted event unequal to the previous one, so posting Close twice in
     * a row still emits twice instead of being dropped as an equal StateFlow value.
     */
    data class ClickEvent(
        val id: UUID = UUID.randomUUID(),
        val bottomSheetState: LydiaCardPaymentLimitActivityViewModel.BottomSheetState
    )

    /**
     * Null means no event yet; only the latest event is held, so a collector that subscribes late
     * receives it again.
     */
    private val clickEvent = MutableStateFlow<ClickEvent?>(null)
    val clickEventFlow = clickEvent.asStateFlow()

    fun postClickEvent(state: LydiaCardPaymentLimitActivityViewModel.BottomSheetState) {
        clickEvent.value = ClickEvent(bottomSheetState = state)
    }

    /**
     * Loading is raised before the request so progress shows at once. On success only the item
     * whose id matches limitItem changes, and it takes the amount returned by the call rather than
     * the value passed in; a still-null cardLimits stays null.
     */
    fun updateCardLimit(
        limitItem: LydiaCardV2LimitViewItem,
        value: Float
    ) =
        uiState.update { current -> current.copy(bottomSheetIsLoading = true) }.also {
            setCardLimit.executeWithCallbacks(
                SetCardLimit.Params(id = limitItem.id, newValue = value),
                {
                    uiState.update { current ->
                        current.copy(
                            bottomSheetIsLoading = false,
                            cardLimits = current.cardLimits?.map { viewItem ->
                                if (limitItem.id == viewItem.id)
                                    viewItem.copy(amountLimit = it.amountLimit)
                                else
                                    viewItem
                            }
                        )
                    }.also {
                        // Posted after the state update, so the sheet closes once the new amount
                        // is already in cardLimits.
                        postClickEvent(
                            LydiaCardPaymentLimitActivityViewModel.BottomSheetState.Close
                        )
                    }
                }
            )
        }
    // endregion
    // endregion

    fun getFeesForCurrentMonth(limitName: List<LimitName>) =
        syncFeesForMonth.executeWithCallbacks(
            SyncFeesForMonth.Params(
                dateStart = LocalDateTime.now().floorToMinimumVariant(),
                dateEnd = LocalDateTime.now().ceilToMaximumVariant()
            ),
            {
                // Runs only in the sync's success callback, so fees are read after syncing; its
                // start is floored the same way as the sync's start.
                feesByLimit.execute(
                    GetFeesByLimit.Params(dateStart = LocalDateTime.now().floorToMinimumVariant(), limitName = limitName),
                    { timelineFees ->
                        uiState.update { current ->
                            current.copy(timelineFees = timelineFees)
                        }
                    }
                )
            }
        )

    /**
     * The four requests start together and may finish in any order; update applies each copy to
     * the latest state, so one result does not overwrite another's field.
     */
    init {
        getLimits.execute(Unit, { limits ->
            uiState.update { current ->
                current.copy(limitResult = limits)
            }
        })

        getMainAccount.executeWithCallbacks(Unit, {
            uiState.update { current ->
                current.copy(account = it)
            }
        })

        // The mapped view items form the list that updateCardLimit later patches by id.
        getCardLimits.executeWithCallbacks(Unit, { limits ->
            uiState.update { current ->
                current.copy(cardLimits = limits.map(LydiaCardV2Limit::toViewItem))
            }
        })

        getMemberInfo.execute(Unit, {
            // Any one of the three flags is enough, and a missing lydiaOffer counts as false;
            // isBlackCard alone gives memberIsBlack true while the callout still shows.
            val isBlack = it.lydiaOffer?.isBlack == true ||
                it.lydiaOffer?.isBlackCard == true ||
                it.lydiaOffer?.isSumeriaBundle == true
            // The callout is only hidden when all three offers are active
            val hasAllBlackOffers = it.lydiaOffer?.isBlack == true &&
                it.lydiaOffer?.isBlackCard == true &&
                it.lydiaOffer?.isSumeriaBundle == true
            // takeIf yields null when all three flags are set, which clears the callout.
            uiState.update { current ->
                current.copy(
                    memberIsBlack = isBlack,
                    memberIsSumeria = it.lydiaOffer?.isSumeriaPlus == true,
                    calloutItem = LimitElectrumCalloutItem.WithdrawalCalloutIsNotBlack.takeIf { !hasAllBlackOffers }
                )
            }
        })
    }
}
