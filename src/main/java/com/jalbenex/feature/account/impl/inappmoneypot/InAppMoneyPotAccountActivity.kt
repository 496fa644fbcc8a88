/*
 * Shows a shared in-app money pot account screen and lets the user pin or unpin it, where the
 * account's isAutoSave flag means pinned. The screen is a list of block binders returned to the
 * superclass, and the ButtonBlock in that list is also kept in buttonBlock so it can be redrawn
 * later. onCreate gives the account to the view model and observes uiState. Each ChangedAccount
 * state passes the new account to super.onAccountLoaded, then redraws the toolbar bookmark icon
 * and the pin/unpin button. Pinning can start from three places: the button, the toolbar icon or
 * the leave-screen dialog, and each passes its own tracking reason to switchPin.
 */
package com.jalbenex.feature.account.impl.inappmoneypot

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import com.jalbenex.core.R.string as strings
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showToastTextDefaults
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.account.impl.R.string
import com.jalbenex.feature.account.impl.inappmoneypot.InAppMoneyPotAccountViewModel.UIState
import com.jalbenex.feature.account.impl.view.block.SharedMoneyPotAccountHeaderInfoBlock
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.view.v2.common.AccountBalanceBlock
import com.jalbenex.feature.account.view.v2.common.AccountNameBlock
import com.jalbenex.feature.account.view.v2.common.ButtonBlock
import com.jalbenex.feature.account.view.v2.common.ButtonStyleEnum
import com.jalbenex.feature.account.view.v2.common.FooterAccountBlock
import com.jalbenex.feature.account.view.v2.common.TransactionBlock
import com.jalbenex.feature.account.view.v2.moneypot.MoneyPotBlock
import com.jalbenex.monolith.R as MonolithR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * An activity class representing the view of the user shared money pot.
 */
