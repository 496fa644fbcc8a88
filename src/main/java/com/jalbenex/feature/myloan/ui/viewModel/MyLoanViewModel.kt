/*
 * Builds the screen state for one instant loan and the credit line shown next to it. An
 * InstantLoan read from saved state is turned once, in init, into sorted installment rows, a
 * totals summary and a list of manage items. The manage items are then combined with the current
 * selection, so each item with provider properties gets a fresh bottom-sheet title and selected
 * flag whenever either flow changes. uiState merges those sections into the loan details only once
 * the details are a Success. Label reading and editing are passed through to the injected label
 * view model.
 */
package com.jalbenex.feature.myloan.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.credit.model.InstantLoan
import com.jalbenex.feature.credit.model.InstantLoanProvider
import com.jalbenex.feature.creditline.model.CreditLine
import com.jalbenex.feature.creditline.usecase.CreditLineObserve
import com.jalbenex.feature.myloan.impl.R
import com.jalbenex.feature.myloan.ui.compose.bottomsheet.MyLoanManageItemBottomSheetState
import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemState
import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemType
import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemType.CONTACT
import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemType.EARLY_REIMBURSEMENT
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanDetailsUiState
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanInstallmentItemState
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanLabelUpdateStatus
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanManageSelectedItem
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class MyLoanViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val observeCreditLine: CreditLineObserve,
    private val myLoanLabelViewModel: MyLoanLabelViewModelImpl
) : BaseViewModel(), MyLoanLabelViewModel {

    /**
     * Null when the key is absent; then init builds nothing, uiState stays Loading and the manage
     * list stays empty.
     */
    private val instantLoan: InstantLoan? = savedStateHandle.get<InstantLoan>("INSTANT_LOAN_KEY")
    /**
     * Starts as Optional.absent in init, so observers see a value before any credit line arrives.
     */
    private val creditLineData = MutableLiveData<Optional<CreditLine>>()
    private val creditLineLiveData: LiveData<Optional<CreditLine>> = creditLineData.asLiveData()
    private val detailsResult = MutableStateFlow<Result<MyLoanDetailsUiState>>(Result.Loading)

    private val selectedItemData = MutableStateFlow<MyLoanManageSelectedItem?>(null)

    val selectedItemState: StateFlow<MyLoanManageSelectedItem?> = selectedItemData.asStateFlow()

    private val manageItems = MutableStateFlow(emptyList<MyLoanManageItemState>())

    /**
     * Re-runs on every change to either the item list or the selection, and sets bottomSheetState
     * on the same item objects it returns rather than on copies. Items without providerProperties
     * pass through unchanged.
     */
    private val managementSections = manageItems.combine(selectedItemData) { items, selectedItem ->
        items.map { logManageItemState ->
            logManageItemState.providerProperties?.let {
                it.bottomSheetState = MyLoanManageItemBottomSheetState(
                    titleResId = when {
                        logManageItemState.type == EARLY_REIMBURSEMENT -> R.string.myloan_bottom_sheet_title_early_reimbursement
                        logManageItemState.type == CONTACT -> R.string.myloan_bottom_sheet_title_contact
                        selectedItem == MyLoanManageSelectedItem.LATE_PAYMENT -> R.string.myloan_bottom_sheet_title_reimbursement
                        else -> null
                    },
                    selected = if (selectedItem == MyLoanManageSelectedItem.LATE_PAYMENT || logManageItemState.type == EARLY_REIMBURSEMENT) {
                        logManageItemState.type == EARLY_REIMBURSEMENT
                    } else if (selectedItem == MyLoanManageSelectedItem.CONTACT) {
                        logManageItemState.type == CONTACT
                    } else {
                        false
                    }
                )
            }
            logManageItemState
        }
    }

    /**
     * Loading and error results pass through untouched, so sections only appear inside a Success.
     */
    val uiState: Flow<Result<MyLoanDetailsUiState>> = detailsResult.combine(managementSections) { details, sections ->
        if (details is Result.Success) {
            Result.Success(details.data.copy(manageSections = sections))
        } else {
            details
        }
    }

    init {
        // postValue delivers on the main thread later, so this and the first observed credit line
        // may arrive in either order.
        creditLineData.postValue(Optional.absent<CreditLine>())
        observeCreditLine.executeWithCallbacks(
            CreditLineObserve.Params(CreditLineType.INSTANT_LOAN),
            { creditLineData.postValue(Optional.of(it)) }
        )
        instantLoan?.let {
            // Sorting comes before mapIndexed, so index 0 is the installment with the earliest
            // expected payment date.
            val installments =
                it.installments.sortedBy { installment -> installment.dateExpectedPayment }
                    .mapIndexed { index, installment ->
                        MyLoanInstallmentItemState(
                            index = index,
                            amount = installment.amount,
                            dueDate = installment.dateExpectedPayment,
                            isLate = installment.status.isLate(),
                            isExpressDelivery = it.isExpress()
                        )
                    }
            // The loan amount is the sum of installment amounts, e.g. installments of 50, 50 and
            // 100 give 200; an empty list gives 0.
            val totalAmount = installments.map { installment -> installment.amount }.sum()
            val loanDetailsState = MyLoanState(
                loanLabel = it.label,
                loanCreationDate = it.createdAt,
                loanAmount = totalAmount,
                paidAmount = it.getPaidAmount()
            )
            // Set before manageItems, so uiState can emit a Success with empty sections before the
            // items are filled in.
            detailsResult.value = Result.Success(
                MyLoanDetailsUiState(
                    installments = installments,
                    loanDetails = loanDetailsState
                )
            )
            // Statements are only offered for credit lines used as express loans
            val manageItemsStates = MyLoanManageItemType.values().filter { type ->
                type != MyLoanManageItemType.STATEMENTS ||
                    it.provider == InstantLoanProvider.CREDIT_LINE_AS_EXPRESS_LOAN
            }.map {
                MyLoanManageItemState(it)
            }.onEach { logManageItemState ->
                logManageItemState.provider = it.provider
            }
            // Assigning the list triggers managementSections and so a new uiState emission.
            manageItems.value = manageItemsStates
        }
    }

    /**
     * The label getters and edit calls below only delegate to myLoanLabelViewModel and keep no
     * state here.
     */
    fun observeLabel(): Flow<String> = myLoanLabelViewModel.displayedLabel

    fun labelState(): StateFlow<String> = myLoanLabelViewModel.editingLabelFlow

    fun getCreditLine() = creditLineLiveData

    fun labelUpdateStatus(): StateFlow<MyLoanLabelUpdateStatus> = myLoanLabelViewModel.updateStatusFlow

    fun beginLabelEdit() = myLoanLabelViewModel.resetUpdateStatus()

    fun cancelLabelEdit() = myLoanLabelViewModel.startLoanLabelUpdate()

    fun saveLabel(editingLabel: String) = myLoanLabelViewModel.setEditingLabel(editingLabel)

    /**
     * Passing null clears the selection; the new value recomputes every bottom-sheet state through
     * managementSections.
     */
    fun setSelectedItem(selectedItem: MyLoanManageSelectedItem?) {
        selectedItemData.value = selectedItem
    }
}
