/*
 * Renders a step where the user picks one savings project from a list of radio boxes and then
 * confirms it, skips the step, goes back or opens a "know more" link. ChooseSavingsProjectScreen
 * wraps the list in a sub-page scaffold and passes down the scaffold's modifier, with extra top
 * padding, along with the UI state's projects and selection. Neither composable holds state. The
 * highlighted item comes only from the selection in SavingsProjectUiState, and taps are just
 * forwarded to callbacks, so the caller must update that state for the highlight to move.
 */
package com.jalbenex.feature.account.impl.view.screen.createprojectpot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.core.platform.view.compose.ClickableDescriptionText
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxHorizontal
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.view.model.createprojectpot.SavingsProject
import com.jalbenex.feature.account.impl.view.model.createprojectpot.SavingsProjectUiState

/**
 * Lays the lazy list and the confirm button in one Box. The button is declared after the list, so
 * it is drawn on top of it, pinned to the bottom centre, while the list scrolls underneath.
 */
@Composable
private fun SavingsProjectList(
    modifier: Modifier = Modifier,
    savingsProjects: List<SavingsProject>,
    selectedProject: SavingsProject,
    onSelect: (SavingsProject) -> Unit,
    onConfirmButtonClicked: () -> Unit,
) {
    // A fixed height for the trailing spacer, not measured from the button. If the button grows
    // taller than this, the last item can stay partly hidden behind it.
    val itemSpacing = 60.dp
    Box(
        modifier = modifier.padding(horizontal = ElectrumTheme.spacers.m),
    ) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
        ) {
            // Keys are the title resource ids, so each project needs a distinct title resource:
            // duplicate keys make LazyColumn throw. An item shows as selected when it equals
            // selectedProject. If the selection is not in the list, no item is highlighted.
            items(items = savingsProjects, key = { it.title }) { project ->
                ElectrumRadioBoxHorizontal(
                    data = ElectrumRadioBoxItem.Horizontal(
                        title = stringResource(project.title),
                        description = stringResource(project.description),
                        titleColor = { ElectrumTheme.colors.text.primary },
                        descriptionColor = { ElectrumTheme.colors.text.secondary },
                    ),
                    selected = selectedProject == project,
                    onSelect = { onSelect(project) },
                )
            }
            // Leaves room below the list for the floating confirm button
            item { Spacer(modifier = Modifier.size(itemSpacing)) }
        }
        // Confirming ignores which item is selected here. The caller reads the selection from its
        // own state.
        ElectrumButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = ElectrumTheme.spacers.xs),
            shape = ElectrumButtonShape.Floating,
            text = stringResource(R.string.choose_savings_project_confirm_action_button),
            onClick = onConfirmButtonClicked,
        )
    }
}

/**
 * Public entry point. Every user action goes straight to the matching callback, and the list
 * content is taken unchanged from savingsProjectUiState.
 */
@Composable
fun ChooseSavingsProjectScreen(
    savingsProjectUiState: SavingsProjectUiState,
    onSavingsProjectSelected: (SavingsProject) -> Unit,
    onConfirmButtonClicked: () -> Unit,
    onKnowMoreClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onSkipStepClicked: () -> Unit,
) {
    // Horizontal content padding is zeroed here because SavingsProjectList applies its own
    // spacers.m horizontal padding. Keeping both would double the side margins.
    ElectrumSubPageStringScaffold(
        titleText = stringResource(R.string.choose_savings_project_title),
        subtitle = {
            ClickableDescriptionText(
                descriptionText = stringResource(R.string.choose_savings_project_subtitle),
                knowMoreTextRes = R.string.choose_savings_project_subtitle_know_more,
                onKnowMoreClicked = onKnowMoreClicked,
                descriptionTextStyle = TextStyle(textAlign = TextAlign.Justify),
            )
        },
        onBackClick = onBackPressed,
        showBackButton = true,
        actionTitle = stringResource(R.string.choose_savings_project_subtitle_skip),
        onAction = onSkipStepClicked,
        hasLazyContent = true,
        horizontalContentPadding = 0.dp,
    ) { modifier ->
        SavingsProjectList(
            modifier = modifier.padding(top = ElectrumTheme.spacers.m),
            savingsProjects = savingsProjectUiState.availableSavingsProject,
            selectedProject = savingsProjectUiState.selectedSavingsProject,
            onSelect = onSavingsProjectSelected,
            onConfirmButtonClicked = onConfirmButtonClicked,
        )
    }
}

/**
 * Builds the project list by reflection over the sealed subclasses of SavingsProject. The cast to
 * a non-null SavingsProject throws for any subclass that is not an object, because objectInstance
 * is then null.
 */
@Composable
@Preview
private fun ChooseSavingsProjectScreenAPreview() {
    ChooseSavingsProjectScreen(
        savingsProjectUiState = SavingsProjectUiState(
            availableSavingsProject = SavingsProject::class.sealedSubclasses
                .map { it.objectInstance as SavingsProject },
            selectedSavingsProject = SavingsProject.CHOICE_1,
        ),
        onSavingsProjectSelected = {},
        onConfirmButtonClicked = {},
        onKnowMoreClicked = {},
        onBackPressed = {},
        onSkipStepClicked = {},
    )
}