@AndroidEntryPoint
class InAppMoneyPotAccountActivity :
  Hilt_InAppMoneyPotAccountActivity<SharedInAppMoneyPotAccount>() {

  /**
   * Activity-scoped view model; it gets the current account, performs pin switches and sends the
   * UIState values handled in onCreate.
   */
  private val viewModel by viewModels<InAppMoneyPotAccountViewModel>()

  /**
   * Injected by Hilt and placed into the block list unchanged.
   */
  @Inject
  lateinit var moneyPotBlock: MoneyPotBlock

  /**
   * Assigned only in createButtonBlock; showPinButton and showUnpinButton throw if they run before
   * createAccountBlocks has created it.
   */
  private lateinit var buttonBlock: ButtonBlock

  /**
   * Building this list has a side effect: createButtonBlock stores the new ButtonBlock in
   * buttonBlock and gives it its first content.
   */
  override fun createAccountBlocks(): List<BlockViewBinder<out ActiveAccount>> {
    return listOf(
      AccountNameBlock(),
      SharedMoneyPotAccountHeaderInfoBlock(),
      AccountBalanceBlock(
        {
          // First callback only records the cash-in click, tagged with the MONEY_POT account type.
          accountTracker.trackOnCashInClicked(AccountTrackingEvent.AccountType.MONEY_POT)
        },
        {
          // Second callback only shows a toast confirming that the participation was sent.
          showToastTextDefaults(getString(string.shared_in_app_money_pot_toast_sended_participation))
        }
      ),
      TransactionBlock(
        onRecentTransactionsChange = this::refreshBalanceBlock,
        historyItemViewBinder = historyItemViewBinder
      ),
      moneyPotBlock,
      createButtonBlock(),
      FooterAccountBlock(StringOrRes.fromText(account.name), isInAppMoneyPot = true)
    )
  }

  private fun createButtonBlock(): ButtonBlock {
    // the button content and action are set right after by the pin / unpin rendering
    buttonBlock = ButtonBlock {}

    when {
      // A pinned pot gets the negative unpin button and an unpinned pot gets the positive pin
      // button.
      account.isAutoSave -> showUnpinButton()
      else -> showPinButton()
    }

    return buttonBlock
  }

  /**
   * Leaving an unpinned pot does not exit directly; the dialog decides whether to pin and then
   * finishes.
   */
  override fun onBackPressed() {
    when {
      // pinned money pot: default back behaviour
      account.isAutoSave -> super.onBackPressed()
      // not pinned: suggest pinning before leaving
      else -> showPinAndQuitDialog()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (intent.getSerializableExtra("PARAM_REASON") as? AccountTrackingEvent.Reason)
      ?.let(viewModel::trackReason)
    // The account is set before observation starts, so later switchPin calls and state updates
    // refer to the same account.
    viewModel.account = account
    viewModel.observeAccount(id = account.id)
    observe(viewModel.uiState) { uiState ->
      when (uiState) {
        is UIState.ChangedAccount -> {
          super.onAccountLoaded(uiState.account)
          // toolbarActionHolder stays null until setupToolbarAction has run, so the ?. calls skip
          // the icon refresh before that.
          toolbarActionHolder?.icon?.setImageDrawable(getDrawableOrNull(getIconResId()))
          toolbarActionHolder?.icon?.setColorFilter(
            getColorCompat(
              when {
                account.imageUrl == null -> R.color.black
                // image background uses a different icon tint
                else -> R.color.background_neutral_z_1
              }
            )
          )
          // Redraws the button so its style and action match the newly loaded pin state.
          when {
            account.isAutoSave -> showUnpinButton()
            else -> showPinButton()
          }
        }

        // With no money pot to observe, the screen closes itself.
        UIState.ErrorNoMoneyPotToObserve -> finish()
        UIState.ShowPinToast -> showToastTextDefaults(
          getString(string.shared_in_app_money_pot_toast_pin)
        )

        UIState.ShowUnpinToast -> showToastTextDefaults(
          getString(string.shared_in_app_money_pot_toast_unpin)
        )
        UIState.ErrorOnPinSwitch -> {
          // errors on pin switch are not handled
        }
        UIState.ErrorOnUnpinSwitch -> {
          // errors on unpin switch are not handled
        }
      }
    }
  }

  private fun showPinAndQuitDialog() {
    // Both dialog buttons finish the activity; the pin action calls switchPin with the POP_UP
    // reason first and finishes without waiting for the result.
    ElectrumPopupBuilder(context = this).run {
      setTitle(getString(string.shared_in_app_money_pot_dialog_pin_and_quit_title))
      setDescription(getString(string.shared_in_app_money_pot_dialog_pin_and_quit_message))
      addBrandButton(getString(string.shared_in_app_money_pot_dialog_pin_and_quit_pin_action)) {
        viewModel.switchPin(account = account, reason = AccountTrackingEvent.Reason.POP_UP)
        finish()
      }
      closeButton(getString(string.shared_in_app_money_pot_dialog_pin_and_quit_quit_action)) {
        finish()
      }
      show()
    }
  }

  /**
   * Pinning takes effect on tap with no confirmation, unlike unpinning, which goes through
   * showUnpinDialog.
   */
  private fun showPinButton() {
    buttonBlock.render(
      style = ButtonStyleEnum.POSITIVE,
      buttonText = getString(string.shared_in_app_money_pot_pin_longtext_action),
      description = getString(strings.shared_in_app_money_pot_pin_explanation)
    ) {
      viewModel.switchPin(account, AccountTrackingEvent.Reason.CTA)
    }
  }

  /**
   * Renders with an empty description, so unlike the pin button there is no explanation text.
   */
  private fun showUnpinButton() {
    buttonBlock.render(
      style = ButtonStyleEnum.NEGATIVE,
      buttonText = getString(string.shared_in_app_money_pot_unpin_longtext_button),
      description = ""
    ) {
      showUnpinDialog(AccountTrackingEvent.Reason.CTA)
    }
  }

  /**
   * The reason comes from the caller (CTA from the button, ICON from the toolbar). Confirm calls
   * switchPin and then dismisses; cancel only dismisses.
   */
  private fun showUnpinDialog(trackingEventReason: AccountTrackingEvent.Reason) {
    ElectrumPopupBuilder(context = this).run {
      setTitle(getString(string.shared_in_app_money_pot_dialog_unpin_title))
      setDescription(getString(string.shared_in_app_money_pot_dialog_unpin_message))
      addBrandButton(
        text = getString(string.shared_in_app_money_pot_dialog_unpin_confirm_action)
      ) {
        viewModel.switchPin(account, trackingEventReason)
        it.dismiss()
      }
      closeButton(
        text = getString(string.shared_in_app_money_pot_dialog_unpin_cancel_action)
      ) {
        it.dismiss()
      }
      show()
    }
  }

  /**
   * Set at the end of setupToolbarAction so the ChangedAccount branch can update the icon in
   * place.
   */
  private var toolbarActionHolder: IconButtonViewHolder? = null

  @DrawableRes
  private fun getIconResId() = when {
    // Filled bookmark when pinned, outline when not.
    account.isAutoSave -> R.drawable.ic_bookmark_size_24_fill
    else -> R.drawable.ic_bookmark_size_24
  }

  override fun setupToolbarAction(whiteVersion: Boolean) {
    // Clearing first keeps repeated setup calls from stacking several bookmark icons in the
    // header.
    viewBinding.activityAccountHeader.clearRightToolbarActions()
    val header = viewBinding.activityAccountHeader
    val drawableId = getIconResId()
    // Same tint rule as the ChangedAccount branch: black without an account image,
    // background_neutral_z_1 with one.
    val tintColorId = when {
      account.imageUrl == null -> R.color.black
      else -> R.color.background_neutral_z_1
    }
    val holder = IconButtonViewHolder.create(
      header.context,
      header.findViewById<ViewGroup>(MonolithR.id.header_constraint_toolbar_actions_right)
    )
    holder.icon.setImageDrawable(header.context.getDrawableOrNull(drawableId))
    holder.icon.setColorFilter(header.context.getColorCompat(tintColorId))
    // The bubble is hidden because this action only shows the bookmark icon.
    holder.bubble.visibility = View.GONE
    header.rightToolbarActionIds
    val actionsContainer =
      header.findViewById<LinearLayout>(MonolithR.id.header_constraint_toolbar_actions_right)
    // Each click reads isAutoSave at that moment: a pinned pot asks for unpin confirmation and an
    // unpinned pot is pinned at once, both with the ICON reason.
    holder.view.setOnClickListener {
      when {
        account.isAutoSave -> showUnpinDialog(AccountTrackingEvent.Reason.ICON)
        else -> viewModel.switchPin(account, AccountTrackingEvent.Reason.ICON)
      }
    }
    // Index -1 adds the view after any existing children of the container.
    actionsContainer.addView(holder.view, -1)
    actionsContainer.show()
    holder.setVisible(true)
    toolbarActionHolder = holder
  }
}
