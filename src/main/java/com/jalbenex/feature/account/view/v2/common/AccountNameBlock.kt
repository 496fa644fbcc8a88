/*
 * Shows the account name as a full-width strip with rounded top corners. The binder fills a
 * Compose view with NameView and marks the account as shared only for a LydiaAccount with more
 * than one contributor. NameView turns the name into an annotated string and appends an inline
 * two-users icon when the account is shared. It then draws the result in a full-width row. Two
 * previews render the plain and shared forms.
 */
package com.jalbenex.feature.account.view.v2.common

import android.view.View
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountComposeViewBinding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.jalbenex.designsystem.core.appendIcon
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class AccountNameBlock:
    BlockViewBinder<ActiveAccount>(R.layout.account_compose_view, 0f) {

    override fun bindView(
        view: View,
        account: ActiveAccount,
        activity: AccountActivity<*>,
    ) {
        super.bindView(view, account, activity)

        AccountComposeViewBinding.bind(view)
            .apply {
                composeView.setContent {
                    // Any other account type, and a LydiaAccount with zero or one contributor,
                    // shows without the shared icon.
                    NameView(
                        account.name,
                        account is LydiaAccount && account.contributors.size > 1)
                }
            }
    }
}

@Composable
fun NameView(
    name: String,
    isShared: Boolean,
) {
    ElectrumTheme {
        // Shared accounts get a trailing "two users" icon after their name
        val formattedName = if (isShared) {
            // The icon is sized at 1.em, so it scales with the font size. It uses the same
            // opposite primary color as the name text.
            name.toElectrumAnnotatedString()
                .appendIcon(
                    iconId = "ic_two_users_first_filled",
                    painter = painterResource(R.drawable.ic_two_users_first_filled),
                    color = ElectrumTheme.colors.text.opposite.primary,
                    width = 1.em,
                    spacing = ElectrumTheme.spacers.sm,
                )
        } else {
            // Without sharing, the name still goes through the same conversion, so the Text below
            // can read annotatedString and inlineContentMap in both cases.
            name.toElectrumAnnotatedString()
        }

        // Only the top corners are rounded, which leaves the bottom edge square.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ElectrumTheme.colors.background.highlight.z0,
                    shape = RoundedCornerShape(
                        topStart = ElectrumTheme.radius.m,
                        topEnd = ElectrumTheme.radius.m,
                    )
                )
        ) {
            // Weight 1f makes the text take the row's remaining width. Long names wrap to at most
            // two 38sp lines and end with an ellipsis. Start, top and end padding come from the
            // medium spacer, with none at the bottom.
            Text(
                text = formattedName.annotatedString,
                inlineContent = formattedName.inlineContentMap,
                color = ElectrumTheme.colors.text.opposite.primary,
                style = ElectrumTheme.typography.body.semiBold,
                lineHeight = 38.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(
                        start = ElectrumTheme.spacers.m,
                        top = ElectrumTheme.spacers.m,
                        end = ElectrumTheme.spacers.m,
                    )
            )
        }
    }
}

@Composable
@Preview
fun PreviewMainAccount() {
    NameView(name = "Lydia", isShared = false)
}

/**
 * The long name tests the two-line ellipsis together with the trailing icon.
 */
@Composable
@Preview
fun PreviewSharedAccount() {
    NameView(name = "Duo account with a long name", isShared = true)
}
