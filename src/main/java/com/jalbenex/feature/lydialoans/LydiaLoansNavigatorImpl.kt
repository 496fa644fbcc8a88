/*
 * Implements loan navigation with three popups and two screen routes. Each popup's action button
 * dismisses the popup first and then runs the caller's callback or navigation. A popup is shown
 * only when it is not already showing and the hosting activity is not finishing. The loan screens
 * are opened through another navigator or by starting the payments activity with the loan id.
 */
package com.jalbenex.feature.lydialoans

import android.app.Activity
import android.view.Gravity
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.asStyledString
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.credit.lydialoans.LydiaLoansNavigator
import com.jalbenex.feature.lydialoans.impl.R
import com.jalbenex.feature.lydialoans.payments.LydiaLoansPaymentsActivity
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class LydiaLoansNavigatorImpl @Inject constructor() : LydiaLoansNavigator {

  override fun showConnectBankAccount(context: Activity, onConnectBankAccount: () -> Unit) {
    LydiaPopup.create(context, null).run {
      dismissible = false
      addDrawable(com.jalbenex.monolith.R.drawable.account_features_carousel_internet_card)
      addTitle(
          R.string.lydia_loans_ineligible_for_scoring_title.asStyledString(),
          description = R.string.lydia_loans_ineligible_for_scoring_text.asStyledString())
      // The Button item takes plain text, so the styled string is resolved here with the popup's
      // own context (the receiver of run).
      addItem(
        LydiaDialogItem.Button(
                text = R.string.lydia_loans_ineligible_for_scoring_connect_account
                    .asStyledString()
                    .resolve(this.context),
                true,
                Gravity.CENTER,
                false,
                )
            .setOnClick {
              // Dismiss runs before the callback, so the popup is gone before whatever the
              // callback opens.
              dismiss()
              onConnectBankAccount()
            },
      )
      addButton(R.string.lydia_loans_ineligible_for_scoring_exit.asStyledString())
      // True when the activity is not finishing, and also when no AppCompatActivity is found,
      // because a null chain is not equal to false. For example, if isFinishing is true, not()
      // gives false and show is skipped.
      if (!isShowing && context.getAppCompatActivity()?.isFinishing?.not() != false) {
        show()
      }
    }
  }

  override fun navigateToLoans(context: BaseActivity) {
    // Delegates to the activity's own navigator instead of opening a screen here.
    context.navigator.myLoansNavigator.navigateToMyLoans(context)
  }

  override fun openLoanDetails(baseActivity: BaseActivity, loanId: String) {
    // Passes the loan id as an intent extra under the PARAM_LOAN_ID key.
    baseActivity.startActivity<LydiaLoansPaymentsActivity>(
        PARAM_LOAN_ID to loanId,
    )
  }

  override fun showChangeAmount(context: Activity, onChangeAmountRequested: () -> Unit) {
    LydiaPopup.create(context, null).run {
      dismissible = false
      addDrawable(com.jalbenex.core.R.drawable.ic_hand_cash)
      addTitle(
          R.string.lydia_loan_change_amount_title.asStyledString(),
          description = R.string.lydia_loan_change_amount_text.asStyledString())
      addItem(
        LydiaDialogItem.Button(
                text =
                R.string.lydia_loan_change_amount_button
                    .asStyledString()
                    .resolve(this.context),
                true,
                Gravity.CENTER,
                false,
                )
            .setOnClick {
              dismiss()
              onChangeAmountRequested()
            },
      )
      // Reuses the ineligible-for-scoring exit label for this popup's second button.
      addButton(R.string.lydia_loans_ineligible_for_scoring_exit.asStyledString())
      if (!isShowing && context.getAppCompatActivity()?.isFinishing?.not() != false) {
        show()
      }
    }
  }

  fun showAccountCreditedPopup(context: BaseActivity) {
    // Unlike the other two popups, this one is not marked non-dismissible and has only one button.
    LydiaPopup.create(context, null).run {
      addTitle(
          title = R.string.lydia_loans_account_credit_popup_title.asStyledString(),
          description = R.string.lydia_loans_account_credit_popup_description.asStyledString())
      addItem(
        LydiaDialogItem.Button(
                text =
                R.string.lydia_loans_account_credit_popup_button
                    .asStyledString()
                    .resolve(this.context),
                true,
                Gravity.CENTER,
                false,
                )
            .setOnClick {
              dismiss()
              // Navigates home and then finishes the current activity, so it does not stay on the
              // back stack.
              context.navigator.homeNavigator.navigateToHome(context)
              context.finish()
            },
      )
      if (!isShowing && context.getAppCompatActivity()?.isFinishing?.not() != false) {
        show()
      }
    }
  }

  companion object {
    private const val PARAM_LOAN_ID = "PARAM_LOAN_ID"
  }
}
