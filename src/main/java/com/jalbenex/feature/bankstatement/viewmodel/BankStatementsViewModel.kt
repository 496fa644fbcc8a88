/*
 * Backs the bank-statement screen. It turns the statements start date from the saved navigation
 * properties into per-year lists of months, and it downloads one month's statement as a file. The
 * selected year drives both the year list and the month list, and computing the month list clears
 * the loading flag. Downloads run on the IO dispatcher and report their outcome through `state`,
 * from which the progress-dialog and error-popup flags are derived. Credit-line origins also send
 * tracking events.
 */
package com.jalbenex.feature.bankstatement.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.util.FileUtils.Companion.FileType
import com.jalbenex.feature.bankstatement.model.BankStatementAccountType
import com.jalbenex.feature.bankstatement.model.BankStatementFileType
import com.jalbenex.feature.bankstatement.model.BankStatementState
import com.jalbenex.feature.bankstatement.model.MonthStatement
import com.jalbenex.feature.bankstatement.model.SelectableYear
import com.jalbenex.feature.bankstatement.model.YearStatements
import com.jalbenex.feature.bankstatement.navigation.properties.BankStatementOrigin
import com.jalbenex.feature.bankstatement.navigation.properties.BankStatementsProperties
import com.jalbenex.feature.bankstatement.usecase.GetBankStatementFile
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.feature.creditline.usecase.CreditLineBankStatementGet
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDateTime

