/*
 * Shows the balance header of an account screen: the amount, an update date or money-pot line, a
 * bonus-prime banner and the cash-in, share and cash-out actions. bindView runs its steps in a
 * fixed order: bindBalance picks the target amount and hidden flag, the prime and action views are
 * set up, then animateBalance counts from the last shown amount to the new one if a money action
 * set the flipped flag. The action buttons call into AccountActivity and, on success, go through
 * handleCashinSucceeded, which sets the flag and reloads, so the next bind animates. State between
 * binds lives in displayedValue, targetValue, flipped, balanceHidden and the animator, and the
 * lateinit binding must be set by onViewCreated before any bind.
 */
package com.jalbenex.feature.account.view.v2.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.show
import com.jalbenex.core.featureflipping.credit.CreditLinePaymentSourceFlipping
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.core.util.DateUtil
import androidx.compose.foundation.layout.fillMaxWidth
import com.jalbenex.designsystem.electrum.molecules.iconbutton.ElectrumIconButton
import com.jalbenex.designsystem.electrum.molecules.iconbutton.ElectrumIconButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.isSocialMoneyPot
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.component.AccountPrimeInfo
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.databinding.AccountBalanceBlockBinding

import org.jetbrains.annotations.Nullable

import org.jetbrains.anko.share

/**
 * Each callback is optional and is called with a null-safe invoke, so passing null just drops that
 * report; they mark when a cash-in or cash-out is tapped and how it ends.
 */
