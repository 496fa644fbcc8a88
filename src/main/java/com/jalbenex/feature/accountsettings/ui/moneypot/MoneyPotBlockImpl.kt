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

/**
 * Settings block for an account's money pot page: copying, sharing, viewing the page and, for
 * shared sub-accounts, account creation.
 */
class MoneyPotBlockImpl @Inject constructor() : MoneyPotBlock() {
  private lateinit var binding: AccountMoneyPotSettingsBlockBinding

  /**
   * Hidden when the account has no money pot web info or it is disabled.
   */
  override fun isApplicable(account: ActiveAccount): Boolean =
      account.findMoneyPotWebInfo()?.enabled ?: false

  override fun onViewCreated(
    view: View,
    account: ActiveAccount,
    activity: AccountActivity<*>
  ) {
    super.onViewCreated(view, account, activity)
    binding = AccountMoneyPotSettingsBlockBinding.bind(view)
    // Without web info there is no URL to show, so the compose container is left empty; the
    // binding above is still set first.
    val webInfo = account.findMoneyPotWebInfo() ?: return
    binding.composeContainer.setContent {
      ElectrumTheme {
        MoneyPotSettings(
            onCopyLink = { copyPageLink(activity, webInfo) },
            onSharePage = { activity.share(webInfo.shareUrl) },
            onSeePageDetails = {
              activity.accountSettingsNavigator.openAccountCreated(activity, account.account)
            },
            onSeeOnlinePage = {
              if (account is SubAccount) {
                // Sub-accounts open their own account screen rather than the web page.
                activity.navigators.accountNavigator.openSubAccount(activity, account)
              } else {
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

  private fun copyPageLink(
    activity: AccountActivity<*>,
    webInfo: MoneyPotWebInfo
  ) {
    // Copies the page URL, while sharing sends shareUrl instead.
    activity.copyToClipboard(
        label = "money_pot_link",
        value = webInfo.url,
        toastString = StringOrRes.of(R.string.account_activity_copy_page_link_success)
    )
  }
}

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
