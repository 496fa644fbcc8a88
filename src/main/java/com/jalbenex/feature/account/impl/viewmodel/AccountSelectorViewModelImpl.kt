/*
 * Backs an account picker that moves the user's payment card onto a chosen account and reports
 * each step as one-shot events. The selected account, the sorted account list, the account
 * currently being loaded and the current offer are combined into one loaded item for the view,
 * together with empty-state tiles gated by feature flags. linkCardToAccount resolves which card to
 * move, then branches three ways: a no-card flow, a credit-line confirmation, or
 * updateSourceAccount. updateSourceAccount posts Loading, sets the payment source, refetches cards
 * and posts Success or Error. currentLoadingAccount listens to the same event stream, so the
 * loaded item reflects a move that is still in flight.
 */
package com.jalbenex.feature.account.impl.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineFour
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.extension.runIfTrue
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.domain.usecase.UpdateNoCardSelectedAccount
import com.jalbenex.feature.account.impl.featureflipping.HomeAccountEmptyStateFlipping
import com.jalbenex.feature.account.model.SelectedAccount
import com.jalbenex.feature.account.model.SourceAccountSelectorItem
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.SubAccount.AccountType
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount
import com.jalbenex.feature.account.view.model.AccountWidgetEmptyState
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel.AccountSelectedEvent
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class AccountSelectorViewModelImpl @Inject constructor(
    useCaseObserveAccountsV2: ObserveAccountsV2,
    observeSelectedAccount: ObserveSelectedAccount,
    private val setPaymentSource: SetPaymentSource,
    private val getLydiaCards: GetLydiaCards,
    private val updateNoCardSelectedAccount: UpdateNoCardSelectedAccount,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val flippingState: FlippingState,
    private val observeOffer: ObserveCurrentOfferDetail,
    observeLydiaCards: ObserveLydiaCards,
) : AccountSelectorViewModel {

    override val selectedAccount: LiveData<SelectedAccount> =
        observeSelectedAccount.asFlow(Unit).asLiveData()
    /**
     * Every outcome of linkCardToAccount and updateSourceAccount is posted here, and
     * currentLoadingAccount reads this same stream.
     */
    private val _accountSelectedEvents = MutableLiveData<Event<AccountSelectedEvent>>()
    override val accountSelectedEvents: LiveData<Event<AccountSelectedEvent>> =
        _accountSelectedEvents
            .asLiveData()

    // Holds the account targeted by the latest Loading event, absent otherwise
    val currentLoadingAccount =
        MediatorLiveData<Optional<LydiaAccount>>().apply {
            addSource(_accountSelectedEvents) {
                // peekContent reads the event without consuming it, so the view still receives it.
                // Any non-Loading event, such as Success or Error, resets the value to absent.
                val loading = it.peekContent() as? AccountSelectedEvent.Loading
                value = Optional.fromNullable(loading?.targetAccount)
            }
            // Gives the source a value before the first event arrives.
            value = Optional.absent()
        }
    /**
     * Only success values are kept, sorted ascending by order. sortedBy is stable, so accounts
     * with equal order keep their incoming order.
     */
    val accounts =
        useCaseObserveAccountsV2.executeLive(Unit)
            .toSuccessValues()
            .map { accounts -> accounts.sortedBy { account -> account.order } }
    /**
     * Becomes true when the latest card list from observeLydiaCards is empty, and stays false
     * until the first emission.
     */
    val noCardsState: MutableStateFlow<Boolean> = MutableStateFlow(value = false)

    init {
        observeLydiaCards.execute(params = null, onNext = { cards ->
            noCardsState.value = cards.isEmpty()
        })
    }

    /**
     * Built lazily on first access. linkCardToAccount reads its current value as a fallback card
     * source, and that value stays null until the combination has produced a value.
     */
    val sourceAccountSelectorItem by lazy {
        combineFour(
            selectedAccount,
            accounts,
            currentLoadingAccount,
            observeOffer.executeLive(Unit).toSuccessValues()
        ) { selectedAccount, accounts, currentLoadingAccount, offer ->
            val bicAccounts = accounts.asSequence()
                .filterIsInstance<LydiaAccount>()
                .filter { account ->
                    account.meansCode == MeansType.LYDIA_ACCOUNT.code
                        || account.meansCode == MeansType.LYDIA.code
                        || account.meansCode == MeansType.CREDIT_LINE.code
                }
                .filter { account -> account.isVerified }
                .toList()
            // Empty states are computed from the full account list, not from the filtered
            // bicAccounts.
            val emptyStates = getEmptyStates(accounts)
            // An absent loading target or offer is passed on as null.
            SourceAccountSelectorItem.Loaded(
                bicAccounts,
                selectedAccount,
                emptyStates,
                currentLoadingAccount.orNull(),
                offer.orNull()
            )
        }
    }

    /**
     * The card is resolved in order: the explicit cardToLink, otherwise the card on the selected
     * account of the last loaded item. If both are null, the no-card branch runs.
     */
    override fun linkCardToAccount(account: LydiaAccount, cardToLink: LydiaCardV2?) {
        // Captured before any change so that the credit-line confirmation can carry the account
        // the card was on.
        val currentLydiaAccount = selectedAccount.value?.lydiaAccount
        var card = cardToLink
        if (card == null) {
            card = sourceAccountSelectorItem.value
                ?.selectedAccount
                ?.lydiaCardV2
        }
        if (card == null) {
            // No onError handler is passed here. After a successful update, skipCardCustomization
            // is true when the user currently has no cards at all.
            updateNoCardSelectedAccount.launch(
                UpdateNoCardSelectedAccount.Params(account.id),
                onSuccess = {
                    _accountSelectedEvents.postEvent(
                        AccountSelectedEvent.DisplayNoCardBottomSheet(skipCardCustomization = noCardsState.value)
                    )
                }
            )
        } else {
            // A credit-line target does not move the card directly. The event carries the previous
            // account, the target and the card, and showCreditLineConfirmation performs the move.
            if (account is CreditLineAccount) {
                _accountSelectedEvents.postEvent(
                    AccountSelectedEvent.AskConfirmationForCreditLine(
                        currentLydiaAccount,
                        account,
                        card
                    )
                )
            } else {
                updateSourceAccount(account, card)
            }
        }
    }

    /**
     * Each tile is added when its flag is on and no active sub-account of that kind exists. A
     * sub-account counts as active only if it is not archived and its owner is active. Tiles come
     * out in the order DuoAccount, Vacation, MoneyPot. Example: with the Vacation flag off and
     * only an archived GROUP sub-account, the archived account is ignored, so the result is
     * [DuoAccount, MoneyPot].
     */
    private fun getEmptyStates(accounts: List<AccountV2>): List<AccountWidgetEmptyState> {
        val subAccounts = accounts.filterIsInstance<SubAccount>()
        val activeSubAccounts = subAccounts
            .filter { !it.isArchived && it.owner.isActive }
        val emptyStates = mutableListOf<AccountWidgetEmptyState>()

        (flippingState.isFeatureEnabled(HomeAccountEmptyStateFlipping.DuoAccount)
            && activeSubAccounts
                .none { it.accountType == AccountType.GROUP })
            .runIfTrue {
                emptyStates.add(AccountWidgetEmptyState.DuoAccount)
            }
        (flippingState.isFeatureEnabled(HomeAccountEmptyStateFlipping.Vacation)
            && activeSubAccounts
                .none { it.accountType == AccountType.SHARED })
            .runIfTrue {
                emptyStates.add(AccountWidgetEmptyState.Vacation)
            }

        (flippingState.isFeatureEnabled(HomeAccountEmptyStateFlipping.MoneyPot)
            && activeSubAccounts
                .none { it.accountType?.isMoneyPot() == true })
            .runIfTrue {
                emptyStates.add(AccountWidgetEmptyState.MoneyPot)
            }

        return emptyStates
    }

    private fun updateSourceAccount(targetAccount: LydiaAccount?, cardToMove: LydiaCardV2?) {
        // Null inputs stop the flow with an Error event before anything is posted as Loading.
        if (targetAccount == null || cardToMove == null) {
            _accountSelectedEvents.postEvent(AccountSelectedEvent.Error(UnknownError()))
            return
        }
        // Loading is posted before the network call, so currentLoadingAccount switches to the
        // target while the move runs.
        _accountSelectedEvents.postEvent(AccountSelectedEvent.Loading(targetAccount))
        setPaymentSource.executeWithCallbacks(
            params = SetPaymentSource.Params(
                cardToMove.id,
                targetAccount.meansCode,
                targetAccount.label,
            ),
            onSuccess = {
                getLydiaCards.execute(params = null, onSuccess = { cards ->
                    val showBottomSheet = sharedPreferencesManager.getBoolean(
                        "SHOW_CARD_LINKED_TO_ACCOUNT_BOTTOM_SHEET",
                        true
                    )
                    val cardName = cardToMove.name
                    val isCreateNewCardAvailable = cards.count {
                        // Only non-ephemeral active cards are counted, and the flag needs more
                        // than one of them. Example: one active physical card plus one active
                        // ephemeral card gives a count of 1, so the flag is false.
                        it.type != LydiaCardType.EPHEMERAL && it.state == State.ACTIVE
                    } > 1
                    _accountSelectedEvents.postEvent(
                        AccountSelectedEvent.Success(
                            targetAccount,
                            showBottomSheet,
                            cardName,
                            isCreateNewCardAvailable
                        )
                    )
                }, onError = { error ->
                    _accountSelectedEvents.postEvent(AccountSelectedEvent.Error(error))
                })
            },
            onError = { error ->
                _accountSelectedEvents.postEvent(AccountSelectedEvent.Error(error))
            }
        )
    }

    /**
     * Carries out the credit-line move that linkCardToAccount deferred, through the same Loading,
     * Success and Error events as a direct move.
     */
    override fun showCreditLineConfirmation(
        currentlySelectedAccount: LydiaAccount?,
        creditLineAccount: LydiaAccount,
        currentCard: LydiaCardV2
    ) {
        updateSourceAccount(creditLineAccount, currentCard)
    }
}
