/*
 * Holds the state of a loan-renaming screen as StateFlows: a draft label, a committed label, a
 * derived display label and an update status. startLoanLabelUpdate sends the draft through the use
 * case and moves the status through LOADING to SUCCESS or FAILED. resetUpdateStatus returns the
 * status to UNINITIALZED.
 */
package com.jalbenex.feature.myloan.ui.viewModel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.strings.NativeHelper
import com.jalbenex.core.extension.getStringResourceOrFallback
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.credit.model.InstantLoan
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanLabelUpdateStatus
import com.jalbenex.feature.myloan.usecase.MyLoanUpdateLoanLabel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest

class MyLoanLabelViewModelImpl @Inject constructor(
        private val updateLoanLabel: MyLoanUpdateLoanLabel,
        private val savedStateHandle: SavedStateHandle,
        @ApplicationContext val context: Context)
    : BaseViewModel(), MyLoanLabelViewModel {

    /**
     * Null when the key is missing; then displayedLabel uses its fallbacks and the update sends an
     * empty id.
     */
    private val instantLoan: InstantLoan? = savedStateHandle.get<InstantLoan>("INSTANT_LOAN_KEY")

    private val updateStatus = MutableStateFlow(MyLoanLabelUpdateStatus.UNINITIALZED)
    val updateStatusFlow = updateStatus.asStateFlow()

    private val editingLabel = MutableStateFlow("")
    val editingLabelFlow = editingLabel.asStateFlow()

    /**
     * Unlike the other flows this one is public and mutable, so outside code can set it; while it
     * stays empty, displayedLabel shows the fallback.
     */
    val labelSource = MutableStateFlow("")

    // A blank label falls back to the loan's label resolved with its formatted amount
    @OptIn(ExperimentalCoroutinesApi::class)
    val displayedLabel = labelSource.mapLatest { label ->
        val defLabel = instantLoan?.label ?: NativeHelper.a(26348)
        val amount = instantLoan?.amount ?: .0f
        // For example, "Car" is shown as is, while "" or "  " gives the fallback. defLabel is
        // passed as both the lookup name and the fallback, with the formatted amount as an extra
        // argument. A null result yields defLabel itself.
        label.takeIf { it.isNotBlank() } ?:
        context.getStringResourceOrFallback(defLabel, defLabel,
                MappingManager.formatEuro(amount)
        ) ?: defLabel
    }

    /**
     * Only the status changes; the draft and the committed label stay as they are.
     */
    fun resetUpdateStatus() {
        updateStatus.value = MyLoanLabelUpdateStatus.UNINITIALZED
    }

    /**
     * No validation is done here, so a blank draft is sent as it is.
     */
    fun setEditingLabel(editingLabel: String) {
        this.editingLabel.value = editingLabel
    }

    fun startLoanLabelUpdate() {
        // The status is set before execute, so LOADING is in place before either callback can run.
        updateStatus.value = MyLoanLabelUpdateStatus.LOADING
        // On error the draft is kept. On success, labelSource must copy the draft before it is
        // cleared; in the reverse order "" would be committed and the fallback label would be
        // shown.
        updateLoanLabel.execute(
                params = MyLoanUpdateLoanLabel.MyLoanUpdateLabelParams(
                        label = editingLabel.value,
                        id = instantLoan?.id ?: ""
                ),
                onError = {
                    this@MyLoanLabelViewModelImpl.reportError(it)
                    updateStatus.value = MyLoanLabelUpdateStatus.FAILED
                },
                onSuccess = {
                    updateStatus.value = MyLoanLabelUpdateStatus.SUCCESS
                    labelSource.value = editingLabel.value
                    editingLabel.value = ""
                }
        )
    }

}
