/*
 * Declares the navigation contract for the instant-loan feature. Callers hold this interface, and
 * whichever implementation is bound decides which screens and popups each method opens. Screen
 * methods take a Context or Activity to launch from. Popup methods report the user's choice back
 * through lambda parameters such as onContinue or onClose. isInstantLoanEnabled can be checked
 * before calling any of them.
 */
package com.jalbenex.feature.instantloan.api

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.feature.instantloan.api.domain.model.LoanOffer

interface InstantLoanNavigator {

    fun isInstantLoanEnabled(): Boolean

    fun navigateToLoanHome(activity: Activity)

    /**
     * bundle is nullable, so callers may open the result screen with no extras.
     */
    fun navigateToLoanResult(bundle: Bundle?, context: Activity)

    fun navigateToCreditDetails(source: String?, reason: String?, creditId: String, context: Activity)

    fun navigateToLoanTerms(context: Context)

    fun navigateToLoanSupport(context: Context)

    fun navigateToLoanSummary(activity: Activity)

    fun navigateToEnterCreditAmount(bundle: Bundle?, creditAmount: Float, context: Context)

    /**
     * source, reason and offers default to null. Because context follows defaulted parameters, a
     * positional call must pass source and reason first, and a shorter call has to name context.
     */
    fun navigateToEnterCredit(source: String? = null, reason: String? = null, context: Context, offers: List<LoanOffer>? = null)

    /**
     * resetRedirection defaults to true here, while openChooseCreditDeliveryWithAmount requires it
     * explicitly.
     */
    fun navigateToEnterChooseCreditAmountActivity(source: String?, reason: String?, context: Context, resetRedirection: Boolean = true, offers: List<LoanOffer>? = null)

    fun navigateToBankConnection(context: Context, bankConnected: Boolean = true)

    fun navigateToLoanOffers(context: Context)

    fun navigateToYCContractWebView(url: String, context: Context, isCreditLineAsExpressLoanFlow: Boolean = false)

    fun navigateToBlackUpgrade(context: Context, feesAmount: Float, onUpgradeToBlack: () -> Unit)

    fun showUnEligiblePopup(context: Activity)

    fun openCreditDeniedPopup(activity: Activity)

    fun openChooseCreditDeliveryReset(context: Activity)

    fun openChooseCreditDeliveryWithAmount(source: String?, reason: String?, creditAmount: Float, context: Context, resetRedirection: Boolean)

    fun openSubscriptionCreditWithErrorPopup(context: Activity)

    fun openPartnerTerms(partnerTosUrlResourceId: Int, context: Activity)

    fun showCreditLineRefusedPopup(context: Activity)

    fun showCreditLineApprovedPopup(context: Activity, onLoanConfirmed: () -> Unit, onCancel: () -> Unit)

    fun showMetaAvailableErrorPopup(context: Context)

    fun showLydiaLoansAccepted(activity: Activity, onContinue: () -> Unit, onClose: () -> Unit)

    fun showLydiaLoansTerms(activity: AppCompatActivity, onTermsAccepted: () -> Unit)

    fun openLimitedKnowledgePopup(context: Activity, onKnowMoreClick: () -> Unit, onContinue: () -> Unit)

    fun showWrongDeliveryOptionPopup(context: Activity, onClose: () -> Unit)

    fun clearPaymentMeansFlag()
}
