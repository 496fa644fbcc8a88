/*
 * Renders the history screen's search-and-filter header. Text typed into the search field reaches
 * the caller only after a 300 ms pause. When the state is Success with showFilterHeader set, a
 * horizontally scrolling row of account, date and more-filters chips appears below the field. Each
 * chip maps the HistoryUIState to a LydiaChipType, Active when its filter holds a value and
 * Default otherwise, and all share historyChipsShimmer so they become shimmering placeholders
 * while Loading. The shimmer theme provided at the top wraps this content, and focus on the search
 * field is requested from a LaunchedEffect after composition.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.shimmer
import com.jalbenex.designsystem.electrum.molecules.chip.compose.LydiaChipType
import com.jalbenex.designsystem.electrum.molecules.chip.compose.LydiaChip
import com.jalbenex.designsystem.electrum.molecules.searchfield.compose.ElectrumSearchField
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryUIState
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * All callbacks are optional: null ones are handed to the field or chip as they are, and a null
 * onSearchChange is skipped through ?.invoke. shouldRequestFocus asks for focus on the search
 * field, while showMoreFilters and showAccountFilter only hide their chips.
 */
@Composable
public fun FiltersHeader(
    modifier: Modifier = Modifier,
    historyUIState: HistoryUIState,
    onAccountFilterClick: (() -> Unit)? = null,
    onMoreFiltersClick: (() -> Unit)? = null,
    onMonthYearClick: (() -> Unit)? = null,
    onSearchChange: ((String) -> Unit)? = null,
    onSearchClear: (() -> Unit)? = null,
    shouldRequestFocus: Boolean = false,
    showMoreFilters: Boolean = true,
    showAccountFilter: Boolean = true,
    onSearchDone: (() -> Unit)? = null
) {
    // Overrides the shimmer theme for everything below with six shades of the neutral z2
    // background. Their alpha goes 1, 0.75, 0.5, 0.25 and back up to 0.75, blended with Screen and
    // given no explicit colour stops.
    CompositionLocalProvider(
        LocalShimmerTheme provides defaultShimmerTheme.copy(
            blendMode = BlendMode.Screen,
            shaderColors = listOf(
                ElectrumTheme.colors.background.neutral.z2.copy(
                    alpha = 1f
                ),
                ElectrumTheme.colors.background.neutral.z2.copy(
                    alpha = 0.75f
                ),
                ElectrumTheme.colors.background.neutral.z2.copy(
                    alpha = 0.5f
                ),
                ElectrumTheme.colors.background.neutral.z2.copy(
                    alpha = 0.25f
                ),
                ElectrumTheme.colors.background.neutral.z2.copy(
                    alpha = 0.5f
                ),
                ElectrumTheme.colors.background.neutral.z2.copy(
                    alpha = 0.75f
                )
            ),
            shaderColorStops = null
        )
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Remembered so the same requester stays attached to the search field across
        // recompositions; the focus effect at the end uses it.
        val searchFocusRequester = remember { FocusRequester() }
        // Read to learn whether the window has focus; that value is one of the keys of the focus
        // effect.
        val windowInfo = LocalWindowInfo.current
        // Holds the pending delayed forward of search text, so a newer keystroke can cancel it.
        var debounceJob: Job? = null
        Column(
            modifier = modifier.padding(vertical = ElectrumTheme.spacers.s),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            horizontalAlignment = Alignment.Start
        ) {
            ElectrumSearchField(
                label = stringResource(R.string.history_adv_search_searchbar_placeholder),
                onValueChanged = {
                    // Debounce: only the last input within 300 ms is forwarded
                    debounceJob?.cancel()
                    debounceJob = coroutineScope.launch {
                        // Example: typing "a" and then "ab" 100 ms apart cancels the first job, so
                        // only "ab" is sent, 300 ms after the second key.
                        delay(300)
                        // Runs only if the delay completes uncancelled; when onSearchChange is
                        // null the text is dropped.
                        onSearchChange?.invoke(it)
                    }
                },
                onClear = onSearchClear,
                focusRequester = searchFocusRequester,
                imeAction = ImeAction.Done,
                onDone = onSearchDone
            )
            // The safe cast gives null for Loading, so the chip row is hidden both while loading
            // and when Success has showFilterHeader false; only the search field shows then.
            if ((historyUIState as? HistoryUIState.Success)?.showFilterHeader == true) {
                // Scrolls horizontally so the chips can extend past the available width instead of
                // being squeezed.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (showAccountFilter) {
                        AccountFilterChip(
                            historyUIState = historyUIState,
                            onClick = onAccountFilterClick
                        )
                    }
                    // The date chip has no visibility flag and appears whenever the row does.
                    MonthYearPickerChip(historyUIState = historyUIState, onClick = onMonthYearClick)
                    if (showMoreFilters) {
                        MoreFiltersChip(historyUIState = historyUIState, onClick = onMoreFiltersClick)
                    }
                }
            }
        }
        // Keyed on window focus and the flag, so the effect restarts whenever either changes. A
        // request made while the window lacks focus is skipped and runs again when focus returns,
        // as long as shouldRequestFocus is still true.
        LaunchedEffect(windowInfo.isWindowFocused, shouldRequestFocus) {
            if (windowInfo.isWindowFocused && shouldRequestFocus) {
                searchFocusRequester.requestFocus()
            }
        }
    }
}