@HiltViewModel
class BankStatementsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private var getBankStatementFile: GetBankStatementFile,
    private val getCreditLineBankStatement: CreditLineBankStatementGet,
    private val creditLineEventTracker: CreditLineEventTracker
) : BaseViewModel() {
    /**
     * Null when no argument is stored under this key; init then posts the no-data state, and
     * downloads do the same.
     */
    private val properties: BankStatementsProperties? =
        savedStateHandle.get<BankStatementsProperties>("PARAM_BANK_STATEMENT_PROPERTIES")

    /**
     * Starts true and is set false inside the monthStatements mapping, so loading ends once a
     * month list has been computed for a selected year.
     */
    private val loadingFlow = MutableStateFlow(true)
    val statementsLoading: MutableStateFlow<Boolean> = loadingFlow
    /**
     * Filled once in init, oldest year first; both mappings read it when selectedYear emits.
     */
    private var yearStatements = listOf<YearStatements>()
    private val selectedYear = MutableLiveData(nowInDefaultZone().year)
    /**
     * Marks the selected year and reverses the order so the newest year comes first; e.g.
     * statements from 2022 to 2024 with 2022 selected give 2024, 2023, then 2022 marked selected.
     */
    val years = selectedYear.map { selected ->
        yearStatements.map {
            it.selectableYear.copy(isSelected = it.selectableYear.year == selected)
        }.reversed()
    }

    /**
     * The months of the selected year in calendar order, or an empty list if no year matches.
     */
    val monthStatements = selectedYear.map { selected ->
        loadingFlow.update { false }
        yearStatements
            .filter { it.selectableYear.year == selected }
            .flatMap { it.monthStatements }
    }

    private val stateData = MutableLiveData<BankStatementState>()
    val state = stateData.asLiveData()
    val showProgressDialog = state.map { it is BankStatementState.Loading }
    val showErrorPopup = state.map {
        BankStatementState.NoDataAvailableForThisAccount.isErrorOrNoData(it)
    }

    private val selectedMonthFlow = MutableStateFlow<MonthStatement?>(null)
    val selectedMonth: MutableStateFlow<MonthStatement?> = selectedMonthFlow

    init {
        val statementsInitialDate = properties?.statementsInitialDate
        if (statementsInitialDate != null) {
            trackBankStatementOpened()
            // yearStatements must be assigned before the year is posted, because the mappings read
            // it when the new year arrives. The oldest year is the one selected; if start lies
            // after the current month the list is empty and first() throws.
            yearStatements = buildYearStatements(statementsInitialDate)
            setSelectedYear(yearStatements.first().selectableYear.year)
        } else {
            stateData.postValue(BankStatementState.NoDataAvailableForThisAccount)
        }
    }

    // Groups every month from start up to the current month by year.
    private fun buildYearStatements(start: LocalDateTime): List<YearStatements> {
        // E.g. start March 2022 and now February 2024 give 2022 with March to December, 2023 with
        // all twelve months, and 2024 with January and February, the last one flagged as the
        // current month.
        val now = LocalDateTime.now()
        val yearStatements = mutableListOf<YearStatements>()
        var itDate = start
        while (itDate.isBeforeOrSameMonth(now)) {
            val year = SelectableYear(
                year = itDate.year,
                isSelected = itDate.year == now.year
            )
            val statements = mutableListOf<MonthStatement>()
            var itMonth = itDate
            // itMonth trails itDate by one month; because December breaks out below before the
            // year can change, the loop ends on December or on passing the current month.
            while (itDate.year == itMonth.year && itDate.isBeforeOrSameMonth(now)) {
                statements.add(
                    MonthStatement(
                        localDateTime = itDate,
                        isCurrentMonth = itDate.year == now.year && itDate.monthOfYear == now.monthOfYear
                    )
                )
                // Breaks before advancing; the outer loop's plusMonths then moves from December to
                // January of the next year.
                if (itDate.monthOfYear == DateTimeConstants.DECEMBER) {
                    break
                }
                itMonth = itDate
                itDate = itDate.plusMonths(1)
            }
            yearStatements.add(YearStatements(year, statements.toList()))
            // Also runs after the inner loop stops past the current month; the extra month then
            // fails the outer check and ends the loop.
            itDate = itDate.plusMonths(1)
        }
        return yearStatements
    }

    fun resetState() {
        stateData.postValue(BankStatementState.Idle)
    }

    fun downloadBankStatement(
        filename: String,
        monthStatement: MonthStatement,
        fileType: BankStatementFileType?
    ) {
        // The result is also posted from the IO coroutine; if both posts happen before the main
        // thread runs, observers may see only the final value.
        stateData.postValue(BankStatementState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val origin = properties?.origin
                if (origin == null) {
                    stateData.postValue(BankStatementState.NoDataAvailableForThisAccount)
                    return@launch
                }
                val file: File? = when (origin) {
                    is BankStatementOrigin.Account -> {
                        // Account downloads need both a file type and a known means code; if
                        // either is missing, the file is null and the no-data state is posted.
                        if (fileType != null) {
                            val meansType = MeansType.fromCode(origin.account.meansCode)
                            if (meansType != null) {
                                getBankStatementFile.execute(
                                    GetBankStatementFile.Params(
                                        filename = filename,
                                        accountId = origin.account.id.toString(),
                                        accountType = BankStatementAccountType.fromMeansType(meansType),
                                        startDate = monthStatement.startDate,
                                        endDate = monthStatement.endDate,
                                        fileType = when (fileType) {
                                            BankStatementFileType.PDF -> FileType.PDF
                                            BankStatementFileType.CSV -> FileType.CSV
                                        }
                                    )
                                )
                            } else {
                                logError("Can't generate bank state for emiter type ${origin.account.meansCode}")
                                null
                            }
                        } else {
                            null
                        }
                    }
                    is BankStatementOrigin.CreditLine,
                    is BankStatementOrigin.CreditLineAsExpressLoan -> {
                        // Credit-line origins ignore filename and fileType, and name the file in
                        // the form monthName_year.
                        getCreditLineBankStatement.execute(
                            CreditLineBankStatementGet.Params(
                                monthStatement.startDate,
                                "${monthStatement.monthName}_${monthStatement.year}"
                            )
                        )
                    }
                    else -> null
                }

                if (file != null) {
                    trackBankStatementOpened(monthStatement.startDate)
                    // Any fileType other than CSV, including null, is reported as PDF.
                    val fileTypeMapped = if (fileType == BankStatementFileType.CSV) {
                        FileType.CSV
                    } else {
                        FileType.PDF
                    }
                    stateData.postValue(BankStatementState.Success(file, fileTypeMapped))
                } else {
                    stateData.postValue(BankStatementState.NoDataAvailableForThisAccount)
                }
            } catch (e: Throwable) {
                // Any failure from the use cases becomes an Error state, so Loading does not stay
                // posted.
                stateData.postValue(BankStatementState.Error(e as Exception))
            }
        }

    }

    fun setSelectedMonth(monthStatement: MonthStatement) {
        selectedMonthFlow.update { monthStatement }
    }

    fun setSelectedYear(year: Int) {
        // Posted rather than set, so the year list and the month list update on a later
        // main-thread pass.
        selectedYear.postValue(year)
    }

    /**
     * Sends events only for credit-line properties. With no date it records that the statements
     * list was opened (the init call); with a date it records the single statement fetched for
     * that start date.
     */
    private fun trackBankStatementOpened(date: String? = null) {
        properties?.let {
            if (it.isCreditLine) {
                creditLineEventTracker.track(
                    if (date == null) {
                        CreditLineEvent.CreditLineBankStatementsOpened(
                            isCreditLineAsExpressLoan = it.origin is BankStatementOrigin.CreditLineAsExpressLoan
                        )
                    } else {
                        CreditLineEvent.CreditLineBankStatementOpened(
                            isCreditLineAsExpressLoan = it.origin is BankStatementOrigin.CreditLineAsExpressLoan,
                            month = date
                        )
                    }
                )
            }
        }
    }
}
