package com.jalbenex.feature.accountsettings.ui.moneypot

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.accountsettings.impl.R

/**
 * Card for the online page: a title, the page link with a copy icon, and a row of action buttons.
 * The url is displayed exactly as given.
 */
@Composable
public fun MoneyPotSettings(
    onCopyLink: () -> Unit,
    onSharePage: () -> Unit,
    onSeePageDetails: () -> Unit,
    onSeeOnlinePage: () -> Unit,
    url: String,
    showActions: Boolean,
    isHidden: Boolean
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = ElectrumTheme.colors.background.neutral.z0)
            .padding(
                start = ElectrumTheme.spacers.m,
                end = ElectrumTheme.spacers.m,
                top = ElectrumTheme.spacers.s
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.account_activity_create_page_title),
            style = ElectrumTheme.typography.headLine1
        )
        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The end padding keeps long link text from running under the copy icon, which sits
            // over the right edge of the same Box.
            Column(
                modifier = Modifier.padding(end = ElectrumTheme.spacers.xxl),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.account_online_page_link_title),
                    style = ElectrumTheme.typography.tiny.regular,
                )
                Text(
                    text = url,
                    style = ElectrumTheme.typography.body.regular.copy(color = ElectrumTheme.colors.text.highlight.action),
                )
            }
            // Padding comes before clickable, so the bottom padding lifts the icon but is not part
            // of its tap target.
            Icon(
                painter = painterResource(id = com.jalbenex.core.R.drawable.ic_copy_black),
                tint = ElectrumTheme.colors.text.primary,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(
                        bottom = ElectrumTheme.spacers.l
                    )
                    .clickable { onCopyLink() }
            )
        }
        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = ElectrumTheme.spacers.xs),
            verticalAlignment = Alignment.Top,
        ) {
            // Share is always shown, whatever isHidden and showActions are.
            ElectrumButton(
                size = ElectrumButtonSize.Tiny,
                type = ElectrumButtonType.Secondary,
                shape = ElectrumButtonShape.Stacked,
                onClick = { onSharePage() },
                text = stringResource(id = R.string.account_online_page_share),
            )
            // Viewing the web page and editing its details need both flags to allow them: the page
            // must not be hidden and showActions must be true. Otherwise the row holds only the
            // share button.
            if (!isHidden && showActions) {
                ElectrumButton(
                    size = ElectrumButtonSize.Tiny,
                    type = ElectrumButtonType.Secondary,
                    shape = ElectrumButtonShape.Stacked,
                    onClick = { onSeeOnlinePage() },
                    text = stringResource(id = R.string.account_online_page_see_web_page),
                )
                ElectrumButton(
                    size = ElectrumButtonSize.Tiny,
                    type = ElectrumButtonType.Secondary,
                    shape = ElectrumButtonShape.Stacked,
                    onClick = { onSeePageDetails() },
                    text = stringResource(id = R.string.account_online_page_edit),
                )
            }
        }
    }
}

@Preview
@Composable
public fun MoneyPotSettingsPreview() {
    ElectrumTheme {
        // With isHidden = true, this preview shows only the share button even though showActions
        // is true.
        MoneyPotSettings(
            onCopyLink = {},
            onSharePage = {},
            onSeePageDetails = {},
            onSeeOnlinePage = {},
            showActions = true,
            isHidden = true,
            url = "https://onlinepage.example/my-onlinepage-test"
        )
    }
}