/**
 * Shows the date filter chip. Loading yields an empty Default chip with no click handler, which
 * the shimmer modifier sizes and animates.
 */
@Composable
private fun MonthYearPickerChip(
    modifier: Modifier = Modifier,
    historyUIState: HistoryUIState = HistoryUIState.Loading,
    onClick: (() -> Unit)? = null
) {
    return LydiaChip(
        modifier = modifier.historyChipsShimmer(historyUIState),
        type = when (historyUIState) {
            is HistoryUIState.Loading -> LydiaChipType.Default(text = "")
            is HistoryUIState.Success ->
                historyUIState.historySubUIState.historyFilters.dateFilter.toDisplayString()?.let {
                    // A set date filter becomes the title and marks the chip Active;
                    // otherwise the Default "always" label is shown.
                    LydiaChipType.Active(text = it, onClick = onClick)
                } ?: LydiaChipType.Default(
                    text = stringResource(R.string.history_adv_search_date_picker_always),
                    onClick = onClick
                )
        }
    )
}

/**
 * The text is the same in both Success cases; only the chip type shows whether hasActiveFilters is
 * true, and both keep onClick.
 */
@Composable
public fun MoreFiltersChip(
    modifier: Modifier = Modifier,
    historyUIState: HistoryUIState = HistoryUIState.Loading,
    onClick: (() -> Unit)? = null
) {
    return LydiaChip(
        modifier = modifier.historyChipsShimmer(historyUIState),
        type = when (historyUIState) {
            is HistoryUIState.Loading -> LydiaChipType.Default(text = "")
            is HistoryUIState.Success ->
                if (historyUIState.historySubUIState.historyFilters.hasActiveFilters())
                    LydiaChipType.Active(
                        text = stringResource(R.string.history_adv_search_selectors_more_filters),
                        onClick = onClick
                    ) else
                    LydiaChipType.Default(
                        text = stringResource(R.string.history_adv_search_selectors_more_filters),
                        onClick = onClick
                    )
        }
    )
}

/**
 * Summarises how many accounts are selected, taken from the matched sorted accounts of a Success
 * state.
 */
@Composable
internal fun AccountFilterChip(
    modifier: Modifier = Modifier,
    historyUIState: HistoryUIState = HistoryUIState.Loading,
    onClick: (() -> Unit)? = null
) {
    // Any state other than Success, or a null list, gives an empty list, which selects the zero
    // title.
    val selectedAccounts = (historyUIState as? HistoryUIState.Success)?.matchedSortedAccounts
        ?.map { it.toHistoryAccount() } ?: listOf()
    // The count is passed twice, once to pick the plural form and once as the format argument; 3
    // accounts selects the form for 3 and writes 3 into it. Zero uses its own string instead of
    // the plural.
    val title = if (selectedAccounts.isEmpty()) stringResource(R.string.history_adv_search_selectors_accounts_format_zero) else pluralStringResource(
        R.plurals.history_adv_search_selectors_accounts_format,
        selectedAccounts.size,
        selectedAccounts.size
    )
    return LydiaChip(
        modifier = modifier.historyChipsShimmer(historyUIState),
        type = when {
            // Checked first, so Loading gets the empty placeholder even though a title was
            // computed above.
            historyUIState is HistoryUIState.Loading -> LydiaChipType.Default(text = "")
            // No selected accounts keeps the chip Default with the zero title; any count from one
            // up makes it Active.
            selectedAccounts.isEmpty() -> LydiaChipType.Default(
                text = title,
                onClick = onClick
            )
            else -> LydiaChipType.Active(text = title, onClick = onClick)
        }
    )
}

/**
 * Wrapped in composed so the chain is built in composition for each use site. Only for Loading
 * does it fix the chip to a 100.dp square and add the shimmer, which takes the theme provided in
 * FiltersHeader when used there.
 */
private fun Modifier.historyChipsShimmer(historyUIState: HistoryUIState): Modifier = composed {
    modifierIf(historyUIState is HistoryUIState.Loading) {
        size(100.dp).shimmer(800, 0)
    }
}

@Preview
@Composable
private fun FilterHeaderPreview() = ElectrumTheme {
    // Positional arguments fill modifier, then historyUIState. With Loading the chip row is
    // hidden, so only the search field renders.
    FiltersHeader(
        Modifier,
        HistoryUIState.Loading
    )
}

@Preview
@Composable
private fun FilterHeaderLoadingPreview() = ElectrumTheme {
    // Same Loading state passed through a named argument, so the output matches the preview above.
    FiltersHeader(
        historyUIState = HistoryUIState.Loading
    )
}

@Preview
@Composable
private fun AccountFilterChipPreview() = ElectrumTheme {
    // Previews the chip alone in Loading, where it is an empty Default chip under the 100.dp
    // shimmer.
    AccountFilterChip(
        Modifier,
        HistoryUIState.Loading
    )
}
