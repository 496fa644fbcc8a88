/*
 * Renders the detail screen for one account member: a header, one switch line per setting, an
 * optional delete button and two popups. The public composable collects the selected contributor's
 * settings from the view model and passes them, with view model calls wrapped as lambdas, to a
 * private overload that only draws state and reports events. Toggling a switch changes that
 * setting and sends it to updateContributorSetting. The delete button calls
 * setProgressVisible(true). The revoke popup appears only when the state's
 * showRevokeConfirmationPopup is set, and the members-limit popup follows the view model's
 * isPopupVisible().
 */
package com.jalbenex.feature.members

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupPictureSize
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.accountsettings.impl.R

/**
 * Connects the view model to the stateless screen. The state is null until
 * selectedContributorSettings first emits, and the private overload draws an empty title and no
 * content until then.
 */
@Composable
fun AccountMemberDetails(
    viewModel: AccountMembersViewModel,
    onBackPressed: () -> Unit,
) {
    // collectAsState re-reads the flow on each emission and triggers recomposition. The initial
    // null is what the first frame sees.
    val accountMemberDetailsUiState =
        viewModel
            .selectedContributorSettings
            .collectAsState(initial = null)

    // isPopupVisible is read by a direct call during composition rather than collected.
    // onRemoveMember forwards both arguments in the same order removeMember takes them.
    AccountMemberDetails(
        state = accountMemberDetailsUiState.value,
        onBackPressed = onBackPressed,
        onSetProgressVisible = {
            viewModel.setProgressVisible(it)
        },
        onSetPopupVisible = {
            viewModel.setPopupVisible(it)
        },
        onUpdateSetting = {
            viewModel.updateContributorSetting(it)
        },
        onRemoveMember = { shouldDisplayMemberLimitPopupWhenTryingToDeleteLastMember: Boolean, contributor: Contributor ->
            viewModel.removeMember(shouldDisplayMemberLimitPopupWhenTryingToDeleteLastMember, contributor)
        },
        isPopupVisible = viewModel.isPopupVisible(),
    )
}

/**
 * Stateless version of the screen. Every user action leaves through a callback, and the only value
 * it changes itself is a setting's isChecked.
 */
