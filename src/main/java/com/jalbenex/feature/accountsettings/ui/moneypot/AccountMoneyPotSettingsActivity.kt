/*
 * Shows a money pot's settings in Compose, driven by the view model's account LiveData. The title
 * follows the account name, and the settings body appears only when the account is an
 * ActiveAccount that has money pot web info. Link actions go straight to the clipboard, the share
 * sheet or a web view without passing through the view model. The view model is asked to sync on
 * every resume, and its disable result is observed for the life of the activity.
 */
package com.jalbenex.feature.accountsettings.ui.moneypot

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.jalbenex.core.extension.copyToClipboard
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.appwidget.RequestPinAppWidget
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.result.Result
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.CoverGalleryNavigator
import com.jalbenex.feature.account.model.mapper.AccountModelMapper
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.SaveMoneyPot
import com.jalbenex.feature.account.usecase.SaveMoneyPotPicture
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.accountsettings.impl.R
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.share

/**
 * Settings of an account's money pot page: its link, to copy or share, and the page itself. The
 * account comes under "PARAM_ACCOUNT"; the screen closes once the page is disabled.
 */
@AndroidEntryPoint
class AccountMoneyPotSettingsActivity : Hilt_AccountMoneyPotSettingsActivity() {

    @Inject
    lateinit var mapper: AccountModelMapper

    @Inject
    lateinit var tracker: AccountTracker

    @Inject
    lateinit var coverGalleryNavigator: CoverGalleryNavigator

    @Inject
    lateinit var synchronizer: FeatureSynchronizer

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var requestPinAppWidget: RequestPinAppWidget

    @Inject
    lateinit var saveMoneyPot: SaveMoneyPot

    @Inject
    lateinit var saveMoneyPotPicture: SaveMoneyPotPicture

    /**
     * viewModels() keeps one instance across configuration changes, so the sync in onResume and
     * the disable observer in onCreate both act on the same view model.
     */
    private val viewModel by viewModels<AccountMoneyPotSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // Null until the LiveData first emits, so the title falls back to an empty string
                // and the body renders nothing on that first frame.
                val account by viewModel.accountV2Data.observeAsState()
                ElectrumSubPageStringScaffold(
                    title = account?.name.orEmpty(),
                    onBackClick = { finish() },
                ) {
                    // An account that is not an ActiveAccount, or one with no money pot web info,
                    // gives null here and leaves the scaffold body empty instead of failing.
                    val webInfo = (account as? ActiveAccount)?.findMoneyPotWebInfo()
                    if (webInfo != null) {
                        // The page-details and online-page actions both open the same url in a web
                        // view titled with the account name; isHidden is the inverse of
                        // webInfo.enabled, so a disabled page shows as hidden.
                        MoneyPotSettings(
                            onCopyLink = {
                                copyToClipboard(
                                    label = "money_pot_link",
                                    value = webInfo.url,
                                    toastString = StringOrRes.of(R.string.account_activity_copy_page_link_success),
                                )
                            },
                            onSharePage = { share(webInfo.shareUrl) },
                            onSeePageDetails = { openWebView(webInfo.url, account?.name) },
                            onSeeOnlinePage = { openWebView(webInfo.url, account?.name) },
                            url = webInfo.url,
                            showActions = true,
                            isHidden = !webInfo.enabled,
                        )
                    }
                }
            }
        }
        // Only a Success result closes the screen; any other result keeps it open.
        observe(viewModel.disableResult) { result -> if (result is Result.Success) finish() }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the activity returns to the foreground, not only after creation, so the
        // account shown is refreshed on every return.
        viewModel.sync()
    }
}
