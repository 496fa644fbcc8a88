/*
 * Shows monthly bank statements grouped by year on a Compose screen and lets the user export a
 * chosen month as PDF or CSV. LiveData and flows from the view model feed the screen. Tapping a
 * month stores it in the view model and raises a bottom sheet, and that sheet's buttons read the
 * stored month back. A format button either blocks the current month with a support dialog or asks
 * the view model to download, and a later Success state opens the produced file. Launch properties
 * read from the intent set the header subtitle and drive an opening tracking event.
 */
package com.jalbenex.feature.bankstatement.view

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.core.platform.util.FileUtils
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.bankstatement.impl.R
import com.jalbenex.feature.bankstatement.model.BankStatementFileType
import com.jalbenex.feature.bankstatement.model.BankStatementState
import com.jalbenex.feature.bankstatement.model.MonthStatement
import com.jalbenex.feature.bankstatement.navigation.properties.BankStatementOrigin
import com.jalbenex.feature.bankstatement.navigation.properties.BankStatementsProperties
import com.jalbenex.feature.bankstatement.tracking.BankStatementTracker
import com.jalbenex.feature.bankstatement.viewmodel.BankStatementsViewModel
import app.strings.NativeHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BankStatementsListActivity : Hilt_BankStatementsListActivity() {
    /**
     * Injected by Hilt before onCreate runs, so the tracking call at the end of onCreate can use
     * it.
     */
    @Inject lateinit var bankStatementTracker: BankStatementTracker
    private val viewModel by viewModels<BankStatementsViewModel>()
    private val properties by lazy {
        // The safe cast gives null when the extra is missing or is another Parcelable type, and
        // then the header subtitle is null and no tracking event is sent.
        intent.getParcelableExtra<Parcelable>(NativeHelper.string(14924)) as? BankStatementsProperties
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                // observeAsState yields null until the LiveData has a value, which is why these
                // values get empty-list or false defaults when passed to the screen.
                val showErrorPopup by viewModel.showErrorPopup.observeAsState()
                val showProgressDialog by viewModel.showProgressDialog.observeAsState()
                val years by viewModel.years.observeAsState()
                val monthStatements by viewModel.monthStatements.observeAsState()
                // Kept as a State object rather than a delegated value because
                // BankStatementsScreen takes the State itself as loadingState.
                val loading = viewModel.statementsLoading.collectAsStateWithLifecycle()
                val selectedMonth by viewModel.selectedMonth.collectAsStateWithLifecycle()

                val coroutineScope = rememberCoroutineScope()
                val modalSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

                // Rebuilt on each recomposition, so the PDF and CSV handlers always read the
                // latest selectedMonth; while it is null those buttons do nothing.
                val items = listOf(
                    ElectrumBottomSheetButtonItem(
                        text = stringResource(R.string.bank_statements_bottom_sheet_cta_pdf),
                        type = ElectrumButtonType.TextOnly(),
                        size = ElectrumButtonSize.Normal,
                        shape = ElectrumButtonShape.Stacked,
                        onClick = { selectedMonth?.let { generateBankStatementFile(it, BankStatementFileType.PDF) } }),
                    ElectrumBottomSheetButtonItem(
                        text = stringResource(R.string.bank_statements_bottom_sheet_cta_csv),
                        type = ElectrumButtonType.TextOnly(),
                        size = ElectrumButtonSize.Normal,
                        shape = ElectrumButtonShape.Stacked,
                        onClick = { selectedMonth?.let { generateBankStatementFile(it, BankStatementFileType.CSV) } }),
                    ElectrumBottomSheetButtonItem(
                        text = stringResource(R.string.bank_statements_bottom_sheet_cta_cancel),
                        type = ElectrumButtonType.TextOnly(),
                        size = ElectrumButtonSize.Normal,
                        shape = ElectrumButtonShape.Stacked,
                        onClick = { coroutineScope.launch { modalSheetState.hide() } })
                )

                // The sheet starts hidden and is only shown from a month tap, after that month has
                // been stored, so the format buttons find a selection.
                ElectrumBottomSheet(sheetState = modalSheetState, items = items) {
                    BankStatementsScreen(
                        subtitle = getHeaderTitle(),
                        selectableYears = years ?: listOf(),
                        monthStatements = monthStatements ?: listOf(),
                        loadingState = loading,
                        onSelectableYearClick = { year -> viewModel.setSelectedYear(year.year) },
                        onMonthStatementClick = { monthStatement ->
                            viewModel.setSelectedMonth(monthStatement)
                            coroutineScope.launch { modalSheetState.show() }
                        },
                        onBackButtonClicked = { onBackPressed() },
                        showProgressDialog = showProgressDialog ?: false,
                        showErrorPopup = showErrorPopup ?: false,
                        onDismissError = { viewModel.resetState() }
                    )
                }
            }
        }

        // Only Success is handled here, by opening the generated file with its type; progress and
        // error display come through separate LiveData rather than this state.
        observe(viewModel.state) {
            when (it) {
                is BankStatementState.Success -> FileUtils.openFile(this, it.file, it.fileType)
                else -> {}
            }
        }

        // The event fires only when both the properties and their reason are present, and it runs
        // again whenever onCreate runs, such as on activity recreation.
        properties?.let {
            it.reason?.let { reason ->
                bankStatementTracker.trackAccountBankStatementOpened(reason)
            }
        }
    }

    /**
     * Decides between blocking and downloading. For example, a month flagged isCurrentMonth gets
     * the support dialog and no download, while any other month goes to the view model with the
     * chosen file type.
     */
    private fun generateBankStatementFile(selectedMonth: MonthStatement, fileType: BankStatementFileType) {
        logDebug("${selectedMonth.monthName}${NativeHelper.string(17738)}${selectedMonth.year}")
        if (selectedMonth.isCurrentMonth) {
            // The blocking dialog offers two actions: email support, or close the dialog.
            val builder = ElectrumBottomSheetCustomBuilder(this, BottomSheetAlignment.CENTER, true, true, false)
            builder.setTitle(getString(R.string.bank_statement_current_month_blocked_title))
            builder.setDescription(getString(R.string.bank_statement_current_month_blocked_description))
            builder.setPrimaryButton(getString(R.string.bank_statement_current_month_blocked_contact_support),
                onClick = {
                    ContactUtil.sendEmailTo(
                        this@BankStatementsListActivity,
                        getString(com.jalbenex.core.R.string.email_support),
                        getString(R.string.bank_statement_current_month_blocked_contact_support_object)
                    )
                }
            )
            // The close action dismisses the builder that owns the dialog, so the lambda captures
            // the builder itself.
            builder.setSecondaryButton(getString(R.string.bank_statement_current_month_blocked_close), onClick = { builder.dismiss() })
            builder.show()
        } else {
            // The display name is formatted from the month name and year and passed with the file
            // type. The file then arrives through the state observer in onCreate.
            val statementName = getString(R.string.bank_statement_clickable_statement_name, selectedMonth.monthName, selectedMonth.year)
            viewModel.downloadBankStatement(statementName, selectedMonth, fileType)
        }
    }

    /**
     * An Account origin takes precedence over isCreditLine. For example, an Account origin with
     * isCreditLine true still gives the account subtitle, and null properties give null.
     */
    private fun getHeaderTitle(): String? {
        return if (properties?.origin is BankStatementOrigin.Account) {
            // origin is re-read and cast explicitly because properties is a lazy delegated
            // property, and Kotlin does not smart-cast values read through it.
            getString(
                R.string.bank_statement_header_subtitle,
                (properties?.origin as BankStatementOrigin.Account).account.displayName
            )
        } else if (properties?.isCreditLine == true) {
            getString(R.string.credit_line_bank_statements_title)
        } else {
            null
        }
    }

    companion object
}
