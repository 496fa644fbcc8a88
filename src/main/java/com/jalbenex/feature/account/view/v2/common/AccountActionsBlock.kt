/*
 * Draws the account's quick actions as a row of round icon buttons, each with a label, inside a
 * Compose view hosted by a layout-based block. On bind, the block sets Compose content that
 * collects the activity view model's action list as state, so the row recomposes whenever that
 * list changes. Each action takes its background, border, tint and clickability from two things:
 * whether it is enabled, and whether it is an active link-card action.
 */
package com.jalbenex.feature.account.view.v2.common

import android.view.View
import androidx.compose.runtime.collectAsState
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountComposeViewBinding
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.customShadow
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.core.testableHierarchy
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.viewmodel.AccountViewModel.AccountAction

/**
 * Passes its layout resource and 0.0f to the base binder, and forwards every button tap to the
 * lambda given here.
 */
class AccountActionsBlock(
    private val onActionClick: (AccountViewModel.AccountAction) -> Unit
) : BlockViewBinder<ActiveAccount>(
    R.layout.account_compose_view,
    0.0f
) {
    override fun  bindView(
            view: View,
            account: ActiveAccount,
            activity: AccountActivity<*>
        ) {
            super.bindView(view, account, activity)

            val binding = AccountComposeViewBinding.bind(view)
            binding.composeView.setContent {
                // The state is collected inside setContent, so Compose tracks it and redraws the
                // buttons on each new action list.
                val actions = activity.accountViewModel.accountActions.collectAsState().value
                AccountActionsBlockView(actions, onActionClick)
            }
        }
    }

@Preview
@Composable
private fun AccountActionsBlockViewPreview() {
    ElectrumTheme { }
}

@Composable
fun AccountActionsBlockView(
    actions: List<AccountAction>,
    onActionClick: (AccountAction) -> Unit,
) {
    ElectrumTheme {
        Row(
            modifier = Modifier
                .testableHierarchy()
                .fillMaxWidth()
                .padding(
                    top = ElectrumTheme.spacers.s,
                    bottom = ElectrumTheme.spacers.l
                ),
            horizontalArrangement = Arrangement.spacedBy(
                ElectrumTheme.spacers.s,
                Alignment.Start
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Produces one button per action in list order. An empty list yields an empty row that
            // still keeps its padding.
            for (action in actions) {
                AccountActionView(
                    action = action,
                    onActionClick = onActionClick,
                )
            }
        }
    }
}

@Composable
private fun AccountActionView(
    action: AccountAction,
    onActionClick: (AccountAction) -> Unit,
) {
    // Only an active LinkCardAction counts here. An inactive one is styled like any other action.
    val isLinkCard =
        action is AccountAction.LinkCardAction && action.isActive

    val borderColor = ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.1f)
    val rippleColor = ElectrumTheme.colors.background.neutral.z2

    // isLinkCard is checked first, so an active link-card action gets highlight z0 even when it is
    // disabled. Other enabled actions get highlight z1, and disabled ones get neutral z2.
    val backgroundColor =
        if (isLinkCard) ElectrumTheme.colors.background.highlight.z0
        else if (action.isEnabled) ElectrumTheme.colors.background.highlight.z1
        else ElectrumTheme.colors.background.neutral.z2

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters here. The shadow is applied before clip, so the clip does not cut
        // it off. The click target and ripple come after clip, so they stay circular. Background
        // and border come before padding, so they cover the padded area.
        Icon(
            painter = painterResource(action.icon),
            contentDescription = null,
            modifier = Modifier
                .testTag(action.accessibilityId)
                .customShadow(
                    alpha = 0.15f,
                    color = Color.Black,
                    cornerRadius = ElectrumTheme.radius.l,
                    blurRadius = 20.dp,
                    offsetY = 4.dp,
                    offsetX = 4.dp
                )
                .clip(CircleShape)
                .modifierIf(action.isEnabled) {
                    rippleClickable(indicationColor = rippleColor) {
                        onActionClick(action)
                    }
                }
                .background(backgroundColor)
                .modifierIf(!isLinkCard) {
                    Modifier.border(4.dp, borderColor, CircleShape)
                }
                .padding(ElectrumTheme.spacers.m),
            tint = if (action.isEnabled)
                ElectrumTheme.colors.text.highlight.action
            else
                ElectrumTheme.colors.text.disabled
        )
        // The label's colour follows the enabled flag in the same way as the icon tint.
        Text(
            text = stringResource(action.text),
            modifier = Modifier
                .padding(
                    top = ElectrumTheme.spacers.xs
                ),
            color = if (action.isEnabled)
                ElectrumTheme.colors.text.primary
            else
                ElectrumTheme.colors.text.disabled,
            style = ElectrumTheme.typography.small.regular
        )
    }
}
