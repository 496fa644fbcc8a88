/*
 * Shows past fees as a list of monthly or yearly rows. When uiState.flippingValue is true it adds
 * a tab row and a horizontal pager; otherwise it shows one plain list. Switching pager pages asks
 * the view model for monthly fees (page 0) or yearly fees (any other page). Tapping a row asks for
 * that billing period's document. The view model then sends back a feesPdfClickEvent, and its file
 * is passed up through onPDfClicked. The title, the subtitle and the info icon depend on the open
 * source in params, the granularity and flippingValue.
 */
package com.jalbenex.feature.ui.activity.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.capitalize
import com.jalbenex.core.extension.toMonthNameAndYear
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.R as ElectrumDesignR
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.loader.ElectrumLoaderRing
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.domain.model.LimitPastFees
import com.jalbenex.feature.domain.model.LimitPastFeesGranularity
import com.jalbenex.feature.limit.domain.model.LimitPastFeesOpenSource
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.ui.activity.params.LimitPastFeesActivityParams
import com.jalbenex.feature.ui.values.LimitPastFeesCaps
import com.jalbenex.feature.ui.viewmodel.LimitPastFeesViewModel
import com.jalbenex.feature.ui.views.LimitTabLayout
import java.io.File
import org.joda.time.DateTime

@Composable
fun LimitPastFeesScreen(
    params: LimitPastFeesActivityParams.Params?,
    model: LimitPastFeesViewModel = hiltViewModel(),
    onPDfClicked: (file: File, selectedPage: LimitPastFeesGranularity?) -> Unit,
    onBackPressed: () -> Unit,
    onInformationButtonClicked: () -> Unit,
) {
    // Effects below read uiState.value when they run, so they always see the latest state rather
    // than the state from when they were launched.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val tabItems = LimitPastFeesCaps.entries
    val coroutineScope = rememberCoroutineScope()
    // The pager has one page per LimitPastFeesCaps entry and starts at page 0.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = {
            tabItems.size
        }
    )

    // This runs on first composition with page 0, so monthly fees are requested on entry even when
    // flippingValue is false and no pager is shown.
    LaunchedEffect(pagerState.currentPage) {
        if (pagerState.currentPage == 0) {
            model.getActionFees(LimitPastFeesGranularity.MONTHLY)
        } else {
            model.getActionFees(LimitPastFeesGranularity.YEARLY)
        }
    }
    // The effect is keyed on randomId rather than on the file, so each new event fires again even
    // if it carries the same file; a null event gives a null key.
    val clickEvent = uiState.value.feesPdfClickEvent?.randomId
    LaunchedEffect(clickEvent) {
        // The callback fires only when the event carries a file, and it also passes the current
        // granularity, which the callback type allows to be null.
        if (uiState.value.feesPdfClickEvent?.file != null) {
            uiState.value.feesPdfClickEvent?.file?.let {
                onPDfClicked(it, uiState.value.granularity)
            }
        }
    }

    // The subtitle resource is remembered so it survives recomposition; it starts at the default
    // subtitle until the effect below runs.
    var subTitleRes by remember {
        mutableIntStateOf(
            R.string.limit_past_fees_screen_subtitle,
        )
    }
    // The effect is keyed only on granularity, so a change to flippingValue alone does not
    // recompute the subtitle. For example, YEARLY with flippingValue false keeps the default
    // subtitle.
    LaunchedEffect(uiState.value.granularity) {
        subTitleRes = if (uiState.value.granularity == LimitPastFeesGranularity.YEARLY && uiState.value.flippingValue) {
            R.string.past_fees_subtitle_yearly
        } else {
            R.string.limit_past_fees_screen_subtitle
        }
    }

    ElectrumSubPageScaffold(
        title = stringResource(
            when (params?.source) {
                // The DOCUMENTS source gets the statements title; any other source, or null
                // params, gets the default title.
                LimitPastFeesOpenSource.DOCUMENTS -> R.string.fees_statements_title
                else -> R.string.limit_past_fees_screen_title
            }
        ),
        subtitle = stringResource(subTitleRes),
        firstIcon = when (params?.source) {
            // The information icon appears only for the LIMITS source; otherwise no icon is
            // passed.
            LimitPastFeesOpenSource.LIMITS -> ElectrumDesignR.drawable.ic_information
            else -> null
        },
        onBackClick = onBackPressed,
        onFirstIconClick = onInformationButtonClicked,
        hasLazyContent = true
    ) {
        // flippingValue chooses between the tabbed pager and a single list that always shows
        // monthly fees.
        if (uiState.value.flippingValue) {
            LimitTabLayout(
                tabs = tabItems,
                coroutineScope = coroutineScope,
                pagerState = pagerState
            )
            LimitPastFeesPager(
                uiState = uiState.value,
                pagerState = pagerState,
                onBack = {
                    if (pagerState.currentPage == 0) {
                        // Load more is wired only on page 0, matching the list, which shows its
                        // load-more button only for MONTHLY granularity.
                        model.loadMore(LimitPastFeesGranularity.MONTHLY)
                    }
                },
                onPageChanged = { index ->
                    if (uiState.value.granularity == LimitPastFeesGranularity.YEARLY) {
                        // The value received here is the row's billingId, not a list position.
                        // Yearly rows pass it as a string to downloadYearlyFees; monthly rows pass
                        // it as an int to downloadFeesPdf.
                        model.downloadYearlyFees(index.toString())
                    } else {
                        model.downloadFeesPdf(index)
                    }
                }
            )
        } else {
            // Without tabs, load more and row taps always take the monthly path, whatever the
            // granularity.
            LimitPastFeesList(
                uiState = uiState.value,
                onBackToMonth = {
                    model.loadMore(LimitPastFeesGranularity.MONTHLY)
                },
                onPageChanged = model::downloadFeesPdf
            )
        }
    }
}

