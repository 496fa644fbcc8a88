/*
 * Shows the main account screen as a stack of blocks and offers a bottom sheet for sharing the
 * account's IBAN. createAccountBlocks chooses between a name and balance header and a centered
 * balance with action buttons, depending on requiresSocialDisplay. After that header it appends
 * transactions, sections and a footer. onShareClick reads the section items currently held by
 * accountViewModel and builds a single action from the IBAN section. A sticky event subscription
 * opens the offer end screen and then removes the event.
 */
package com.jalbenex.feature.account.view.v2.main

import com.jalbenex.core.R
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.feature.account.ContributorNavigator
import com.jalbenex.feature.account.requiresSocialDisplay
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.view.v2.common.AccountActionsBlock
import com.jalbenex.feature.account.view.v2.common.AccountBalanceBlock
import com.jalbenex.feature.account.view.v2.common.AccountCenteredBalanceBlock
import com.jalbenex.feature.account.view.v2.common.AccountNameBlock
import com.jalbenex.feature.account.view.v2.common.FooterAccountBlock
import com.jalbenex.feature.account.view.v2.common.TransactionBlock
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionItem
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionsBlock
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.lydiaoffer.model.event.OpenDiscoverLydiaOfferEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class MainAccountActivity: Hilt_MainAccountActivity<MainAccount>() {

    /**
     * The share action is added only when the app config enables IBAN sharing; whiteVersion plays
     * no part in the choice.
     */
    override fun setupToolbarAction(whiteVersion: Boolean) {
        if (appConfig.isShareIbanEnabled()) {
            addToolbarActionShare()
        }
    }

    override fun onShareClick() {
        // When the account has no IBAN, the single action uses the create IBAN text instead of the
        // share text.
        val shouldDisableRoofingButton = !account.hasIban()

        // If sectionItems has no value yet, the let block is skipped and the sheet is shown with
        // no action. When there is a list, it must contain an AccountSettingsIban item, because
        // first throws NoSuchElementException otherwise.
        val sheet = ElectrumBottomSheetNativeBuilder(activity = this, cancelableTouchOutside = true, cancelable = true)

        (accountViewModel.sectionItems.value)?.let { sections ->

            val sectionItemIban: AccountSectionItem.AccountSettingsIban =
                sections.first { it is AccountSectionItem.AccountSettingsIban } as AccountSectionItem.AccountSettingsIban

            val title =
                if (shouldDisableRoofingButton) getString(R.string.account_details_share_action_create_iban)
                else getString(R.string.account_details_share_action_iban)

            // Tapping the action passes the IBAN section item to clickShareBottomSheetAction and
            // then closes the sheet.
            sheet.addAction(text = title) {
                clickShareBottomSheetAction(sectionItemIban)
                sheet.dismiss()
            }
        }

        sheet.showUnlessStateSaved()
    }

    override fun createAccountBlocks(): List<BlockViewBinder<out ActiveAccount>> {
        return buildList {
            // Accounts that need social display get the name and balance blocks; all others get
            // the centered balance plus action buttons wired to onActionClick.
            if (account.requiresSocialDisplay()) {
                add(AccountNameBlock())
                add(AccountBalanceBlock())
            } else {
                add(AccountCenteredBalanceBlock())
                add(AccountActionsBlock(::onActionClick))
            }

            // When recent transactions change, this block calls refreshBalanceBlock so that the
            // balance shown stays in step.
            add(
                TransactionBlock(
                    onRecentTransactionsChange = ::refreshBalanceBlock,
                    historyItemViewBinder = historyItemViewBinder,
                )
            )

            add(AccountSectionsBlock())
            // The footer is given the account name as literal text, not as a string resource.
            add(FooterAccountBlock(accountName = StringOrRes.fromText(account.name)))
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    fun onOpenDiscoverLydiaOfferEvent(event: OpenDiscoverLydiaOfferEvent) {
        // Without an end date the method returns early, which skips removeSticky and leaves the
        // event in place.
        val maxStartDate: LocalDateTime = event.dateEnd ?: return
        navigator.lydiaOfferNavigator.navigateToOfferEnd(this, maxStartDate)
        // EventBus hands a sticky event to every new subscriber that registers, so removing it
        // stops a later registration from navigating again.
        removeSticky(event = event)
    }

    @Inject
    lateinit var contributorNavigator: ContributorNavigator

    @Inject
    lateinit var ibanTracker: IbanTracker

    /**
     * setupToolbarAction reads this to decide whether to show the share action.
     */
    @Inject
    lateinit var appConfig: AppConfig

    companion object
}