class AccountBalanceBlock(
    @Nullable private val onCashinClicked: (() -> Unit)? = null,
    @Nullable private val onCashinSucceeded: (() -> Unit)? = null,
    @Nullable private val onCashOutClicked: (() -> Unit)? = null,
    @Nullable private val onCashOutTransferred: (() -> Unit)? = null,
    @Nullable private val onCashOutKept: (() -> Unit)? = null,
) : BlockViewBinder<ActiveAccount>(com.jalbenex.monolith.R.layout.account_balance_block, 0f) {

    /**
     * The amount the header last settled on; it only moves to targetValue when an animation ends
     * or when a bind needs no animation.
     */
    private var displayedValue = 0f
    private var targetValue = 0f

    /**
     * Set by handleCashinSucceeded and by the cash-out tap so the next bind animates the change;
     * animateBalance clears it again right after starting.
     */
    private var flipped: Boolean = false

    /**
     * True for a SubAccount whose owner cannot see the balance; the animation's update listener
     * reads it so the hidden placeholder is never overwritten with digits.
     */
    private var balanceHidden: Boolean = false

    /**
     * Replaced by a new animator on each bind that animates.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(0F, 0F)

    /**
     * Set in onViewCreated; any bind that reaches a binding call before that throws, because the
     * property is lateinit.
     */
    private lateinit var binding: AccountBalanceBlockBinding

    override fun bindView(view: View, account: ActiveAccount, activity: AccountActivity<*>) {
        super.bindView(view, account, activity)

        // bindBalance must run first: it sets targetValue and balanceHidden for animateBalance,
        // and the money-pot branch may hide the balance, which initActionsDisplay then checks.
        bindBalance(activity, account)
        initBonusPrimeDisplay(activity, account)
        initActionsDisplay(activity, account)
        animateBalance()

        // After animateBalance, the values differ only when an animation has just started, since
        // displayedValue is updated at its end. Example: displayed 10, target 25 and flipped set,
        // so the animation runs and the recent history is fetched again with retry on.
        if (targetValue != displayedValue) {
            activity.historyListViewModel.getRecentHistory(account = account, retryRequired = true)
        }
    }

    override fun onViewCreated(view: View, account: ActiveAccount, activity: AccountActivity<*>) {
        super.onViewCreated(view, account, activity)

        // Must come before bindView, which uses binding throughout.
        binding = AccountBalanceBlockBinding.bind(view)
    }

    @SuppressLint("SetTextI18n")
    private fun bindBalance(activity: AccountActivity<*>, account: ActiveAccount) {
        // Bank accounts show their balance with an update date; shared in-app money pots show
        // their goal amount instead; any other account shows its balance.
        targetValue = when (account) {
            is BankAccount -> {
                binding.dateUpdated.show()
                binding.dateUpdated.text =
                    DateUtil.formatUpdatedDate(
                        activity,
                        account.dateUpdated
                    )
                account.balance
            }
            is SharedInAppMoneyPotAccount -> {
                val sharedMoneyPotDisplay = account.moneyPotWebInfo
                // Total and balance both on: the date line is reused to show the available balance
                // with its currency. Total on, balance off: nothing else changes. Total off,
                // balance on: the `else if` does not match, so nothing is hidden.
                if (sharedMoneyPotDisplay.isShowTotal) {
                    if (sharedMoneyPotDisplay.isShowBalance) {
                        binding.dateUpdated.show()
                        binding.dateUpdated.text =
                            activity.getString(
                                com.jalbenex.core.R.string.shared_in_app_money_pot_available_balance,
                                MappingManager.formatWithCurrency(account.balance)
                            )
                    }
                } else if (!sharedMoneyPotDisplay.isShowBalance && !sharedMoneyPotDisplay.isShowTotal) {
                    binding.balance.hide()
                    binding.balanceDecimal.hide()
                    binding.cashinCashout.hide()
                    binding.bonusPrimeComposeView.hide()
                }
                account.goalAmount
            }
            else -> account.balance
        }

        balanceHidden = (account is SubAccount) && !account.owner.canSeeBalance
        // A hidden balance uses a fixed placeholder split instead of formatting targetValue.
        val splittedBalance = if (balanceHidden)
            BalanceFormat.SplittedBalance.SplittedBalanceHidden
        else
            BalanceFormat(targetValue).split()

        binding.balance.text = splittedBalance.balance
        binding.balanceDecimal.text = splittedBalance.decimal
        // The social text is the whole amount in one string, the integer and decimal parts joined.
        binding.accountBalanceSocial.text = splittedBalance.balance + splittedBalance.decimal
    }

    private fun initActionsDisplay(activity: AccountActivity<*>, account: ActiveAccount) {
        val cashinCashoutParams = account.cashinCashoutParams(
            activity.flippingState.isFeatureEnabled(CreditLinePaymentSourceFlipping)
        )
        // Shared money pots use a single participate button. The action row keeps its space
        // (invisible) while the amount is shown, so the layout does not shift, and is removed
        // entirely when the amount is hidden.
        if (account is SharedInAppMoneyPotAccount) {
            if (binding.balance.visibility == View.VISIBLE) {
                binding.cashinCashout.makeInvisible()
            } else {
                binding.cashinCashout.hide()
            }
            binding.participateButton.show()
            binding.participateButton.setOnClickListener {
                onCashinClicked?.invoke()
                // A successful cash-in goes through handleCashinSucceeded, so the next bind
                // animates the new amount.
                activity.cashin(account) {
                    handleCashinSucceeded(activity)
                }
            }
        } else {
            binding.cashinCashout.setContent {
                ElectrumTheme {
                    CashinCashoutButtons(activity, account, cashinCashoutParams)
                }
            }
        }
    }

    private fun animateBalance() {
        // Animates only after a money action set flipped and only if the amount changed; otherwise
        // the shown amount jumps to the target, so the next comparison starts from it.
        if (flipped && displayedValue != targetValue) {
            animator = ValueAnimator.ofFloat(displayedValue, targetValue)
            if (animator.isRunning) {
                animator.cancel()
            }
            animator.removeAllUpdateListeners()

            animator.addUpdateListener {
                if (balanceHidden) return@addUpdateListener
                // The animated value is read as text and parsed back to a Float, then split into
                // integer and decimal parts like a static bind.
                val animatedValue = it.animatedValue.toString().toFloat()
                val value = BalanceFormat(animatedValue).split()
                binding.balance.text = value.balance
                binding.balanceDecimal.text = value.decimal
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // The action buttons are hidden, with their space kept, while the amount
                    // counts.
                    binding.cashinCashout.makeInvisible()
                }
                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator) {
                    // Only at the end does displayedValue catch up, so a bind during the count
                    // still compares against the old amount.
                    displayedValue = targetValue
                    binding.cashinCashout.show()
                }
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationStart(p0: Animator) {}
            })
            // The count lasts 3000 ms.
            animator.duration = 3000

            animator.start()
            // The flag was true to get here, so this clears it; only another money action can
            // trigger a new count.
            flipped = !flipped
        } else {
            displayedValue = targetValue
        }
    }

    private fun initBonusPrimeDisplay(activity: AccountActivity<*>, account: ActiveAccount) {
        if (account is SharedInAppMoneyPotAccount) {
            binding.bonusPrimeComposeView.hide()
        } else {
            binding.bonusPrimeComposeView.show()
            binding.bonusPrimeComposeView.setContent {
                // The banner follows the view model's bonus-prime state and draws nothing while
                // that state is null.
                val state by activity.accountViewModel.bonusPrime.collectAsStateWithLifecycle()
                state?.let { prime ->
                    ElectrumTheme {
                        AccountPrimeInfo(
                            textRes = prime.textResId,
                            onClick = {
                                // The tap was also reported to a header state (headerState.onPrimeInfoClicked) that no file of this build holds.
                                activity.openWebView(activity.getString(prime.urlResId))
                            }
                        )
                    }
                }
            }
        }
    }

    // Flags the next bind so the balance change gets animated, then reloads the account data
    private fun handleCashinSucceeded(activity: AccountActivity<*>) {
        // Also used after cash-out and after the post-withdraw transfer, not only after cash-in.
        flipped = true
        activity.refreshAccountIfNeeded()
        activity.refreshTransactions()
        onCashinSucceeded?.invoke()
    }

    @Composable
    private fun CashinCashoutButtons(
        activity: AccountActivity<*>,
        account: ActiveAccount,
        cashinCashoutParams: CashinCashoutParams
    ) {
        // fillMaxWidth followed by wrapContentWidth centers the row of buttons horizontally inside
        // the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Visibility and enabled state come from cashinCashoutParams, so a button can be shown
            // but disabled, e.g. cashinVisible true with canCashin false.
            if (cashinCashoutParams.cashinVisible) {
                ElectrumIconButton(
                    modifier = Modifier
                        .testTag("credit_account_social"),
                    enableType = ElectrumIconButtonType.Tertiary,
                    enabled = cashinCashoutParams.canCashin,
                    painter = com.jalbenex.designsystem.R.drawable.ic_plus_size_large_thickness_thick,
                    onClick = {
                        onCashinClicked?.invoke()
                        activity.cashin(account) {
                            handleCashinSucceeded(activity)
                        }
                    }
                )
            }

            // Only social money pots get the share button, placed between cash-in and cash-out.
            if (account.isSocialMoneyPot()) {
                val context = LocalContext.current
                ElectrumIconButton(
                    modifier = Modifier
                        .testTag("share_account_social_moneypot")
                        .padding(start = ElectrumTheme.spacers.l),
                    enableType = ElectrumIconButtonType.Tertiary,
                    painter = com.jalbenex.designsystem.R.drawable.ic_share_size_24,
                    onClick = {
                        displaySharePreviewBottomSheet(activity, context, account)
                    }
                )
            }

            // Social money pots show a down arrow for withdrawing; other accounts show a transfer
            // icon.
            if (cashinCashoutParams.cashoutVisible) {
                ElectrumIconButton(
                    modifier = Modifier
                        .testTag("transfer_account_social")
                        .padding(start = ElectrumTheme.spacers.l),
                    enableType = ElectrumIconButtonType.Tertiary,
                    enabled = cashinCashoutParams.canCashout,
                    painter = if (account.isSocialMoneyPot())
                        com.jalbenex.designsystem.R.drawable.ic_arrow_size_24_orientation_down
                    else
                        com.jalbenex.designsystem.R.drawable.ic_transfer_size_24,
                    onClick = {
                        onCashOutClicked?.invoke()

                        if (account.balance == 0f && cashinCashoutParams.canCashin) {
                            // With a zero balance and cash-in allowed, the tap opens a centered
                            // sheet offering a cash-in instead of starting a cash-out that has
                            // nothing to move; if cash-in is not allowed, the cash-out starts
                            // anyway.
                            ElectrumBottomSheetCustomBuilder(
                                activity,
                                BottomSheetAlignment.CENTER,
                                true,
                                true,
                                false
                            ).apply {
                                setTitle(activity.getString(com.jalbenex.core.R.string.account_header_balance_empty_bottomsheet_title))
                                setDescription(
                                    activity.getString(
                                        com.jalbenex.core.R.string.account_header_balance_empty_bottomsheet_description,
                                        account.name
                                    )
                                )
                                addButton(activity.getString(com.jalbenex.core.R.string.account_header_balance_empty_bottomsheet_button)) {
                                    activity.cashin(account) {
                                        handleCashinSucceeded(activity)
                                    }
                                }
                            }.show()
                        } else {
                            // Set before the request so the next bind after the cash-out animates
                            // the drop.
                            flipped = true
                            if (account.isSocialMoneyPot()) {
                                // The money-pot withdrawal reports the amount withdrawn, which the
                                // transfer suggestion needs.
                                activity.cashOutMoneyPot(account) { amount ->
                                    suggestTransfer(activity, account.name, amount)
                                }
                            } else {
                                activity.cashout(account) {
                                    handleCashinSucceeded(activity)
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Opens the sheet and refreshes at once, without waiting for the user's choice, so the header
     * reloads while the sheet is still open.
     */
    fun suggestTransfer(activity: AccountActivity<*>, accountName: String, amount: Float) {
        displayTransferSuggestionBottomSheet(activity, accountName, amount)
        handleCashinSucceeded(activity)
    }

    private fun displayTransferSuggestionBottomSheet(
        activity: AccountActivity<*>,
        accountName: String,
        amount: Float
    ) {
        val postMoneyPotTransferBottomSheet = ElectrumBottomSheetCustomBuilder(
            activity,
            BottomSheetAlignment.CENTER,
            true,
            true,
            false
        )

        // Both buttons close the sheet. Only the transfer button sends the amount onward and
        // refreshes again when that request succeeds; the other just reports that the money was
        // kept.
        postMoneyPotTransferBottomSheet.apply {
            setTitle(activity.getString(com.jalbenex.core.R.string.moneypot_post_withdraw_title))
            setDescription(
                activity.getString(
                    com.jalbenex.core.R.string.moneypot_post_withdraw_description_android,
                    accountName
                )
            )
            addPrimaryButton(activity.getString(com.jalbenex.core.R.string.moneypot_post_withdraw_cta_tranfer)) {
                onCashOutTransferred?.invoke()
                activity.postCashOutMoneyPot(amount, accountName) {
                    handleCashinSucceeded(activity)
                }
                this.dismiss()
            }
            addPrimaryButton(activity.getString(com.jalbenex.core.R.string.moneypot_post_withdraw_cta_close)) {
                onCashOutKept?.invoke()
                this.dismiss()
            }
        }.show()
    }

    private fun displaySharePreviewBottomSheet(
        activity: AccountActivity<*>,
        context: Context,
        account: ActiveAccount
    ) {
        // Each action closes the sheet before it does its own work.
        val bottomSheetNativeShare = ElectrumBottomSheetNativeBuilder(activity, true, true)

        bottomSheetNativeShare.apply {
            addAction(context.getString(com.jalbenex.core.R.string.account_online_page_preview)) {
                dismiss()
                // The account is cast to SubAccount for the preview.
                activity.accountNavigator.showOnlinePagePreview(activity, account as SubAccount)
            }

            addAction(context.getString(com.jalbenex.core.R.string.share_online_page)) {
                dismiss()
                // If the account has no money-pot web info, nothing is shared.
                account.findMoneyPotWebInfo()?.let {
                    context.share(it.shareUrl)
                }
            }

            addAction(context.getString(com.jalbenex.core.R.string.cancel)) {
                dismiss()
            }
        }.showUnlessStateSaved()
    }

    /**
     * Reloads without setting flipped, so the next bind shows the new amount with no animation.
     */
    fun refresh(activity: AccountActivity<*>) {
        activity.refreshAccountIfNeeded()
    }

    companion object
}
