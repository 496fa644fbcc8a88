/*
 * Routes the instant-loan flow between screens by building Intents with string-keyed extras, and
 * shows the flow's modal popups. Three entry points, navigateToCreditDetails,
 * navigateToEnterCredit and navigateToLoanResult, first check through DataManager that the member
 * is verified; if not, they show the same error popup and start nothing. The one piece of mutable
 * state, paymentMeansFlow, is set by navigateToEnterCredit and cleared by clearPaymentMeansFlag,
 * which also runs when resetRedirection is true. openSummaryView reads that flag at the end of the
 * flow to choose between SummaryViewActivity and the home screen, so the entry call must come
 * before it on the same instance. Every LydiaPopup here is shown only when its host activity is
 * not finishing.
 */
package com.jalbenex.feature.instantloan.ui.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addCloseButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.feature.credit.InstantLoanNavigatorLegacy
import com.jalbenex.feature.credit.acpr.view.LoanQuestionView
import com.jalbenex.feature.credit.lydialoans.LydiaLoansTermsFragment
import com.jalbenex.feature.credit.model.InstantLoanDeliveryOption
import com.jalbenex.feature.credit.model.InstantLoanProfileState
import com.jalbenex.feature.credit.model.PartnerCredit
import com.jalbenex.feature.instantloan.acpr.ui.activity.LoanInterviewActivity
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.instantloan.api.domain.model.LoanOffer
import com.jalbenex.feature.instantloan.domain.model.InstantLoanPaymentSchedules
import com.jalbenex.feature.instantloan.impl.R
import com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity
import com.jalbenex.feature.instantloan.ui.activity.CreditDetailActivity
import com.jalbenex.feature.instantloan.ui.activity.InstantLoanChangeParameterPopupState
import com.jalbenex.feature.instantloan.ui.activity.SubscriptionCreditActivity
import com.jalbenex.feature.instantloan.yc.domain.model.RequestCreditModel
import com.jalbenex.feature.instantloan.yc.ui.activity.YCContractWebView
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.home.api.HomeNavigator
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import org.jetbrains.anko.startActivity

/**
 * Implements both the current and the legacy navigator interfaces, so callers of either interface
 * share one paymentMeansFlow value when they hold the same instance. memberInfoProvider is read
 * through Provider.get() on each call, and homeNavigator only supplies the home Intent used by
 * openSummaryView.
 */
