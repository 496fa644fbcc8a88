/*
 * Renders the operations filter card of the history advanced search. The card splits every
 * movement into the SCOPE and TYPE families and shows each family as a titled list of checkboxes.
 * Every toggle goes through updateMovementSelection, which rebuilds the selection from the current
 * set, splits it again by family and reports both lists to the caller, with a flag for each family
 * telling whether it is fully selected. The caller owns the selection and must pass the new one
 * back in as selectedMovements. InterAccounts checkboxes are disabled while inter-account is off,
 * and tapping one calls onInterAccountDisabledClick instead of changing the selection.
 */
package com.jalbenex.feature.history.view.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxLine
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxState
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCard
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCardType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.view.model.HistoryMovement

/**
 * Disabled takes priority over checked, so a selected movement that is disabled shows DISABLED
 * rather than CHECKED.
 */
@Composable
private fun CheckBoxOperation(
    label: String,
    checked: Boolean,
    disabled: Boolean = false,
    onCheckedChange: (ElectrumCheckboxState) -> Unit,
) {
    val state =
        if (disabled) {
            ElectrumCheckboxState.DISABLED
        } else {
            if (checked) {
                ElectrumCheckboxState.CHECKED
            } else {
                ElectrumCheckboxState.DEFAULT
            }
        }
    ElectrumCheckboxLine(
        name = label,
        state = state,
        onCheckedChange = onCheckedChange,
    )
}

@Composable
@Preview
private fun FiltersOperationSectionPreview() {
    ElectrumTheme {
    }
}

/**
 * Expandable section in Advanced search dedicated to Operations filtering
 */
@Composable
internal fun HistoryFiltersOperationSection(
    modifier: Modifier = Modifier,
    allMovement: List<HistoryMovement>,
    selectedMovements: List<HistoryMovement>,
    interAccountEnabled: Boolean,
    onInterAccountDisabledClick: () -> Unit,
    onMovementsListChange: (
        scopesMovements: List<HistoryMovement>,
        typeMovements: List<HistoryMovement>,
        isAllScopesMovementsSelected: Boolean,
        isAllTypeMovementsSelected: Boolean,
    ) -> Unit,
) {
    // Sets give SectionWithTitle fast membership checks and let updateMovementSelection add or
    // remove without creating duplicates; a duplicate entry in selectedMovements collapses to a
    // single one.
    val selectedMovementsSet = selectedMovements.toSet()
    // Kotlin's toSet keeps the original list order, so the checkboxes appear in the same order as
    // in allMovement.
    val allScopesMovementSet = allMovement.filter { it.family == HistoryMovement.HistoryMovementFamily.SCOPE }.toSet()
    val allOperationsMovementsSet =
        allMovement.filter { it.family == HistoryMovement.HistoryMovementFamily.TYPE }.toSet()
    // rememberSaveable keeps the expanded flag across configuration changes and process
    // recreation; the card starts expanded.
    val isExpanded = rememberSaveable { mutableStateOf(true) }
    ElectrumExpandableCard(
        modifier = modifier,
        title = stringResource(id = R.string.history_adv_search_advanced_filters_operation_title),
        state = isExpanded,
        type =
            if (selectedMovements.size != HistoryMovement.all.size) {
                // Highlight when not all movements are selected (= some filters applied)
                ElectrumExpandableCardType.Highlighted
            } else {
                // The highlight check compares only the count of selectedMovements with
                // HistoryMovement.all, not its contents.
                ElectrumExpandableCardType.None
            },
        content = {
            if (isExpanded.value) {
                Column {
                    // Only the scope section receives interAccountEnabled and the disabled-click
                    // callback, because only it can contain InterAccounts movements.
                    SectionWithTitle(
                        titleRes = R.string.history_adv_search_advanced_filters_type_operation_movements_subtitle,
                        movements = allScopesMovementSet,
                        interAccountEnabled = interAccountEnabled,
                        selectedMovements = selectedMovementsSet,
                        onInterAccountDisabledClick = onInterAccountDisabledClick,
                        onMovementChanged = { movement, newSelected ->
                            updateMovementSelection(
                                onMovementsListChange,
                                allScopesMovementSet,
                                allOperationsMovementsSet,
                                selectedMovementsSet,
                                movement,
                                newSelected,
                            )
                        },
                    )
                    // With the defaults (interAccountEnabled true and no callback), no checkbox in
                    // the type section is ever disabled.
                    SectionWithTitle(
                        titleRes = R.string.history_adv_search_advanced_filters_type_operation_types_subtitle,
                        movements = allOperationsMovementsSet,
                        selectedMovements = selectedMovementsSet,
                        onMovementChanged = { movement, newSelected ->
                            updateMovementSelection(
                                onMovementsListChange,
                                allScopesMovementSet,
                                allOperationsMovementsSet,
                                selectedMovementsSet,
                                movement,
                                newSelected,
                            )
                        },
                    )
                }
            }
        },
    )
}