/**
 * Every page renders the same list from the same uiState, and the page index is not passed in.
 * Pages differ only because the page-change effect updates the granularity in uiState.
 */
@Composable
fun LimitPastFeesPager(
    uiState: LimitPastFeesViewModel.UiState,
    pagerState: PagerState,
    onBack: () -> Unit,
    onPageChanged: (Int) -> Unit
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = ElectrumTheme.spacers.xs
            )
    ) {
        LimitPastFeesList(
            uiState = uiState,
            onBackToMonth = onBack,
            onPageChanged = onPageChanged
        )
    }
}

@Composable
fun LimitPastFeesList(
    uiState: LimitPastFeesViewModel.UiState,
    onBackToMonth: () -> Unit,
    onPageChanged: (Int) -> Unit
) {
    // Yearly rows are used only when granularity is YEARLY and flippingValue is true; every other
    // case falls back to monthlyFees.
    val feesList = if (uiState.granularity == LimitPastFeesGranularity.YEARLY && uiState.flippingValue) {
        uiState.yearlyFees
    } else {
        uiState.monthlyFees
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = ElectrumTheme.spacers.xs
            )
    ) {
        // The empty-state sentence sits above any rows, and its wording follows the granularity.
        if (uiState.sentenceNoFeesLastYear) {
            item {
                Box(
                    modifier = Modifier
                        .padding(
                            ElectrumTheme.spacers.xs
                        )
                        .fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(
                            if (uiState.granularity == LimitPastFeesGranularity.YEARLY) {
                                R.string.past_fees_empty_state_yearly_text
                            } else {
                                R.string.limit_past_fees_screen_no_fees_last_year
                            }
                        ),
                        color = ElectrumTheme.colors.text.secondary,
                        style = ElectrumTheme.typography.body.regular
                    )
                }
            }
        }
        // A null list means no rows, no loader and no load-more button, even while isLoading is
        // true.
        if (feesList != null) {
            items(feesList.size) { index ->
                LimitPastFeesItem(
                    fees = feesList[index],
                    onSelected = onPageChanged,
                    granularity = uiState.granularity
                )
            }
            item {
                Box(
                    modifier = Modifier
                        .padding(
                            vertical = ElectrumTheme.spacers.xs
                        )
                        .fillMaxWidth()
                ) {
                    // The loader and the button share one Box, so both can be drawn at once,
                    // stacked.
                    if (uiState.isLoading) {
                        // Display loading while data are being fetched
                        ElectrumLoaderRing(
                            modifier = Modifier
                                .padding(
                                    start = ElectrumTheme.spacers.xs
                                )
                        )
                    }
                    // Only monthly lists can grow by paging; yearly lists never show this button.
                    if (uiState.showMore && uiState.granularity == LimitPastFeesGranularity.MONTHLY) {
                        // Display button to load more fees
                        ElectrumButton(
                            modifier = Modifier
                                .padding(
                                    start = ElectrumTheme.spacers.xs
                                ),
                            size = ElectrumButtonSize.Small,
                            type = ElectrumButtonType.Tertiary,
                            shape = ElectrumButtonShape.Floating,
                            text = stringResource(R.string.limit_past_fees_screen_load_more_action),
                            onClick = onBackToMonth
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun LimitPastFeesItem(
    fees: LimitPastFees,
    onSelected: ((position: Int) -> Unit),
    granularity: LimitPastFeesGranularity
) {
    // fees.fees is divided by 100 as a float before currency formatting, so 1250 becomes 12.5.
    // Yearly rows get no subtitle.
    val description = if (granularity == LimitPastFeesGranularity.MONTHLY) {
        stringResource(
            R.string.limits_past_fees_row_fee_description,
            MappingManager.formatWithCurrency(fees.fees / 100F)
        )
    } else {
        null
    }
    val title = if (granularity == LimitPastFeesGranularity.MONTHLY) {
        // For monthly rows, the period goes through the Joda DateTime constructor, then is turned
        // into a capitalized month name and year. For yearly rows, the period is inserted as-is
        // into a string resource.
        DateTime(fees.period).toMonthNameAndYear().capitalize()
    } else {
        stringResource(R.string.past_fees_yearly_row_title, fees.period)
    }
    // The click passes billingId upward, even though the callback parameter is named position.
    electrumInteractiveLine(
        title = title,
        subtitle = description,
        endLineStyle = EndLineStyle.Arrow,
        onClick = {
            onSelected(fees.billingId)
        }
    )
}

@Preview
@Composable
fun LimitPastFeesListPreview() {
    // The preview uses a default UiState, so it shows only whatever that default state produces.
    ElectrumTheme {
        LimitPastFeesList(
            uiState = LimitPastFeesViewModel.UiState(),
            onBackToMonth = {},
            onPageChanged = {}
        )
    }
}