class InstantLoanNavigatorImpl @Inject constructor(
    private val memberInfoProvider: Provider<MemberInfo>,
    private val homeNavigator: HomeNavigator
) : InstantLoanNavigator, InstantLoanNavigatorLegacy {

    // True when the loan flow was entered from the payment means screen
    private var paymentMeansFlow = false

    /**
     * source and reason are put even when they are null, so the keys exist with null values.
     * navigateToEnterChooseCreditAmountActivity, by contrast, omits null ones.
     */
    override fun navigateToCreditDetails(
        source: String?,
        reason: String?,
        creditId: String,
        context: Activity
    ) {
        // The verification check runs on every call and is not cached here. An unverified member
        // sees showMetaAvailableErrorPopup, and CreditDetailActivity is not started.
        if (!DataManager.getInstance(context).isVerifiedMember) {
            showMetaAvailableErrorPopup(context)
        } else {
            Intent(context, CreditDetailActivity::class.java).run {
                putExtra("Source", source)
                putExtra("reason", reason)
                putExtra("CREDIT_ID_KEY", creditId)
                context.startActivity(this)
            }
        }
    }

    /**
     * Builds a non-dismissible popup whose only button dismisses it and then finishes the calling
     * Activity. The user can leave only by closing the screen that found them ineligible.
     */
    override fun showUnEligiblePopup(context: Activity) {
        val popup = LydiaPopup.create(context, null).apply {
            dismissible = false
            // The icon size is given in dp and converted to pixels for the device density.
            addDrawable(com.jalbenex.monolith.R.drawable.ic_invest_network_error, context.dpToPixels(56f))
            addTitle(
                R.string.instant_loan_uneligible_popup_title.styledOrPlain(),
                description = styledOrPlain(R.string.instant_loan_uneligibility_popup_text)
            )
            button(R.string.instant_loan_uneligibility_popup_button.styledOrPlain(), true) {
                dismiss()
                context.finish()
            }
        }
        // getAppCompatActivity may return null. The `!= true` test treats null as not finishing,
        // so the popup still shows in that case. show() is skipped on a finishing activity,
        // because adding a dialog window to an activity that is going away can fail. The same
        // guard closes every LydiaPopup method below.
        val hostActivity = context.getAppCompatActivity()
        if (hostActivity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    override fun navigateToEnterCredit(
        source: String?,
        reason: String?,
        context: Context,
        offers: List<LoanOffer>?
    ) {
        // An unverified call returns here and leaves paymentMeansFlow unchanged, even if the
        // reason is "payment_means".
        if (!DataManager.getInstance(context).isVerifiedMember) {
            showMetaAvailableErrorPopup(context)
        } else {
            // Each verified entry overwrites the flag. It becomes true only when reason is exactly
            // "payment_means"; a reason of null or "home" sets it to false.
            paymentMeansFlow = reason == "payment_means"
            // resetRedirection is not passed, so it takes the default declared on the interface.
            navigateToEnterChooseCreditAmountActivity(source, reason, context, offers = offers)
        }
    }

    override fun navigateToYCContractWebView(
        url: String,
        context: Context,
        isCreditLineAsExpressLoanFlow: Boolean
    ) {
        // Anko's startActivity turns the pairs into Intent extras and starts the screen with no
        // flags.
        context.startActivity<YCContractWebView>(
            "PARAM_URL" to url,
            "PARAM_IS_FROM_EXPRESS_LOAN" to isCreditLineAsExpressLoanFlow
        )
    }

    /**
     * Non-dismissible, with a single button that dismisses the popup and finishes the activity.
     * The denial can only be acknowledged by leaving the screen.
     */
    override fun openCreditDeniedPopup(activity: Activity) {
        val popup = LydiaPopup.create(activity, null).apply {
            dismissible = false
            addTitle(description = StringOrRes.of(R.string.express_loan_dialog_credit_denied_text))
            button(StringOrRes.of(R.string.yc_questions_popup_ok), false) {
                dismiss()
                activity.finish()
            }
        }
        val hostActivity = activity.getAppCompatActivity()
        if (hostActivity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    override fun navigateToLoanOffers(context: Context) {
        // With CLEAR_TOP plus SINGLE_TOP, if LoanInterviewActivity is already in the task, Android
        // removes the activities above it and passes this Intent to the existing instance through
        // onNewIntent instead of creating a new one.
        Intent(context, LoanInterviewActivity::class.java).putExtra("PARAM_BANK_CONNECTED", true).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.also {
            context.startActivity(it)
        }
    }

    override fun navigateToEnterChooseCreditAmountActivity(
        source: String?,
        reason: String?,
        context: Context,
        resetRedirection: Boolean,
        offers: List<LoanOffer>?
    ) {
        // When resetRedirection is true, the payment-means flag is cleared before the screen
        // opens, so a later openSummaryView goes to the home screen.
        if (resetRedirection) {
            clearPaymentMeansFlag()
        }
        // No launch flags are set, so every call adds a new ChooseCreditDeliveryActivity on top of
        // the stack instead of reusing an existing one.
        Intent(context, ChooseCreditDeliveryActivity::class.java).let { intent ->
            source?.let { intent.putExtra("Source", it) }
            reason?.let { intent.putExtra("reason", it) }
            // The cast picks the Serializable overload of putExtra. It throws ClassCastException
            // if the list's runtime class does not implement Serializable.
            offers?.let { intent.putExtra("OFFERS_LOAN", it as Serializable) }
            context.startActivity(intent)
        }
    }

    override fun isInstantLoanEnabled() = memberInfoProvider.get().isCreditBlacklisted

    /**
     * Reads Source and reason from the bundle; a null bundle gives null for both. It passes
     * resetRedirection as false, so paymentMeansFlow keeps its value. For example, Source "x" and
     * 150f produce an Intent with Source "x" and AMOUNT_KEY 150f.
     */
    override fun navigateToEnterCreditAmount(
        bundle: Bundle?,
        creditAmount: Float,
        context: Context
    ) {
        openChooseCreditDeliveryWithAmount(
            bundle?.getString("Source"),
            bundle?.getString("reason"),
            creditAmount,
            context,
            false
        )
    }

    /**
     * feesAmount is formatted with the currency once for the title and again for the description.
     */
    override fun navigateToBlackUpgrade(
        context: Context,
        feesAmount: Float,
        onUpgradeToBlack: () -> Unit
    ) {
        val popup = LydiaPopup.create(context, null).apply {
            dismissible = false
            addTitle(
                StringOrRes.of(
                    R.string.instant_loan_free_fees_popup_title,
                    MappingManager.formatWithCurrency(feesAmount)
                ),
                description = StringOrRes.of(
                    R.string.instant_loan_free_fees_popup_text,
                    MappingManager.formatWithCurrency(feesAmount)
                )
            )
            // The primary button calls onUpgradeToBlack without dismissing the popup, so the popup
            // stays open unless the callback closes it. Because dismissible is false, the close
            // button added below is the other way out.
            button(R.string.instant_loan_free_fees_popup_go_black.styledOrPlain(), true) {
                onUpgradeToBlack()
            }
            addCloseButton(R.string.instant_loan_free_fees_popup_close_title.styledOrPlain())
        }
        val hostActivity = context.getAppCompatActivity()
        if (hostActivity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    override fun navigateToLoanTerms(context: Context) {
        // Puts the same PARAM_BANK_CONNECTED key as navigateToLoanOffers, here on
        // SubscriptionCreditActivity, and uses the same reuse flags.
        Intent(context, SubscriptionCreditActivity::class.java).putExtra("PARAM_BANK_CONNECTED", true).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.also {
            context.startActivity(it)
        }
    }

    override fun navigateToLoanSupport(context: Context) {
        // Carries no extras. A reused ChooseCreditDeliveryActivity receives an Intent with no
        // parameters and keeps whatever state it already holds.
        Intent(context, ChooseCreditDeliveryActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.also {
            context.startActivity(it)
        }
    }

    override fun navigateToBankConnection(context: Context, bankConnected: Boolean) {
        // Same reuse flags as above, but PARAM_BANK_CONNECTED comes from the caller instead of
        // being fixed to true.
        Intent(context, ChooseCreditDeliveryActivity::class.java).putExtra("PARAM_BANK_CONNECTED", bankConnected).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.also {
            context.startActivity(it)
        }
    }

    override fun navigateToLoanResult(bundle: Bundle?, context: Activity) {
        // Same verification check as navigateToEnterCredit. Passes resetRedirection as false and
        // offers as null, so the flag is untouched and no offers are forwarded.
        if (!DataManager.getInstance(context).isVerifiedMember) {
            showMetaAvailableErrorPopup(context)
        } else {
            navigateToEnterChooseCreditAmountActivity(
                bundle?.getString("Source"),
                bundle?.getString("reason"),
                context,
                false,
                null
            )
        }
    }

    override fun navigateToLoanHome(activity: Activity) {
        // The other arguments take the defaults declared on the interface. This path therefore
        // goes through the same verification check and flag update as a direct
        // navigateToEnterCredit call.
        navigateToEnterCredit(context = activity)
    }

    override fun navigateToLoanSummary(activity: Activity) {
        // Brings the loan parameters and summary screen back to the front, keeping its state.
        Intent(activity, ChooseCreditDeliveryActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.also {
            activity.startActivity(it)
        }
    }

    override fun openChooseCreditDeliveryReset(context: Activity) {
        // PARAM_RESET_LOAN_PARAMS goes to a reused or new ChooseCreditDeliveryActivity. Unlike
        // resetRedirection, it does not touch paymentMeansFlow.
        Intent(context, ChooseCreditDeliveryActivity::class.java).putExtra("PARAM_RESET_LOAN_PARAMS", true)
            .apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.also {
                context.startActivity(it)
            }
    }

    override fun openChooseCreditDeliveryWithAmount(
        source: String?,
        reason: String?,
        creditAmount: Float,
        context: Context,
        resetRedirection: Boolean
    ) {
        // Same flag reset as navigateToEnterChooseCreditAmountActivity. Here, though, the screen
        // is reused through CLEAR_TOP and SINGLE_TOP and receives AMOUNT_KEY.
        if (resetRedirection) {
            clearPaymentMeansFlag()
        }
        Intent(context, ChooseCreditDeliveryActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            source?.let { putExtra("Source", it) }
            reason?.let { putExtra("reason", it) }
            // The amount is always put, even when it is 0f. The receiving screen cannot tell a
            // zero amount from a deliberate zero.
            putExtra("AMOUNT_KEY", creditAmount)
        }.also {
            context.startActivity(it)
        }
    }

    override fun openSubscriptionCreditWithErrorPopup(context: Activity) {
        Intent(context, SubscriptionCreditActivity::class.java).let {
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The existing SubscriptionCreditActivity, or a new one, receives DISPLAY_ERROR_POPUP
            // set to true.
            it.putExtra("DISPLAY_ERROR_POPUP", true)
            context.startActivity(it)
        }
    }

    /**
     * The destination depends on paymentMeansFlow. If the flag is true and the option is STANDARD,
     * SummaryViewActivity opens with the confirmation popup. If it is true and the option is
     * anything else, SummaryViewActivity opens without the popup. If it is false, the home screen
     * opens with the fees, plus the popup for any option other than EXPRESS.
     */
    fun openSummaryView(
        instantLoanDeliveryOption: InstantLoanDeliveryOption,
        feesAmount: Float?,
        context: Activity
    ) {
        if (paymentMeansFlow) {
            Intent(context, SummaryViewActivity::class.java).also {
                // addFlags ORs the reuse flags into the Intent's existing flags instead of
                // replacing them.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

                if (instantLoanDeliveryOption == InstantLoanDeliveryOption.STANDARD) {
                    // The popup is passed as the builder's extras, not as a shown dialog. The
                    // receiving screen gets its content under DISPLAY_CUSTOM_POPUP_KEY.
                    it.putExtra(
                        "DISPLAY_CUSTOM_POPUP_KEY",
                        CustomPopUp.Builder()
                            .setIconDrawableRef(com.jalbenex.core.R.drawable.ic_popup_confirm)
                            .setTitleStringRef(R.string.credit_bca_payment_success_option_standard_popup_title)
                            .setTextStringRef(R.string.credit_bca_payment_success_option_standard_popup_text)
                            .setStringResource(com.jalbenex.core.R.string.ok)
                            .setDismissOnBlueButtonClick(true)
                            .getExtras()
                    )
                }
            }.also {
                context.startActivity(it)
            }
        } else {
            // The home Intent comes from homeNavigator. addFlags keeps any flags createHomeIntent
            // already set.
            homeNavigator.createHomeIntent(context).also {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

                if (instantLoanDeliveryOption != InstantLoanDeliveryOption.EXPRESS) {
                    it.putExtra(
                        "DISPLAY_CUSTOM_POPUP_KEY",
                        CustomPopUp.Builder()
                            .setIconDrawableRef(com.jalbenex.core.R.drawable.ic_popup_confirm)
                            .setTitleStringRef(R.string.credit_bca_payment_success_option_standard_popup_title)
                            .setTextStringRef(R.string.credit_bca_payment_success_option_standard_popup_text)
                            .setStringResource(com.jalbenex.core.R.string.ok)
                            .setDismissOnBlueButtonClick(true)
                            .getExtras()
                    )
                }

                // Only the home path receives feesAmount; the summary path does not forward it.
                it.putExtra("LATEST_INSTANT_LOAN_FEES_AMOUNT", feesAmount)
            }.also {
                context.startActivity(it)
            }
        }
    }

    fun openLoanInterviewWithQuestions(
        amount: Float,
        instantLoanDeliveryOption: InstantLoanDeliveryOption,
        creditRequest: RequestCreditModel,
        questions: List<LoanQuestionView>,
        partner: PartnerCredit,
        isUserKnowledgeLimitedAboutLoan: Boolean,
        paymentsSchedule: InstantLoanPaymentSchedules?,
        context: Activity
    ) {
        // questions are copied into a new ArrayList, so the extra has a concrete list class
        // whatever list the caller passed. paymentsSchedule may be null.
        context.startActivity<LoanInterviewActivity>(
            "PARAM_REQUEST_AMOUNT" to amount,
            "PARAM_DELIVERY_OPTION" to instantLoanDeliveryOption,
            "QUESTIONS_PARAM_REQUEST_CREDIT" to creditRequest,
            "PARAM_QUESTIONS" to ArrayList<LoanQuestionView>().apply { addAll(questions) },
            "PARAM_CREDIT_PARTNER" to partner,
            "PARAM_USER_KNOWLEDGE_LIMITED_ABOUT_LOAN" to isUserKnowledgeLimitedAboutLoan,
            "PARAM_PAYMENTS_SCHEDULE" to paymentsSchedule
        )
    }

    override fun openPartnerTerms(
        partnerTosUrlResourceId: Int,
        context: Activity
    ) {
        // The resource id is resolved to a URL string before the web view opens. An id that does
        // not exist makes getString throw Resources.NotFoundException.
        context.openWebView(context.getString(partnerTosUrlResourceId))
    }

    fun openSubscriptionCreditWithRequest(
        requestAmount: Float,
        instantLoanDeliveryOption: InstantLoanDeliveryOption,
        partnerCredit: PartnerCredit,
        creditRequest: RequestCreditModel,
        requestCode: Int? = null,
        userInformationState: InstantLoanProfileState? = null,
        paymentsSchedulesInfo: InstantLoanPaymentSchedules?,
        context: Activity
    ) {
        // The base arguments come from SubscriptionCreditActivity.createArguments. The partner,
        // the request and the optional profile state are then added, and USER_INFORMATION_KEY is
        // absent when no state is given.
        Intent(context, SubscriptionCreditActivity::class.java).apply {
            putExtras(
                SubscriptionCreditActivity.createArguments(
                    requestAmount,
                    instantLoanDeliveryOption,
                    paymentsSchedulesInfo
                )
            )
            putExtra("PARAM_CREDIT_PARTNER", partnerCredit)
            putExtra("PARAM_REQUEST_CREDIT", creditRequest)
            userInformationState?.let {
                putExtra("USER_INFORMATION_KEY", userInformationState)
            }
        }.also {
            // When requestCode is given, the result is delivered back to the calling activity. In
            // that case context must be an AppCompatActivity, or the cast throws
            // ClassCastException.
            if (requestCode != null) {
                (context as AppCompatActivity).startActivityForResult(it, requestCode)
            } else {
                context.startActivity(it)
            }
        }
    }

    fun showInstantLoanAlternativePopup(
        suggestedParameter: InstantLoanChangeParameterPopupState,
        context: Activity,
        onChangeParameter: () -> Unit
    ) {
        // dismissible is left at the LydiaPopup default. The title, text and both button labels
        // all come from suggestedParameter.
        val popup = LydiaPopup.create(context, null).apply {
            addTitle(
                suggestedParameter.title,
                description = styledOrPlain(suggestedParameter.textResId)
            )
            // The popup is dismissed before onChangeParameter runs, so the callback can open new
            // screens or popups without this one still showing.
            button(suggestedParameter.positiveButtonResId.styledOrPlain(), true) {
                dismiss()
                onChangeParameter()
            }
            addCloseButton(suggestedParameter.cancelButtonId.styledOrPlain())
        }
        val hostActivity = context.getAppCompatActivity()
        if (hostActivity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    override fun showCreditLineRefusedPopup(context: Activity) {
        // Non-dismissible with only a close button and no callback. Closing it leaves the current
        // screen as it was.
        val popup = LydiaPopup.create(context, null).apply {
            dismissible = false
            addTitle(
                com.jalbenex.core.R.string.credit_line_eligibility_popup_refused_title.styledOrPlain(),
                description = styledOrPlain(com.jalbenex.core.R.string.credit_line_eligibility_popup_refused_description)
            )
            addCloseButton(
                com.jalbenex.core.R.string.credit_line_eligibility_popup_refused_button_close.styledOrPlain()
            )
        }
        val hostActivity = context.getAppCompatActivity()
        if (hostActivity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    override fun showCreditLineApprovedPopup(
        context: Activity,
        onLoanConfirmed: () -> Unit,
        onCancel: () -> Unit
    ) {
        val popup = LydiaPopup.create(context, null).apply {
            dismissible = false
            // The description is read through context.getText, which keeps styled spans from the
            // string resource instead of flattening them to plain text.
            addTitle(
                R.string.credit_line_as_express_loan_already_approved_popup_title.styledOrPlain(),
                description = StringOrRes.ofText(
                    context.getText(
                        R.string.credit_line_as_express_loan_already_approved_popup_text
                    )
                )
            )
            // Both buttons dismiss the popup before calling their own callback, so exactly one of
            // onLoanConfirmed or onCancel runs per choice.
            button(
                R.string.credit_line_as_express_loan_already_approved_popup_confirm.styledOrPlain(),
                true
            ) {
                dismiss()
                onLoanConfirmed()
            }
            button(
                R.string.credit_line_as_express_loan_already_approved_popup_cancel.styledOrPlain(),
                false
            ) {
                dismiss()
                onCancel()
            }
        }
        val hostActivity = context.getAppCompatActivity()
        if (hostActivity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    /**
     * Uses the CustomPopUp builder instead of LydiaPopup. It is cancelable, accepts any Context
     * and has no finishing-activity guard. It is the popup shown by every verification check in
     * this class.
     */
    override fun showMetaAvailableErrorPopup(context: Context) {
        CustomPopUp.Builder()
            .setTitleStringRef(R.string.credit_meta_available_error_popup_title)
            .setTextStringRef(R.string.credit_meta_available_error_popup_ext)
            .setCancelable(true)
            .setCloseButtonStringRef(com.jalbenex.core.R.string.ok)
            .showPopUp(context)
    }

    override fun showLydiaLoansAccepted(
        activity: Activity,
        onContinue: () -> Unit,
        onClose: () -> Unit
    ) {
        val popup = LydiaPopup.create(activity, null).apply {
            // Confetti is shown with the result. The popup is non-dismissible, so one of the two
            // buttons must be pressed.
            showConfetti = true
            dismissible = false
            addTitle(
                R.string.lydia_loan_result_title.styledOrPlain(),
                description = styledOrPlain(R.string.lydia_loan_result_description)
            )
            button(R.string.lydia_loan_result_continue.styledOrPlain(), true) {
                dismiss()
                onContinue()
            }
            button(R.string.lydia_loan_result_close.styledOrPlain(), false) {
                dismiss()
                onClose()
            }
        }
        val hostActivity = activity.getAppCompatActivity()
        if (hostActivity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    /**
     * Shows LydiaLoansTermsFragment as a dialog under a fixed tag. onTermsAccepted is wrapped in a
     * lambda that the fragment calls when the terms are accepted.
     */
    override fun showLydiaLoansTerms(activity: AppCompatActivity, onTermsAccepted: () -> Unit) {
        val fragment = LydiaLoansTermsFragment()
        fragment.onTermsAccepted = { onTermsAccepted() }
        fragment.show(activity.supportFragmentManager, "LYDIA_LOANS_FRAGMENT_TAG")
    }

    override fun openLimitedKnowledgePopup(
        context: Activity,
        onKnowMoreClick: () -> Unit,
        onContinue: () -> Unit
    ) {
        val popup = LydiaPopup.create(context, null).apply {
            dismissible = false
            addDrawable(com.jalbenex.core.R.drawable.illustration_green_energy)
            addTitle(
                R.string.express_loan_dialog_credit_limited_knowledge_title.styledOrPlain(),
                description = StringOrRes.of(R.string.express_loan_dialog_credit_limited_knowledge_text)
            )
            // onContinue runs before dismiss, while the know-more button dismisses first and then
            // calls its callback.
            button(StringOrRes.of(com.jalbenex.core.R.string.kyc_info_confirm_button), true) {
                onContinue()
                dismiss()
            }
            button(StringOrRes.of(R.string.remunerated_savings_terms_know_more), false) {
                dismiss()
                onKnowMoreClick()
            }
        }
        val hostActivity = context.getAppCompatActivity()
        if (hostActivity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    override fun showWrongDeliveryOptionPopup(context: Activity, onClose: () -> Unit) {
        val popup = LydiaPopup.create(context, null).apply {
            dismissible = false
            addDrawable(com.jalbenex.core.R.drawable.ic_popup_confirm)
            addTitle(
                description = styledOrPlain(R.string.instant_loan_wrong_delivery_for_express_description)
            )
            // Both buttons dismiss the popup and call onClose, so the caller gets the same result
            // whichever button is pressed.
            button(R.string.instant_loan_wrong_delivery_for_express_button.styledOrPlain(), true) {
                dismiss()
                onClose()
            }
            button(R.string.instant_loan_wrong_delivery_for_express_button_close.styledOrPlain(), false) {
                dismiss()
                onClose()
            }
        }
        val hostActivity = context.getAppCompatActivity()
        if (hostActivity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    /**
     * Called directly and also from both navigation methods when resetRedirection is true. After
     * this, openSummaryView sends the user to the home screen.
     */
    override fun clearPaymentMeansFlag() {
        paymentMeansFlow = false
    }
}