@Composable
private fun AccountMemberDetails(
    state: SelectedContributorSettingsUiState?,
    onBackPressed: () -> Unit,
    onSetProgressVisible: (Boolean) -> Unit,
    isPopupVisible: Boolean,
    onSetPopupVisible: (Boolean) -> Unit,
    onUpdateSetting: (AccountMemberSetting) -> Unit,
    onRemoveMember: (Boolean, Contributor) -> Unit,
) {
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = state?.selectedContributor?.fullName ?: "",
            onBackClick = onBackPressed,
        ) { contentModifier: Modifier ->
            if (state != null) {
                // Box stacks its children. The delete button and the popups declared after the
                // LazyColumn are drawn over the list, and the button is pinned to the bottom
                // centre.
                Box(
                    modifier = contentModifier.fillMaxHeight(),
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s)
                    ) {
                        item {
                            Text(
                                modifier = Modifier.padding(
                                    top = ElectrumTheme.spacers.l,
                                    start = ElectrumTheme.spacers.l,
                                    end = ElectrumTheme.spacers.l,
                                ),
                                text = stringResource(
                                    R.string.account_member_details_rights_header,
                                    state.selectedContributor.firstName
                                ),
                                style = ElectrumTheme.typography.body.regular.copy(
                                    color = ElectrumTheme.colors.text.primary,
                                ),
                            )
                        }
                        state.settings.forEachIndexed { index, setting ->
                            item(key = index) {
                                // descriptionRes may be null. In that case no secondary text is
                                // passed, because let skips stringResource.
                                ElectrumInteractiveLine(
                                    name = stringResource(id = setting.titleRes),
                                    sequence = setting.descriptionRes?.let { stringResource(id = it) },
                                    endStyle = EndLineStyle.Switch(
                                        isChecked = setting.isChecked
                                    ),
                                    onCheckedChange = {
                                        setting.isChecked = it ?: false
                                        onUpdateSetting(setting)
                                    },
                                )
                            }
                            // Comparing with size - 1 keeps a divider from following the last
                            // setting. The unconditional divider item after the loop closes the
                            // list instead.
                            if (index != state.settings.size - 1) {
                                item {
                                    divider()
                                }
                            }
                        }
                        item {
                            divider()
                        }
                    }
                    // The button only raises the progress flag. Whether the confirmation popup
                    // then appears depends on showRevokeConfirmationPopup in the next emitted
                    // state.
                    if (state.canRemoveMember) {
                        ElectrumButton(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            text = stringResource(R.string.account_member_details_delete),
                            type = ElectrumButtonType.TextOnly(),
                            decoration = TextDecoration.Underline,
                        ) {
                            onSetProgressVisible(true)
                        }
                    }

                    // Each dismissal path of the limit popup ends in onSetPopupVisible(false),
                    // which is the only way this screen clears the flag.
                    if (isPopupVisible) {
                        ErrorMembersLimitReachedPopup { onSetPopupVisible(false) }
                    }

                    if (state.showRevokeConfirmationPopup) {
                        // Confirming first clears the progress flag, then requests removal with
                        // the state's flag and contributor. It navigates back only when
                        // shouldDisplayPopupMessageWhenTryingToRemoveMember is false; otherwise
                        // the user stays on this screen. Dismissing only clears the progress flag.
                        RevokeConfirmationPopup(
                            name = state.selectedContributor.fullName,
                            onConfirm = {
                                onSetProgressVisible(false)
                                onRemoveMember(state.shouldDisplayPopupMessageWhenTryingToRemoveMember, state.selectedContributor)
                                if (state.shouldDisplayPopupMessageWhenTryingToRemoveMember.not()) {
                                    onBackPressed()
                                }
                            },
                            onDismiss = { onSetProgressVisible(false) },
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun AccountMemberDetailsPreview() =
    ElectrumTheme {

    }

/**
 * Informational popup with an icon, a title, a description and one button. The outside-dismiss
 * request and the button both call the same onClick.
 */
@Composable
private fun ErrorMembersLimitReachedPopup(onClick: () -> Unit) {
    ElectrumPopup(onDismissRequest = { onClick() }) {
        Column(
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 48dp tile clipped to the theme's large radius, with the icon centred on a highlight
            // background. The icon has a null contentDescription, so accessibility services treat
            // it as decorative.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(ElectrumTheme.radius.lShape)
                    .background(ElectrumTheme.colors.background.highlight.z0),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(id = com.jalbenex.designsystem.R.drawable.ic_information),
                    contentDescription = null
                )
            }

            // Inner column with wider horizontal padding and larger spacing than the outer column,
            // holding the centred title and description texts.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ElectrumTheme.spacers.l),
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.members_limit_reached_popup_title),
                    textAlign = TextAlign.Center,
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.small.regular,
                )
                Text(
                    text = stringResource(id = R.string.members_limit_reached_popup_description),
                    textAlign = TextAlign.Center,
                    color = ElectrumTheme.colors.text.secondary,
                    style = ElectrumTheme.typography.small.regular,
                )
            }

            // The single call-to-action. Like the outside dismiss, it closes the popup through
            // onClick.
            ElectrumPopUpButton(
                text = stringResource(id = R.string.members_limit_reached_popup_cta),
                onClick = { onClick() },
            )
        }
    }
}

/**
 * Shows the limit popup with a no-op callback.
 */
@Preview
@Composable
private fun ErrorMembersLimitReachedPopupPreview() = ErrorMembersLimitReachedPopup { }

/**
 * Confirmation popup for removing a member. The name is substituted into the description string.
 * The cancel button and the outside-dismiss request both go to onDismiss, so only the primary
 * button confirms.
 */
@Composable
private fun RevokeConfirmationPopup(
    name: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    ElectrumPopup(
        onDismissRequest = onDismiss,
        title = stringResource(id = R.string.remove_member_confirmation_popup_title),
        pictureRes = com.jalbenex.designsystem.R.drawable.ic_information,
        pictureSize = ElectrumPopupPictureSize.CircleIcon,
        description = stringResource(id = R.string.remove_member_confirmation_popup_description, name),
    ) {
        ElectrumPopUpButton(
            text = stringResource(id = R.string.remove_member_confirmation_popup_confirm),
            type = ElectrumPopUpButtonType.Primary,
            onClick = onConfirm,
        )

        ElectrumPopUpButton(
            text = stringResource(id = R.string.remove_member_confirmation_popup_cancel),
            onClick = onDismiss,
        )
    }
}

@Preview
@Composable
private fun RevokeConfirmationPopupPreview() {
    // Shows the confirmation popup with a sample name and no-op callbacks.
    RevokeConfirmationPopup(
        name = "John",
        onConfirm = {},
        onDismiss = {},
    )
}
