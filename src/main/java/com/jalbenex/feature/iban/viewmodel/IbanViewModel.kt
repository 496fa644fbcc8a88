/*
 * Holds the IBAN a screen shows and derives the rest of the screen state from it. Either loadIban
 * or setIban fills ibanState, which currentAccountLiveData and ibanLiveData read.
 * updateBeneficiary and deleteIban act only when the held IBAN is a BeneficiaryIban, and they
 * report each outcome as an Event on beneficiaryIbanEvents. downloadRib publishes the fetched file
 * through ribFileLiveData. The mandate members come from the injected MandatesViewModel by
 * delegation.
 */
package com.jalbenex.feature.iban.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineThree
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2
import com.jalbenex.feature.iban.domain.usecase.DeleteBeneficiaryIban
import com.jalbenex.feature.iban.domain.usecase.GetRibPdf
import com.jalbenex.feature.iban.domain.usecase.ObserveIban
import com.jalbenex.feature.iban.domain.usecase.ObserveMainLydiaAccountIban
import com.jalbenex.feature.iban.domain.usecase.UpdateBeneficiaryIban
import com.jalbenex.feature.iban.network.usecase.ObserveLydiaIbanAccounts
import com.jalbenex.feature.iban.viewmodel.IbanViewModel.BeneficiaryIbanState.Deleted
import com.jalbenex.feature.iban.viewmodel.IbanViewModel.BeneficiaryIbanState.ErrorOnDeletion
import com.jalbenex.feature.iban.viewmodel.IbanViewModel.BeneficiaryIbanState.ErrorOnUpdate
import com.jalbenex.feature.iban.viewmodel.IbanViewModel.BeneficiaryIbanState.Updated
import com.jalbenex.feature.mandate.MandatesViewModel
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.GetMemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class IbanViewModel @Inject constructor(
    private val getRibPdf: GetRibPdf,
    private val observeIban: ObserveIban,
    private val observeMainLydiaAccountIban: ObserveMainLydiaAccountIban,
    observeMemberInfo: GetMemberInfo,
    observeCreditCardsV2: ObserveCreditCardsV2,
    observeAccounts: ObserveLydiaIbanAccounts,
    getMainAccount: GetMainAccount,
    mandatesViewModel: MandatesViewModel,
    private val updateBeneficiaryIban: UpdateBeneficiaryIban,
    private val deleteBeneficiaryIban: DeleteBeneficiaryIban,
) : BaseViewModel(), MandatesViewModel by mandatesViewModel {

    /**
     * Starts absent rather than unset, so combiners reading it get a value before any IBAN is
     * loaded; absent means nothing is loaded yet.
     */
    private val ibanState = MutableLiveData<Optional<Iban>>(Optional.absent())
    val ibanLiveData: LiveData<Optional<Iban>> = ibanState.asLiveData()

    // Lydia account holding the displayed IBAN, falling back to the main account
    val currentAccountLiveData: LiveData<Optional<LydiaAccount>> =
        observeAccounts.executeLive(Unit).toSuccessValues()
            .combineThree(ibanState, getMainAccount.executeLive(null).toSuccessValues()) { accounts, ibanOrFail, mainAccount ->
                val lydiaAccounts = accounts.filterIsInstance<LydiaAccount>()
                // With no Lydia accounts or no IBAN held, the main account is chosen; for example,
                // an empty account list gives the main account even when an IBAN is present.
                if (lydiaAccounts.isNotEmpty() && ibanOrFail.isPresent) {
                    val currentIban = ibanOrFail.orNull()?.iban
                    // Matching compares the IBAN strings. If two accounts carry the same IBAN the
                    // first one wins, and if none matches the main account is used.
                    val lydiaAccount = lydiaAccounts.firstOrNull { it.iban?.iban == currentIban }
                    lydiaAccount?.let { Optional.of(it) } ?: Optional.of(mainAccount)
                } else {
                    Optional.of(mainAccount)
                }
            }

    private val beneficiaryIbanEvents = MutableLiveData<Event<BeneficiaryIbanState>>()
    val beneficiaryIbanEventsLiveData: LiveData<Event<BeneficiaryIbanState>> = beneficiaryIbanEvents.asLiveData()

    val memberInfoLiveData: LiveData<MemberInfo> = observeMemberInfo.executeLive(Unit).toSuccessValues()
    /**
     * ibanState is not a source of this combine: its current value is read only when member info
     * or the card list emits, so a later IBAN change is not reflected until one of those emits
     * again.
     */
    private val cashInDataLiveData: LiveData<IbanCashInData> = combineTwo(
        memberInfoLiveData,
        observeCreditCardsV2.executeLive(Unit).toSuccessValues(),
    ) { memberInfo, creditCards ->
        IbanCashInData(ibanState.value ?: Optional.absent(), memberInfo, creditCards)
    }

    private val ribFileState = MutableLiveData<File>()
    val ribFileLiveData: LiveData<File> = ribFileState.asLiveData()

    fun downloadRib(accountId: Long) {
        // Long.toInt keeps the low 32 bits, so 2147483648 becomes -2147483648. A null result is
        // ignored and leaves the previous file in place.
        getRibPdf(
            params = GetRibPdf.Params(accountId.toInt()),
            onValue = { bytes -> bytes?.let { ribFileState.value = it } },
            onError = ::reportError,
        )
    }

    fun setIban(iban: Iban) {
        // iban is non-null here, so fromNullable always yields a present Optional.
        ibanState.value = Optional.fromNullable(iban)
    }

    /**
     * A null ibanId observes the main Lydia account's IBAN, and any other value observes that
     * specific IBAN. Both paths write every emitted entity into ibanState, including null, which
     * becomes absent.
     */
    fun loadIban(ibanId: String? = null) {
        ibanId?.let {
            observeIban(
                params = ObserveIban.Params(it),
                onSuccess = { ibanEntity ->
                    ibanState.value = Optional.fromNullable(ibanEntity)
                },
                onError = ::reportError,
                coroutineScope = viewModelScope,
            )
        } ?: observeMainLydiaAccountIban(
            params = Unit,
            onSuccess = { mainIbanEntity ->
                ibanState.value = Optional.fromNullable(mainIbanEntity)
            },
            onError = ::reportError,
            coroutineScope = viewModelScope,
        )
    }

    /**
     * Empty name or label keeps the stored value, so label "" with name "Ana" changes only the
     * name, while isOwner is always replaced. If no BeneficiaryIban is held, ErrorOnUpdate with no
     * throwable is posted at once.
     */
    fun updateBeneficiary(label: String, isOwner: Boolean, name: String) {
        (ibanLiveData.value?.orNull() as? BeneficiaryIban)?.let { iban ->
            val updatedIban = BeneficiaryIban(
                iban.id,
                iban.ibanId,
                isOwner,
                iban.isFavorite,
                iban.isSanctioned,
                iban.iban,
                iban.bic,
                name.ifEmpty { iban.name },
                label.ifEmpty { iban.label },
            )

            // A null value from the use case posts ErrorOnUpdate with no throwable, and a non-null
            // one posts Updated with the returned IBAN. ibanState is not changed here, so
            // ibanLiveData keeps the old data until it is reloaded.
            updateBeneficiaryIban(
                params = UpdateBeneficiaryIban.Params(updatedIban),
                onValue = { result -> result?.let { beneficiaryIbanEvents.postEvent(Updated(it)) } ?: beneficiaryIbanEvents.postEvent(ErrorOnUpdate()) },
                onError = { throwable -> beneficiaryIbanEvents.postEvent(ErrorOnUpdate(throwable)) },
                coroutineScope = viewModelScope,
            )
        } ?: beneficiaryIbanEvents.postEvent(ErrorOnUpdate())
    }

    /**
     * Deletion is keyed on the held beneficiary's id. If no BeneficiaryIban is held,
     * ErrorOnDeletion with no throwable is posted instead of calling the use case.
     */
    fun deleteIban() {
        (ibanLiveData.value?.orNull() as? BeneficiaryIban)?.let { iban ->
            deleteBeneficiaryIban.launch(
                params = DeleteBeneficiaryIban.Params(iban.id),
                onSuccess = { beneficiaryIbanEvents.postEvent(Deleted) },
                onError = { throwable -> beneficiaryIbanEvents.postEvent(ErrorOnDeletion(throwable)) },
                scope = viewModelScope,
            )
        } ?: beneficiaryIbanEvents.postEvent(ErrorOnDeletion())
    }

    /**
     * Outcomes of the beneficiary update and delete calls. The throwable is null when there was
     * nothing to act on or when the update returned no value.
     */
    sealed class BeneficiaryIbanState {
        object Deleted : BeneficiaryIbanState()
        data class ErrorOnDeletion(val throwable: Throwable? = null) : BeneficiaryIbanState()
        data class Updated(val iban: BeneficiaryIban) : BeneficiaryIbanState()
        data class ErrorOnUpdate(val throwable: Throwable? = null) : BeneficiaryIbanState()
    }

    /**
     * A snapshot combining the IBAN held at build time with member info and the credit card list.
     */
    class IbanCashInData(val ibanInfo: Optional<Iban>, val memberInfo: MemberInfo, val creditCards: List<CreditCardV2>)
}
