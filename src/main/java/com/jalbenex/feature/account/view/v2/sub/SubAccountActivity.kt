/*
 * Shows one sub-account as a list of view blocks and builds its toolbar and share menu from the
 * account's state. It uses the account, view model, navigators and tracker that it inherits from
 * its generated base class. Archived accounts get a fixed read-only layout with a restore block.
 * Active accounts get a layout that depends on social display and on the checkpoints config flag.
 * On creation a social money pot may trigger an in-app review prompt, and a sticky bus event can
 * send the user to the offer-end screen.
 */
package com.jalbenex.feature.account.view.v2.sub

import android.os.Bundle
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.util.requestInAppReview
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.feature.account.ContributorNavigator
import com.jalbenex.feature.account.isSocialMoneyPot
import com.jalbenex.feature.account.requiresSocialDisplay
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.view.v2.checkpoints.ui.AccountCheckpointsBlock
import com.jalbenex.feature.account.view.v2.common.AccountActionsBlock
import com.jalbenex.feature.account.view.v2.common.AccountBalanceBlock
import com.jalbenex.feature.account.view.v2.common.AccountBankStatementsBlock
import com.jalbenex.feature.account.view.v2.common.AccountCenteredBalanceBlock
import com.jalbenex.feature.account.view.v2.common.AccountNameBlock
import com.jalbenex.feature.account.view.v2.common.FooterAccountBlock
import com.jalbenex.feature.account.view.v2.common.TransactionBlock
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionItem
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionsBlock
import com.jalbenex.feature.lydiaoffer.model.event.OpenDiscoverLydiaOfferEvent
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.paywall.PayWallNavigator
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class SubAccountActivity : Hilt_SubAccountActivity<SubAccount>() {
    @Inject
    lateinit var contributorNavigator: ContributorNavigator
    @Inject
    lateinit var payWallNavigator: PayWallNavigator
    @Inject
    lateinit var ibanTracker: IbanTracker
    @Inject
    lateinit var appConfig: AppConfig

    /**
     * The share action depends on the same checkpoints flag that adds the checkpoints block, and
     * is left out for social money pots. Only safety-mattress accounts get the info action.
     */
    override fun setupToolbarAction(whiteVersion: Boolean) {
        if (appConfig.isCheckpointsEnabled() && !account.isSocialMoneyPot())
            addToolbarActionShare()

        if (account.accountType == SubAccount.AccountType.SAFETY_MATTRESS) {
            addToolbarActionInfo()
        }
    }

    /**
     * Builds a bottom sheet with up to three actions: money pot, members and IBAN. Each action
     * hands its section item to clickShareBottomSheetAction and then dismisses the sheet itself.
     * If no condition holds, the sheet is still shown with no actions.
     */
    override fun onShareClick() {
        val isOwner = account.isOwnedByUser()
        val isOwnerMp2 = isOwner && (account as? SubAccount)?.isMoneyPotType() == true

        val hasMoneyPotWebInfo = account.findMoneyPotWebInfo()?.enabled == true
        // Both flags need a money-pot-type SubAccount. An owner whose web info is enabled makes
        // both true, and the contributor branch below wins, so the share-URL label is used rather
        // than the activate-URL label.
        val isContributorMp2 = hasMoneyPotWebInfo && (account as? SubAccount)?.isMoneyPotType() == true

        val hasIban = account.hasIban()
        val canCreateIban = !hasIban

        // Members can be invited only when the owner may grant access and the account is a
        // fundable kind.
        val canDisplayMembers = account.owner.canGrantAccess && (account as? SubAccount)?.isFundableKind() == true


        val bottomSheetBuilder = ElectrumBottomSheetNativeBuilder(this, cancelableTouchOutside = false, cancelable = false)

        if (isContributorMp2 || isOwnerMp2) {
            val url = if (isContributorMp2) {
                com.jalbenex.core.R.string.account_details_share_action_online_url
            } else {
                com.jalbenex.core.R.string.account_details_activate_action_online_url
            }.let(this::getString)

            bottomSheetBuilder.addAction(url) {
                val clickEvent = AccountSectionItem.AccountSettingsMoneyPot(account)
                // The click event carries its own callback, so creating the money pot later
                // enables it on the same account object the event was built with.
                clickEvent.onCreateMoneyPot = {
                    accountViewModel.getAccountSections().enableAccountMoneyPot(clickEvent.account)
                }
                clickShareBottomSheetAction(clickEvent)
                bottomSheetBuilder.dismiss()
            }
        }

        if (canDisplayMembers) {
            val membersLink = com.jalbenex.core.R.string.account_details_share_action_invite_members
                .let(this::getString)
            bottomSheetBuilder.addAction(membersLink) {
                clickShareBottomSheetAction(AccountSectionItem.AccountSettingsMembers(account))
                bottomSheetBuilder.dismiss()
            }
        }

        // The IBAN action appears only if the view model's current section items already contain
        // an IBAN settings item. If sectionItems is null or has no such item, the action is left
        // out, and the existing item is reused as the click payload.
        accountViewModel.sectionItems.value?.let { items ->
            items.firstOrNull { it is AccountSectionItem.AccountSettingsIban }
        }?.let { ibanSectionItem ->
            val ibanLink = if (canCreateIban) {
                com.jalbenex.core.R.string.account_details_share_action_create_iban
            } else {
                com.jalbenex.core.R.string.account_details_share_action_iban
            }.let(this::getString)

            bottomSheetBuilder.addAction(ibanLink) {
                clickShareBottomSheetAction(ibanSectionItem)
                bottomSheetBuilder.dismiss()
            }
        }

        bottomSheetBuilder.showUnlessStateSaved()
    }

    /**
     * An archived account is not refreshed after an action.
     */
    override fun shouldRefreshAfterAction() = !account.isArchived

    override fun createAccountBlocks(): List<BlockViewBinder<out ActiveAccount>> {
        return if (account.isArchived) {
            getArchivedSubAccountBlocks()
        } else {
            getSubAccountBlocks()
        }
    }

    /**
     * The base order is name, balance, transactions, restore, footer. For an owner with
     * bank-statement flipping enabled, the statements block goes in at the restore block's index,
     * 3. That gives name, balance, transactions, statements, restore, footer.
     */
    private fun getArchivedSubAccountBlocks(): List<BlockViewBinder<out ActiveAccount>> =
        mutableListOf<BlockViewBinder<out ActiveAccount>>(
            AccountNameBlock(),
            AccountBalanceBlock(),
            TransactionBlock({ refreshBalanceBlock() }, historyItemViewBinder),
            RestoreAccountBlock(),
            FooterAccountBlock(StringOrRes.fromText(account.name)),
        ).apply {
            if (account.owner.isOwner && isBankStatementFlippingEnabled()) {
                // Bank statements are inserted just before the restore block
                val restoreBlockIndex = indexOfFirst { it is RestoreAccountBlock }
                add(
                    restoreBlockIndex,
                    AccountBankStatementsBlock(
                        onClickListener = {
                            bankStatementNavigator.openAccountStatements(
                                this@SubAccountActivity, account, account.createdAt
                            )
                        }
                    )
                )
            }
        }

    /**
     * A single balance block instance is created up front because the footer's cash-out success
     * callback points at its suggestTransfer.
     */
    private fun getSubAccountBlocks(): List<BlockViewBinder<out ActiveAccount>> {
        val transactionBlock = TransactionBlock({ refreshBalanceBlock() }, historyItemViewBinder)
        val balanceBlock = AccountBalanceBlock({
            // Cash-in is tracked only when the account type is non-null.
            account.accountType?.apply {
                accountTracker.trackOnCashInClicked(toTrackingAccountType())
            }
        }, onCashOutTransferred = {
            accountTracker.trackTransferCashOutFundsSocialWallet()
        }, onCashOutKept = {
            accountTracker.trackKeepCashOutFundsSocialWallet()
        })
        return buildList<BlockViewBinder<out ActiveAccount>> {
            // Social display uses the name plus the full balance block with its tracking
            // callbacks. Other accounts get a centered balance and an actions block routed to
            // onActionClick.
            if (account.requiresSocialDisplay()) {
                add(AccountNameBlock())
                add(balanceBlock)
            } else {
                add(AccountCenteredBalanceBlock())
                add(AccountActionsBlock(::onActionClick))
            }

            add(AccountObjectiveBlock(accountTracker, navigators.accountNavigator))
            add(AccountBudgetBlock(navigators.accountNavigator))
            add(transactionBlock)
            if (appConfig.isCheckpointsEnabled()) {
                add(AccountCheckpointsBlock())
            }
            add(AccountSectionsBlock())
            add(
                FooterAccountBlock(
                    accountName = StringOrRes.fromText(account.name),
                    onCashOutSuccess = balanceBlock::suggestTransfer
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page check runs only when the picture-popup check returned false. The review is
        // requested only when both returned false.
        if (account.resolveAccountType() == SubAccount.AccountType.SOCIAL_MONEYPOT) {
            shouldOpenMoneyPotPicturePopup()
                .takeIf { !it && !shouldOpenMoneyPotPage() }
                ?.also {
                    requestInAppReview()
                }
        }
    }

    /**
     * Sticky, so an event posted before this screen registers is still delivered, on the main
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenDiscoverLydiaOfferEvent(event: OpenDiscoverLydiaOfferEvent) {
        // Without an end date nothing happens and the sticky event stays in place. With one, it
        // navigates and then removes the sticky event so it is not delivered again.
        event.dateEnd?.let {
            navigators.lydiaOfferNavigator.navigateToOfferEnd(this, it)
            removeSticky(event)
        }
    }
}