/**
 * The set it works from is the selection captured at the last composition. Nothing is stored here,
 * so a second toggle before the caller recomposes starts from the old set again.
 */
private fun updateMovementSelection(
    onChange: (List<HistoryMovement>, List<HistoryMovement>, Boolean, Boolean) -> Unit,
    allScopesMovementSet: Set<HistoryMovement>,
    allOperationsMovementsSet: Set<HistoryMovement>,
    selectedMovementsSet: Set<HistoryMovement>,
    movement: HistoryMovement,
    isSelected: Boolean,
) {
    // Adding a movement that is already selected, or removing one that is not, leaves the set
    // unchanged, so the callback still fires with the same lists.
    val updated = if (isSelected) {
        selectedMovementsSet.plus(movement)
    } else {
        selectedMovementsSet.minus(movement)
    }
    val allSelectedScopesMovement =
        updated.filter { it.family == HistoryMovement.HistoryMovementFamily.SCOPE }
    val allSelectedOperationMovement =
        updated.filter { it.family == HistoryMovement.HistoryMovementFamily.TYPE }
    // The full-selection flags compare counts. For example, with three scope movements, two of
    // them selected, checking the third gives a scope list of size 3, so the flag is true;
    // unchecking any one then gives 2 and false.
    onChange(
        allSelectedScopesMovement,
        allSelectedOperationMovement,
        allScopesMovementSet.size == allSelectedScopesMovement.size,
        allOperationsMovementsSet.size == allSelectedOperationMovement.size,
    )
}

@Composable
private fun SectionWithTitle(
    @StringRes titleRes: Int,
    movements: Set<HistoryMovement>,
    interAccountEnabled: Boolean = true,
    selectedMovements: Set<HistoryMovement>,
    onInterAccountDisabledClick: (() -> Unit)? = null,
    onMovementChanged: (HistoryMovement, Boolean) -> Unit,
) {
    // Items are spaced by the theme's xs spacer, and the title also gets xs top padding to
    // separate it from the previous section.
    Column(verticalArrangement = Arrangement.spacedBy(space = ElectrumTheme.spacers.xs)) {
        Text(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.xs),
            text = stringResource(id = titleRes),
            style = ElectrumTheme.typography.summaryText,
            color = ElectrumTheme.colors.text.primary,
        )
        movements.forEach { allMovement ->
            // Only InterAccounts movements are disabled when inter-account is not enabled
            val disabled = allMovement is HistoryMovement.InterAccounts && !interAccountEnabled
            val label = stringResource(id = allMovement.titleRes)
            val movementSelected = selectedMovements.contains(allMovement)
            // The handler is remembered under every value it reads, so it is rebuilt only when the
            // disabled flag, a callback or the movement changes. This keeps stale callbacks from
            // being invoked.
            val onCheckedChange =
                remember(disabled, onInterAccountDisabledClick, onMovementChanged, allMovement) {
                    { newState: ElectrumCheckboxState ->
                        if (disabled) {
                            // A null callback turns a tap on a disabled box into a no-op.
                            onInterAccountDisabledClick?.invoke() ?: Unit
                        } else {
                            // Only a new CHECKED state counts as selected; any other state,
                            // including DEFAULT, reports false and removes the movement.
                            onMovementChanged(allMovement, newState == ElectrumCheckboxState.CHECKED)
                        }
                    }
                }
            CheckBoxOperation(
                label = label,
                checked = movementSelected,
                disabled = disabled,
                onCheckedChange = onCheckedChange
            )
        }
    }
}
