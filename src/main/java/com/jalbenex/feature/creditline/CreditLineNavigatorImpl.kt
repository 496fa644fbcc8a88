/*
 * Shows the credit-line screens and popups. Some methods start an activity directly, through
 * Anko's startActivity or an explicit Intent. The others build a popup with dismissible set to
 * false, and each of its buttons first dismisses the popup and then runs a caller lambda or a
 * further navigation. Every popup method ends with the same guard, so the popup is shown only
 * while its activity is not finishing and it is not already visible. The class keeps no state of
 * its own, so the callers decide what happens next through the lambdas they pass in.
 */
package com.jalbenex.feature.creditline

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.showGenericErrorDialog
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.stringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addDismissButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.creditline.api.CreditLineNavigator
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.installments.CreditLineInstallmentsActivity
import com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingActivity
import com.jalbenex.feature.creditline.processing.CreditLineProcessingActivity
import com.jalbenex.feature.creditline.senddocuments.CreditLineCompleteDocumentsActivity
import com.jalbenex.feature.creditline.simulator.CreditLineSimulatorActivity
import com.jalbenex.feature.myloans.ui.MyLoansNavigator
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class CreditLineNavigatorImpl @Inject constructor(private val myLoansNavigator: MyLoansNavigator) :
    CreditLineNavigator {
    /**
     * Asks the member to send documents. The main button opens an e-mail app through
     * openCreditLineOnboarding and then finishes the calling activity, while the other button
     * leaves the activity open and runs onCloseRequested.
     */
    override fun openCreditLine(context: Activity, onCloseRequested: () -> Unit) {
        LydiaPopup.create(context, null).apply {
            dismissible = false
            addTitle(stringOrRes(R.string.credit_line_account_request_send_documents_title),
                description = stringOrRes(R.string.credit_line_account_request_send_documents_text))
            // Inside apply, this.context is the popup's own context and is used to resolve the
            // label. The bare context on the next lines is the Activity parameter, because a
            // parameter shadows the receiver's member.
            addItem(LydiaDialogItem.Button(stringOrRes(CoreR.string.my_loans_send_documents_button).resolve(this.context),
                blueColor = true).setOnClick {
                // Dismissing before finish() means the popup is no longer showing when the
                // activity is torn down.
                dismiss()
                openCreditLineOnboarding(context)
                context.finish()
            })
            addItem(LydiaDialogItem.Button(stringOrRes(R.string.credit_line_send_documents_close).resolve(this.context),
                blueColor = false).setOnClick {
                dismiss()
                onCloseRequested.invoke()
            })
        }.run {
            // The guard compares the result with true, so it also passes when
            // getAppCompatActivity() returns null. With a finishing activity, true != true is
            // false and nothing is shown. With a null lookup, null != true is true and the popup
            // appears.
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) show()
        }

    }

    /**
     * The name differs from the target: this opens the simulator screen with no extras.
     */
    override fun openCreditLineIntro(context: Context) {
        context.startActivity<CreditLineSimulatorActivity>()
    }

    /**
     * Opens the onboarding screen, not the account screen, and passes no extras.
     */
    override fun openCreditLineAccount(context: Context) {
        context.startActivity<CreditLineOnBoardingActivity>()
    }

    /**
     * Success popup with confetti and a single button, which dismisses the popup and hands control
     * back through onCloseRequested.
     */
    override fun openCreditLineWithClose(context: Context, onCloseRequested: () -> Unit) {
        LydiaPopup.create(context, null).apply {
            dismissible = false
            showConfetti = true
            addTitle(stringOrRes(R.string.credit_line_as_express_loan_draw_success_title),
                description = stringOrRes(R.string.credit_line_as_express_loan_draw_success_text))
            addItem(LydiaDialogItem.Button(stringOrRes(R.string.credit_line_as_express_loan_draw_success_button).resolve(this.context),
                blueColor = false).setOnClick {
                dismiss()
                onCloseRequested.invoke()
            })
        }.run {
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) show()
        }
    }

    /**
     * Anko turns each pair into a putExtra call typed by its value. For example, requestedAmount
     * 500f becomes a float extra and maturity 12 becomes an int extra. The keys are plain string
     * literals, so CreditLineActivity has to read them with exactly the same spelling.
     */
    override fun openCreditLineRequest(context: Context, isFromExpressLoan: Boolean, requestedAmount: Float, maturity: Int, isFromACPRFLow: Boolean, isFromLydiaLoan: Boolean) {
        context.startActivity<CreditLineActivity>("PARAM_IS_FROM_EXPRESS_LOAN" to isFromExpressLoan,
            "PARAM_REQUESTED_AMOUNT" to requestedAmount, "PARAM_REQUESTED_MATURITY" to maturity, "PARAM_CREDIT_ACPR" to isFromACPRFLow,
            "PARAM_LYDIA_LOAN" to isFromLydiaLoan)
    }

    override fun openCreditLineSettings(context: Context) {
        context.startActivity<CreditLineCompleteDocumentsActivity>()
    }

    /**
     * Does no navigation itself. Each button dismisses the popup and calls one of the two lambdas,
     * so the caller decides what "account" and "home" mean.
     */
    override fun openCreditLineAccountOrHome(context: Context, onNavigateToCreditLineAccount: () -> Unit, onNavigateToHome: () -> Unit) {
        LydiaPopup.create(context, null).apply {
            dismissible = false
            addTitle(stringOrRes(CoreR.string.credit_line_use_available_credit_title),
                description = stringOrRes(CoreR.string.credit_line_use_available_credit_text))
            addItem(LydiaDialogItem.Button(stringOrRes(CoreR.string.credit_line_use_available_credit_button).resolve(this.context),
                blueColor = true).setOnClick {
                dismiss()
                onNavigateToCreditLineAccount()
            })
            addItem(LydiaDialogItem.Button(stringOrRes(R.string.credit_line_use_available_credit_button_cancel).resolve(this.context),
                blueColor = false).setOnClick {
                dismiss()
                onNavigateToHome()
            })
        }.run {
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) show()
        }
    }

    /**
     * Same flow as openCreditLine, including the e-mail app and finish(), but with the request
     * wording instead of the account-request wording for the title and text.
     */
    override fun openCreditLineFromActivity(context: Activity, onCloseRequested: () -> Unit) {
        LydiaPopup.create(context, null).apply {
            dismissible = false
            addTitle(stringOrRes(R.string.credit_line_request_send_documents_title),
                description = stringOrRes(R.string.credit_line_request_send_documents_text))
            addItem(LydiaDialogItem.Button(stringOrRes(CoreR.string.my_loans_send_documents_button).resolve(this.context),
                blueColor = true).setOnClick {
                dismiss()
                openCreditLineOnboarding(context)
                context.finish()
            })
            addItem(LydiaDialogItem.Button(stringOrRes(R.string.credit_line_send_documents_close).resolve(this.context),
                blueColor = false).setOnClick {
                dismiss()
                onCloseRequested.invoke()
            })
        }.run {
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) show()
        }
    }

    /**
     * Starts the processing screen without extras, and it takes an Activity so the new screen
     * joins the caller's task.
     */
    override fun openCreditLineStart(context: Activity) {
        context.startActivity<CreditLineProcessingActivity>()
    }

    // Opens the user's e-mail app, or shows a generic error when none can be started.
    override fun openCreditLineOnboarding(context: Context) {
        try {
            // ACTION_MAIN with CATEGORY_APP_EMAIL asks the system for any app that declares the
            // e-mail category, not for a compose screen.
            with(Intent(Intent.ACTION_MAIN)) {
                addCategory(Intent.CATEGORY_APP_EMAIL)
                // NEW_TASK is needed because this accepts any Context, and starting an activity
                // from a non-activity context without it throws.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        } catch (e: Exception) {
            context.showGenericErrorDialog()
        }
    }

    /**
     * Confirms that the subscription is done with a single close button. Here dismissible is set
     * after the items, which still takes effect because show() only runs afterwards in run.
     */
    override fun openCreditLineCloseable(context: Activity, onCloseClick: () -> Unit) {
        LydiaPopup.create(context, null).apply {
            addTitle(stringOrRes(R.string.credit_line_subscription_done_popup_title),
                description = stringOrRes(R.string.credit_line_subscription_done_popup_text))
            addItem(LydiaDialogItem.Button(stringOrRes(R.string.bank_transfer_confirmed_popup_close).resolve(this.context),
                blueColor = true).setOnClick {
                dismiss()
                onCloseClick()
            })

            dismissible = false
        }.run {
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) show()
        }
    }

    /**
     * Opens the installments screen, with no extras, for what callers name the contract.
     */
    override fun openCreditLineContract(context: Context) {
        context.startActivity<CreditLineInstallmentsActivity>()
    }

    /**
     * A single-button popup that reuses the investment remediation strings. Its button dismisses
     * the popup and calls onRemediationClick.
     */
    override fun openCreditLineRemediation(context: Activity, onRemediationClick: () -> Unit) {
        LydiaPopup.create(context, null).apply {
            dismissible = false
            addTitle(stringOrRes(CoreR.string.investment_checkpoint_registration_error_need_remediation_title),
                description = stringOrRes(CoreR.string.investment_checkpoint_registration_error_need_remediation_description))
            addItem(LydiaDialogItem.Button(stringOrRes(CoreR.string.investment_checkpoint_registration_error_need_remediation_cta).resolve(this.context),
                blueColor = true).setOnClick {
                dismiss()
                onRemediationClick()
            })
        }.run {
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) show()
        }
    }

    override fun openCreditLineBankSync(bankAccountSynced: Boolean, activityContext: Context) {
        // The explicit Intent uses the activity found from the given context as its package
        // context.
        with(Intent(activityContext.getAppCompatActivity(), CreditLineActivity::class.java)) {
            putExtra("PARAM_BANK_ADDED", bankAccountSynced)
            // CLEAR_TOP closes the activities stacked above an existing CreditLineActivity, so the
            // flow returns to it carrying PARAM_BANK_ADDED.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activityContext.startActivity(this)
        }
    }

    /**
     * The flag selects both the title and the text. For example, true gives the
     * fallback-to-express-loan pair and false gives the default pair, while the two buttons stay
     * the same.
     */
    override fun openCreditLineAmountFallback(context: Activity, requestedAmount: Float, isCreditLineAsExpressLoan: Boolean, onFallBack: (Float) -> Unit) {
        LydiaPopup.create(context, null).apply {
            dismissible = false
            addTitle(stringOrRes(if (isCreditLineAsExpressLoan) R.string.credit_line_fallback_to_express_loan_title
            else R.string.credit_line_default_fallback_to_express_loan_title),
                description = stringOrRes(if (isCreditLineAsExpressLoan) R.string.credit_line_fallback_to_express_loan_text
                else R.string.credit_line_default_fallback_to_express_loan_text))
            addItem(LydiaDialogItem.Button(stringOrRes(R.string.credit_line_fallback_to_express_loan_button).resolve(this.context),
                blueColor = true).setOnClick {
                dismiss()
                // The amount is passed through unchanged, so a request of 750f reaches onFallBack
                // as 750f.
                onFallBack.invoke(requestedAmount)
            })
            // The second button only dismisses the popup and runs no callback, so declining leaves
            // the caller where it was.
            addDismissButton(stringOrRes(R.string.credit_line_fallback_to_express_loan_close))
        }.run {
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) show()
        }
    }

    /**
     * Confirmation before signing: onSignContractConfirmed runs only from the main button, and the
     * cancel button just dismisses the popup.
     */
    override fun openCreditLineSignContract(context: Context, onSignContractConfirmed: () -> Unit) {
        LydiaPopup.create(context, null).apply {
            dismissible = false
            addTitle(stringOrRes(R.string.credit_line_sign_contract_popup_title),
                description = stringOrRes(R.string.credit_line_sign_contract_popup_text))
            addItem(LydiaDialogItem.Button(stringOrRes(R.string.credit_line_sign_contract_popup_button).resolve(this.context),
                blueColor = true).setOnClick {
                dismiss()
                onSignContractConfirmed.invoke()
            })
            addDismissButton(stringOrRes(R.string.credit_line_sign_contract_popup_cancel))
        }.run {
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) show()
        }
    }

    /** Asked when the revenue proof is skipped: confirming runs onSkipConfirmed. */
    fun showEditRevenuePopup(context: Activity, onSkipConfirmed: () -> Unit) {
        // Offers a single skip button, so the popup offers no button that closes it without
        // running onSkipConfirmed.
        LydiaPopup.create(context, null).apply {
            dismissible = false
            addTitle(stringOrRes(R.string.credit_line_revenue_edit_title),
                description = stringOrRes(R.string.credit_line_revenue_edit_text))
            addItem(LydiaDialogItem.Button(stringOrRes(R.string.credit_line_revenue_challenge_skip_proof).resolve(this.context),
                blueColor = true).setOnClick {
                dismiss()
                onSkipConfirmed()
            })
        }.run {
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) show()
        }
    }

    /** Shown when the detected revenue is low: the member edits it or continues with amount. */
    fun showRevenueTooLowPopup(context: Activity, startEditingClick: () -> Unit, continueClick: () -> Unit, amount: Float) {
        LydiaPopup.create(context, null).apply {
            dismissible = false
            addTitle(stringOrRes(R.string.credit_line_revenue_too_low_title),
                description = StringOrRes.of(R.string.credit_line_revenue_too_low_text, MappingManager.formatEuro(amount)))
            addItem(LydiaDialogItem.Button(stringOrRes(R.string.credit_line_revenue_too_low_edit).resolve(this.context),
                blueColor = true).setOnClick {
                dismiss()
                startEditingClick()
            })
            // No blueColor argument is given here, so this button uses the default style and stays
            // secondary to the edit button above.
            addItem(LydiaDialogItem.Button(stringOrRes(R.string.credit_line_revenue_too_low_continue).resolve(this.context)).setOnClick {
                dismiss()
                continueClick()
            })
        }.run {
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) show()
        }
    }

    /** Skipping the bank reconnection: connect a new bank, or go on with the Lydia account. */
    fun showDoNotReconnectBankPopup(context: Activity, onConnectNewBankClick: () -> Unit, onUseLydiaBankClick: () -> Unit) {
        // Both buttons dismiss the popup first and then run one of the two callbacks, so the
        // caller chooses the next screen.
        LydiaPopup.create(context, null).apply {
            dismissible = false
            addTitle(stringOrRes(R.string.credit_line_bank_reconnection_skip_title),
                description = stringOrRes(R.string.credit_line_bank_reconnection_skip_text))
            addItem(LydiaDialogItem.Button(stringOrRes(R.string.credit_line_bank_reconnection_skip_connect).resolve(this.context),
                blueColor = true).setOnClick {
                dismiss()
                onConnectNewBankClick()
            })
            addItem(LydiaDialogItem.Button(stringOrRes(R.string.credit_line_bank_reconnection_do_not_connect).resolve(this.context)).setOnClick {
                dismiss()
                onUseLydiaBankClick()
            })
        }.run {
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) show()
        }
    }

}
