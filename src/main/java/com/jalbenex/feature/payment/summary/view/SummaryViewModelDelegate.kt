/*
 * Keeps the payment summary state in a LiveData and derives from it both the exposed state and the
 * list of recipients who are not registered. Nothing is published until the member lookup started
 * by submitTransfer seeds the state, and every setter goes through applyStateUpdate, which drops
 * updates made before then. Recipient changes run the aggregate use case, and its result map is
 * matched against the current recipients to fill notRegisteredRecipients. For payments, the
 * exposed state also says whether to offer adding credit.
 */
package com.jalbenex.feature.payment.summary.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.map
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.GetMember
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.usecase.AggregateNotRegistered
import com.jalbenex.feature.recipient.view.TransactionType
import javax.inject.Inject
import javax.inject.Provider

class SummaryViewModelDelegate @Inject
constructor(
        private val aggregateUseCase: AggregateNotRegistered,
        private val dataManager: DataManager,
        private val memberInfo: Provider<MemberInfo>,
        private val getMember: GetMember
) : SummaryViewModel {

    private var initialized: Boolean = false

    // Set only by setAmount, and only after onRecipientListChanged has run and the amount goes
    // from one positive value to another.
    private var amountEntered: Boolean = false
    private var recipientsSet: Boolean = false

    // Latest result of the aggregate use case; it is also passed back in as the starting map for
    // the next run.
    private val notRegisteredMap: MutableLiveData<Map<Recipient, Boolean>> = MutableLiveData()

    private val stateLiveData: MutableLiveData<SummaryViewModel.SummaryState> = MutableLiveData()

    // Non-payment states pass through unchanged. MemberInfo is read through the Provider on each
    // emission, so blacklist changes are seen on the next state change.
    override val state: LiveData<SummaryViewModel.SummaryState> = stateLiveData
            .map { summaryState: SummaryViewModel.SummaryState ->
                if (summaryState.transactionType != TransactionType.PAYMENT) {
                    summaryState
                } else {
                    // Example: a verified, non-blacklisted member gets the offer with 100 but not
                    // with 99.99, unless isLydiaRecipient() is true.
                    val displayCreditAdd: Boolean = dataManager.isVerifiedMember() &&
                            !memberInfo.get().isCreditBlacklisted &&
                            (summaryState.amount >= 100f || summaryState.isLydiaRecipient())
                    summaryState.copy(
                            displayCreditAdd = displayCreditAdd
                    )
                }
            }

    val notRegisteredRecipients: MediatorLiveData<List<Recipient>> = MediatorLiveData()

    // Returning Nothing lets this stand in for any return type, as in validate().
    fun notImplemented(): Nothing {
        throw NotImplementedError()
    }

    override fun validate(): Boolean = notImplemented()

    override fun onRecipientSet(recipient: Recipient, checkIsRegister: Boolean) {
        val list: List<Recipient>? = stateLiveData.value?.recipients
        // Skips the work when the state already holds exactly this one recipient, so an unchanged
        // recipient does not restart the lookup.
        if (list == null || list.size != 1 || list[0] != recipient) {
            val newList: List<Recipient> = listOf(recipient)
            applyStateUpdate {
                newState -> newState.copy(recipients = newList)
            }
            // The registration lookup runs only when asked and the recipient has an id.
            if (checkIsRegister && !recipient.recipientId.isEmpty()) {
                loadNotRegisteredRecipients(newList)
            }
        }
    }

    override fun setAmount(amount: Float) {
        // -1 when no state exists yet, so the first amount never sets amountEntered. Example: old
        // 0 and new 5 also leaves it unset.
        val oldAmount: Float = stateLiveData.value?.amount ?: -1f
        if (recipientsSet && (oldAmount > 0f) && (amount > 0f)) {
            amountEntered = true
        }
        applyStateUpdate {
            state -> state.copy(
        amount = amount
        )
        }
    }

    override fun setInput(input: String?) {
        applyStateUpdate {
            state -> state.copy(input = input)
        }
    }

    override fun isSubmittable(): Boolean = throw NotImplementedError()

    private fun loadNotRegisteredRecipients(recipients: List<Recipient>) {
        // Clears the published list first, so stale entries do not show while the use case runs.
        notRegisteredRecipients.value = emptyList()
        val filteredRecipients: List<Recipient> = recipients.filter {
            it.canCheckIsRegistered
        }
        val params: AggregateNotRegistered.Params = AggregateNotRegistered.Params(
                filteredRecipients,
                notRegisteredMap.value ?: emptyMap(),
                false
        )

        aggregateUseCase.executeWithCallbacks(params, { result: Map<Recipient, Boolean> ->
            notRegisteredMap.value = result
        })
    }

    override fun setPaymentSource(source: PaymentSource?) {
        applyStateUpdate {
            state -> state.copy(paymentSource = source)
        }
    }

    // Returns an empty string until the state has been seeded.
    override fun getHistoryId(): String = stateLiveData.value?.historyId.orEmpty()

    override fun setRequestId(gumId: String) {
        applyStateUpdate { state -> state.copy(requestId = gumId) }
    }

    override fun getInputText(): String = stateLiveData.value?.input.orEmpty()

    // Same rule as validate(): at least one recipient, and every recipient has a non-empty id.
    override fun isRecipientValid(): Boolean =
        stateLiveData.value?.recipients?.let { recipients ->
            recipients.isNotEmpty() && recipients.all { it.recipientId.isNotEmpty() }
        } ?: false

    fun onExternalTransactionChanged(numberOfTransaction: Int) {
        applyStateUpdate { state ->
            state.copy(
                    numberOfExternalCardTransactions = numberOfTransaction
            )
        }
    }

    fun onRecipientListChanged(recipients: List<Recipient>) {
        // Set even if the state is still null and the update below is dropped; the lookup still
        // runs.
        recipientsSet = true
        applyStateUpdate {
            state -> state.copy(recipients = recipients)
        }
        loadNotRegisteredRecipients(recipients)
    }

    // Updates apply only once submitTransfer's callback has set a state. A result equal to the
    // current state, by equals, is not published, so observers are not notified for no-op changes.
    private fun applyStateUpdate(update: (SummaryViewModel.SummaryState) -> SummaryViewModel.SummaryState) {
        val stateValue: SummaryViewModel.SummaryState? = stateLiveData.value
        if (stateValue == null) {
            return
        }
        val newState: SummaryViewModel.SummaryState = update(stateValue)
        if (newState != stateValue) {
            stateLiveData.value = newState
        }
    }

    var description: String = ""

    var memberId: String = ""
    var memberName: String = ""

    init {
        // Keeps only entries whose recipient is still in the state, then lists those mapped to
        // false. Example: map {A=true, B=false} with recipients [A, B] gives [B]; after B is
        // removed, the list is empty.
        notRegisteredRecipients.addSource(
                notRegisteredMap
                        .combineTwo(stateLiveData) { map, state ->
                            map.filter { (recipient, _) ->
                                state.recipients.contains(recipient)
                            }
                        }
        ) { map ->
            notRegisteredRecipients.value = map
                    .filter { (_, value) ->
                        !value
                    }
                    .keys
                    .toList()
        }
    }

    override fun submitTransfer(
            transactionType: TransactionType,
            recipients: List<Recipient>,
            amount: Float,
            input: String?,
            historyId: String?,
            numberOfExternalCardTransactions: Int?,
            historySource: String?
    ) {
        // The flag is set before the asynchronous lookup, so later calls, even while the lookup is
        // pending, are ignored.
        if (!initialized) {
            initialized = true

            getMember.execute(Unit, { member: Member ->
                this.memberId = member.id
                this.memberName = member.fullName
                // The state is built only after the member is loaded, so memberId and memberName
                // are set before observers see it.
                stateLiveData.value = SummaryViewModel.SummaryState(
                        transactionType = transactionType,
                        recipients = recipients,
                        amount = amount,
                        input = input,
                        historyId = historyId,
                        numberOfExternalCardTransactions = numberOfExternalCardTransactions,
                        historySource = historySource
                )
                loadNotRegisteredRecipients(recipients)
            })
        }
    }

    // Replaces the recipients with a new ArrayList copied from sourceState's recipients, keeping
    // the other fields of the given state. sourceState must be assigned before invoke, or the
    // lateinit access throws.
    private class CountryChangedUpdate : (SummaryViewModel.SummaryState) -> SummaryViewModel.SummaryState {
        internal lateinit var sourceState: SummaryViewModel.SummaryState

        override fun invoke(it: SummaryViewModel.SummaryState): SummaryViewModel.SummaryState = it.copy(
                recipients = ArrayList(sourceState.recipients.toList()))
    }
}
