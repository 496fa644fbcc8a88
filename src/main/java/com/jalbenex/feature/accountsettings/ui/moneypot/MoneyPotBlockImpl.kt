/*
 * Shows a settings block for an account's online money pot page. `MoneyPotBlockImpl` counts as
 * applicable only when the account has enabled web info. Its `onViewCreated` binds the block's
 * view and fills a Compose container with `MoneyPotSettings`, wiring each callback to an action on
 * the hosting activity. `MoneyPotSettings` holds no state of its own: it draws the title, the
 * link, a copy icon and buttons, and only calls back into its caller. The two previews render it
 * with fixed sample values.
 */
package com.jalbenex.feature.accountsettings.ui.moneypot

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.extension.copyToClipboard
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.moneypot.MoneyPotBlock
import com.jalbenex.feature.accountsettings.impl.R
import com.jalbenex.monolith.databinding.AccountMoneyPotSettingsBlockBinding
import javax.inject.Inject
import org.jetbrains.anko.share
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType

class MoneyPotBlockImpl @Inject constructor() : MoneyPotBlock() {
  /**
   * Assigned only in `onViewCreated`; as a lateinit, reading it before that call throws
   * `UninitializedPropertyAccessException`.
   */
  private lateinit var binding: AccountMoneyPotSettingsBlockBinding

  /**
   * A missing web info makes the safe call yield null, which the elvis turns into false, so only
   * accounts whose web info exists and is enabled get this block.
   */
  override fun isApplicable(account: ActiveAccount): Boolean =
      account.findMoneyPotWebInfo()?.enabled ?: false

  override fun onViewCreated(
    view: View,
    account: ActiveAccount,
    activity: AccountActivity<*>
  ) {
    // The parent setup runs before binding, and binding happens before the null check below, so
    // the binding is set even when there is no web info.
    super.onViewCreated(view, account, activity)
    binding = AccountMoneyPotSettingsBlockBinding.bind(view)
    // With no web info this returns early, and `setContent` is never called on the container.
    val webInfo = account.findMoneyPotWebInfo() ?: return
    binding.composeContainer.setContent {
      ElectrumTheme {
        // `showActions` is true for a `SubAccount` whose `isGroupOrShared()` is true, or for any
        // `FreeMoneyPotAccount`; any other account gets false. `isHidden` is the inverse of
        // `webInfo.enabled`, because `onViewCreated` does not re-check it. For example, a shared
        // sub-account with enabled web info gives `showActions` = true and `isHidden` = false, so
        // all three buttons appear.
        MoneyPotSettings(
            onCopyLink = { copyPageLink(activity, webInfo) },
            onSharePage = { activity.share(webInfo.shareUrl) },
            onSeePageDetails = {
              activity.accountSettingsNavigator.openAccountCreated(activity, account.account)
            },
            onSeeOnlinePage = {
              if (account is SubAccount) {
                // The smart cast lets a sub-account open its in-app screen instead of loading the
                // URL.
                activity.navigators.accountNavigator.openSubAccount(activity, account)
              } else {
                // Any account that is not a `SubAccount` loads the page URL in a web view titled
                // with the account name.
                activity.openWebView(webInfo.url, account.name)
              }
            },
            url = webInfo.url,
            showActions = ((account as? SubAccount)?.isGroupOrShared() ?: false) || account is FreeMoneyPotAccount,
            isHidden = !webInfo.enabled
        )
      }
    }
  }

  /**
   * Copies the page URL under the fixed clipboard label and passes a success string resource for
   * the toast.
   */
  private fun copyPageLink(
    activity: AccountActivity<*>,
    webInfo: MoneyPotWebInfo
  ) {
    activity.copyToClipboard(
        label = "money_pot_link",
        value = webInfo.url,
        toastString = StringOrRes.of(R.string.account_activity_copy_page_link_success)
    )
  }
}

/**
 * Uses `showActions` = true and `isHidden` = false, so all three buttons render.
 */
@Preview
@Composable
private fun MoneyPotBlockImplPreview() {
  ElectrumTheme {
    MoneyPotSettings(
        onCopyLink = {},
        onSharePage = {},
        onSeePageDetails = {},
        onSeeOnlinePage = {},
        url = "https://preprod.app.example/pots?id=37665-pinned-2",
        showActions = true,
        isHidden = false
    )
  }
}

/**
 * All behaviour comes through the four callbacks. Share is always drawn, while "see web page" and
 * "edit" need both `!isHidden` and `showActions`.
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

    // Padding covers the start, end and top only, so the last row sits at the column's bottom
    // edge.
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
        // The box stacks the link text and the copy icon. The column's `xxl` end padding keeps a
        // long URL from running under the icon, which is aligned to the box's end.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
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
            // Because `clickable` comes after `padding` in the chain, the extra bottom space is
            // outside the touch area. That padding also lifts the icon above the vertical centre.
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
        // The buttons are spaced by `xs`, and the row fills the full width even when only Share is
        // shown.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = ElectrumTheme.spacers.xs),
            verticalAlignment = Alignment.Top,
        ) {
            ElectrumButton(
                size = ElectrumButtonSize.Tiny,
                type = ElectrumButtonType.Secondary,
                shape = ElectrumButtonShape.Stacked,
                onClick = { onSharePage() },
                text = stringResource(id = R.string.account_online_page_share),
            )
            // Both conditions must hold. For example, `showActions` = true with `isHidden` = true
            // still leaves only the Share button.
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

/**
 * With `isHidden` = true this preview shows only the Share button, even though `showActions` is
 * true.
 */
@Preview
@Composable
public fun MoneyPotSettingsPreview() {
    ElectrumTheme {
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
