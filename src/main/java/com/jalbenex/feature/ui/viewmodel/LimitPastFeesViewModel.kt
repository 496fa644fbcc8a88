/*
 * Drives the past-fees screen. Non-yearly fee lists are fetched page by page, the yearly list is
 * built locally from the account's creation date, and fee PDFs are delivered as one-shot events.
 * Every result merges into one UiState flow, while pageIndex and a fixed reference date decide
 * whether a further page can be offered. getActionFees resets paging for a granularity, and
 * loadMore continues from there. A flipping flag is observed for the ViewModel's whole lifetime.
 */
package com.jalbenex.feature.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.parseFlexibleDateTime
import com.jalbenex.feature.account.usecase.ObserveMainAccount
import com.jalbenex.feature.domain.model.LimitPastFees
import com.jalbenex.feature.domain.model.LimitPastFeesGranularity
import com.jalbenex.feature.domain.model.LimitPastFeesList
import com.jalbenex.feature.domain.usecase.GetActionFeesByPeriod
import com.jalbenex.feature.domain.usecase.GetFeesPDF
import com.jalbenex.feature.domain.usecase.GetYearlyFeesPdf
import com.jalbenex.feature.ui.flipping.YearlyFeesReportFlipping
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime

@HiltViewModel
class LimitPastFeesViewModel @Inject constructor(
    private val actionFeesByPeriod: GetActionFeesByPeriod,
    private val feesPdf: GetFeesPDF,
    private val yearlyFeesPdf: GetYearlyFeesPdf,
    private val flippingState: FlippingState,
    private val observeMainAccount: ObserveMainAccount,
) : ViewModel() {

    /**
     * monthlyFees and yearlyFees are null until the first updateFees call. After that they are
     * never null, because updateFees replaces null with an empty list.
     */
    data class UiState(
        val monthlyFees: List<LimitPastFees>? = null,
        val yearlyFees: List<LimitPastFees>? = null,
        val showMore: Boolean = true,
        val isLoading: Boolean = false,
        val feesPdfClickEvent: FeesPdfClickEvent? = null,
        val sentenceNoFeesLastYear: Boolean = false,
        val granularity: LimitPastFeesGranularity = LimitPastFeesGranularity.MONTHLY,
        val flippingValue: Boolean = true,
    )

    /**
     * Each event gets a fresh randomId, so it is never equal to the previous one. The StateFlow
     * therefore emits it even when two downloads return the same file, or both fail with a null
     * file.
     */
    data class FeesPdfClickEvent(
        val randomId: UUID = UUID.randomUUID(),
        val file: File? = null,
    )

    /**
     * The collection runs on viewModelScope, so it stops when the ViewModel is cleared. The
     * unqualified update call targets this MutableStateFlow.
     */
    private val uiStateFlow = MutableStateFlow(UiState()).apply {
        viewModelScope.launch {
            flippingState.observeFlipping().collectLatest {
                update { value ->
                    value.copy(flippingValue = it.resolve(YearlyFeesReportFlipping))
                }
            }
        }
    }
    val uiState = uiStateFlow.asStateFlow()

    private var pageIndex = -1
    private val referenceDate = "01/12/2020".parseFlexibleDateTime()

    // More pages can be loaded while the next page still ends after the reference date.
    private fun isWithinLimit(): Boolean {
        // Example: with pageIndex -1 this compares now minus 0 months, and with pageIndex 1 it
        // compares now minus 24 months. Each loaded page moves the tested date a year further
        // back.
        return LocalDateTime.now().minusMonths((pageIndex + 1) * 12).isAfter(
            referenceDate,
        )
    }

    fun downloadFeesPdf(billingId: Int) {
        // A failure still emits an event, with a null file. After either outcome, onComplete
        // recomputes showMore and clears the loading flag.
        uiStateFlow.update { it.copy(showMore = false, isLoading = true) }
        feesPdf.execute(
            params = billingId,
            onSuccess = {
                uiStateFlow.update { state -> state.copy(feesPdfClickEvent = FeesPdfClickEvent(file = it.orNull())) }
            },
            onComplete = {
                uiStateFlow.update { state -> state.copy(showMore = isWithinLimit(), isLoading = false) }
            },
            onError = {
                uiStateFlow.update { state -> state.copy(feesPdfClickEvent = FeesPdfClickEvent()) }
            },
        )
    }

    fun downloadYearlyFees(year: String) {
        uiStateFlow.update { it.copy(showMore = false, isLoading = true) }
        // Same flow as downloadFeesPdf, except that the use case returns the file directly instead
        // of wrapping it in an Optional.
        yearlyFeesPdf.invoke(
            params = GetYearlyFeesPdf.Params(year = year),
            onValue = {
                uiStateFlow.update { state -> state.copy(feesPdfClickEvent = FeesPdfClickEvent(file = it)) }
            },
            onDone = {
                uiStateFlow.update { state -> state.copy(showMore = isWithinLimit(), isLoading = false) }
            },
            onError = {
                uiStateFlow.update { state -> state.copy(feesPdfClickEvent = FeesPdfClickEvent()) }
            },
        )
    }

    fun getActionFees(granularity: LimitPastFeesGranularity) {
        pageIndex = -1
        setLoading(true, false)
        if (granularity == LimitPastFeesGranularity.YEARLY) {
            // The yearly list is built here rather than fetched. If the emitted Optional is
            // absent, nothing is written and isLoading stays true.
            observeMainAccount.executeWithCallbacks(params = Unit, onNext = {
                it.orNull()?.let { account ->
                    // Only accounts created before 2024 have a 2023 yearly report.
                    if (account.createdAt.year < 2024) {
                        updateFees(
                            granularity = granularity,
                            list = LimitPastFeesList(
                                fees = listOf(LimitPastFees(period = "2023", fees = 0, billingId = 2023)),
                                granularity = granularity,
                            ),
                        )
                    } else {
                        updateFees(
                            granularity = granularity,
                            list = LimitPastFeesList(
                                granularity = granularity,
                                fees = emptyList(),
                            ),
                        )
                    }
                }
            })
        } else {
            actionFeesByPeriod.execute(
                params = GetActionFeesByPeriod.Params(granularity, 0),
                onSuccess = {
                    updateFees(granularity = granularity, list = it)
                },
            )
        }
    }

    fun loadMore(granularity: LimitPastFeesGranularity) {
        setLoading(true, false)
        // Requests the page after pageIndex. pageIndex advances only on success, and only after
        // updateFees, so showMore and sentenceNoFeesLastYear in that update are computed from the
        // old index.
        actionFeesByPeriod.execute(
            params = GetActionFeesByPeriod.Params(granularity, pageIndex + 1),
            onSuccess = {
                updateFees(
                    granularity = granularity,
                    list = it,
                )
                pageIndex++
            },
        )
    }

    private fun setLoading(
        isLoading: Boolean,
        showMore: Boolean,
    ) {
        uiStateFlow.update { it.copy(showMore = showMore, isLoading = isLoading) }
    }

    private fun updateFees(
        granularity: LimitPastFeesGranularity,
        list: LimitPastFeesList,
    ) {
        uiStateFlow.update {
            // The received list replaces the stored list for its granularity, and the other list
            // is kept. Example: a MONTHLY result arriving while yearlyFees is null leaves
            // yearlyFees as an empty list. sentenceNoFeesLastYear is true only for an empty list
            // while pageIndex is -1.
            it.copy(
                monthlyFees = if (granularity == LimitPastFeesGranularity.MONTHLY) list.fees else it.monthlyFees.orEmpty(),
                yearlyFees = if (granularity == LimitPastFeesGranularity.YEARLY) list.fees else it.yearlyFees.orEmpty(),
                showMore = isWithinLimit(),
                isLoading = false,
                sentenceNoFeesLastYear = list.fees.isEmpty() && pageIndex + 1 == 0,
                granularity = list.granularity,
            )
        }
    }
}
