/*
 * Compose page for advanced history filters, drawn inside a modal bottom sheet. On entry, one
 * effect opens the sheet and another watches its visibility, calling back once the sheet is hidden
 * again. The selected movements are rebuilt from the scope and type lists of the shown infos and
 * fed to the operation section. Each change there is split back into a scope filter and a type
 * filter and reported through two callbacks. Reset and apply go straight to the caller's handlers.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.filters.HistoryDateFilter
import com.jalbenex.feature.history.model.filters.HistoryLydiaCardFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.history.view.model.HistoryMovement
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/** What the advanced filters page shows of the filters being edited. */
internal data class HistoryAdvancedFiltersInfos(
    val dateFilterInfoData: HistoryDateFilter,
    val interAccountFilter: List<String>,
    val movementTypeFilters: List<HistoryMovementType>,
    val movementScopeFilters: List<HistoryMovementScope>,
    val lydiaCardsFilters: List<String>,
)

/**
 * The advanced filters page, in [bottomSheetState]'s sheet: the operation section, then
 * [belowFiltersContent] (the period), and the buttons to reset and to apply. The sheet opens when
 * the page is first shown; once it has been hidden again, [onAnimationFinished] runs.
 * [infosForShowcase] gives the movements shown as selected. The period is edited in place, so
 * [onFilterDate] and [belowFiltersContentActionButtonPreListener] are not needed here, and no
 * card or account list reaches this page for [onSelectedCardsFilter].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun HistoryAdvancedFiltersScreen(
    bottomSheetState: ModalBottomSheetState,
    belowFiltersContent: @Composable () -> Unit,
    belowFiltersContentActionButtonPreListener: () -> Unit,
    onBackPressed: () -> Unit,
    onResetFilters: () -> Unit,
    onActionButtonClick: () -> Unit,
    infosForShowcase: HistoryAdvancedFiltersInfos,
    onFilterDate: () -> Unit,
    onAnimationFinished: () -> Unit,
    onInterAccountClickListener: () -> Unit,
    onSelectedMovementTypeFilter: (HistoryMovementTypeFilter) -> Unit,
    onSelectedMovementScopeFilter: (HistoryMovementScopeFilter) -> Unit,
    onSelectedCardsFilter: (HistoryLydiaCardFilter) -> Unit,
    hasMultipleAccounts: Boolean,
) {
    /**
     * Keyed on the sheet state, so the sheet opens once per state instance rather than on every
     * recomposition; a new state object opens it again.
     */
    LaunchedEffect(bottomSheetState) {
        // show suspends until the opening animation finishes or is interrupted.
        bottomSheetState.show()
    }
    /**
     * This is a separate effect because show suspends in the first one; sharing one coroutine
     * would start watching only after opening. For visibility false, true, false, the first false
     * is dropped, true is filtered out, and the last false calls onAnimationFinished once.
     */
    LaunchedEffect(bottomSheetState) {
        // The first value is the state before opening; only a later hide ends the page.
        snapshotFlow { bottomSheetState.isVisible }
            .drop(1)
            .filter { isVisible -> !isVisible }
            .collect { onAnimationFinished() }
    }

    /**
     * Scopes come first, then types, in one combined list; for example, one scope filter and two
     * type filters give three selected movements.
     */
    val selectedMovements = infosForShowcase.movementScopeFilters.map(HistoryMovement::fromScope) +
        infosForShowcase.movementTypeFilters.map(HistoryMovement::fromType)

    Box {
        // The whole page lives in customView, and this composable draws nothing in the empty
        // content slot; a dismiss request on the sheet goes to onBackPressed.
        HistoryBottomSheet(
            sheetState = bottomSheetState,
            customView = {
                Box {
                    // The column scrolls so long filter lists stay reachable; the validate button
                    // sits outside it in the same Box, so it stays put while the column scrolls.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = ElectrumTheme.spacers.m),
                    ) {
                        Text(
                            text = stringResource(R.string.history_adv_search_advanced_filters_title),
                            color = ElectrumTheme.colors.text.primary,
                            style = ElectrumTheme.typography.headLine2,
                        )
                        // Inter-account entries are enabled only with several accounts, and a tap
                        // on the disabled entry goes to onInterAccountClickListener. On each
                        // change, movements without a scope or without a type are dropped by
                        // mapNotNull. Both filters are always reported together, scope first, each
                        // with its own all-selected flag.
                        HistoryFiltersOperationSection(
                            modifier = Modifier.padding(top = ElectrumTheme.spacers.l),
                            allMovement = HistoryMovement.all,
                            selectedMovements = selectedMovements,
                            interAccountEnabled = hasMultipleAccounts,
                            onInterAccountDisabledClick = onInterAccountClickListener,
                            onMovementsListChange = { scopesMovements, typeMovements, isAllScopesSelected, isAllTypesSelected ->
                                onSelectedMovementScopeFilter(
                                    HistoryMovementScopeFilter(isAllScopesSelected, scopesMovements.mapNotNull { it.scope }),
                                )
                                onSelectedMovementTypeFilter(
                                    HistoryMovementTypeFilter(isAllTypesSelected, typeMovements.mapNotNull { it.type }),
                                )
                            },
                        )
                        // Caller-supplied section placed between the operation filters and the
                        // reset button.
                        belowFiltersContent()
                        // Secondary button that only calls onResetFilters; any clearing of the
                        // draft is the caller's work.
                        ElectrumButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = ElectrumTheme.spacers.l),
                            type = ElectrumButtonType.Secondary,
                            text = stringResource(R.string.history_adv_search_advanced_filters_delete_CTA),
                            onClick = onResetFilters,
                        )
                        // Room for the floating validate button under the last section.
                        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xxl))
                    }
                    // Always visible and drawn after the column, so it overlays the column's
                    // bottom, where the spacer keeps room for it.
                    AnimatedValidateButton(visible = true, onClick = onActionButtonClick)
                }
            },
            onDismissRequest = onBackPressed,
            content = {},
        )
    }
}
