/*
 * Runs the summary screen for buying a cashback card: onCreate builds the type, amount and
 * payment-source choosers from intent extras and adds a card layout that shows the amount and an
 * optional charity. On confirm, isConfirmAllowed validates the inputs, then performConfirm either
 * buys at once for a verified member or starts KYC. When KYC starts it sets kycRequested, so the
 * memberInfo observer registered in onCreate resumes the purchase once the member is verified. The
 * purchase passes a limit check, calls the BuyCashbackCard use case with the rounded amount and
 * opens the receipt; every failure path stops the button loader.
 */
package com.jalbenex.feature.cashback.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.shake
import com.jalbenex.core.featureflipping.donations.DonationsFlipping
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.cashback.api.domain.model.CashbackType
import com.jalbenex.feature.cashback.domain.usecase.BuyCashbackCard
import com.jalbenex.feature.cashback.ui.component.SummaryCashbackCardLayout
import com.jalbenex.feature.cashback.ui.viewmodel.CashbackViewModel
import com.jalbenex.feature.charity.api.domain.model.Charity
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.summary.model.SummaryElement
import com.jalbenex.feature.payment.summary.view.SummaryViewActivityV2
import com.jalbenex.feature.payment.view.PayFragment
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.usingmean.CardManager
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import com.jalbenex.core.R as CoreR
import com.jalbenex.feature.cashback.impl.R as CashbackR

@AndroidEntryPoint
class SummaryViewCashbackActivity : Hilt_SummaryViewCashbackActivity() {
    @Inject lateinit var buyCashbackCard: BuyCashbackCard

    @Inject lateinit var flippingState: FlippingState

    /**
     * Assigned in initElements, which onCreate runs first; isConfirmAllowed and onActivityResult
     * read it and assume that has happened.
     */
    private lateinit var cashbackCardLayout: SummaryCashbackCardLayout

    @Inject lateinit var kycNavigator: KycNavigator

    // Set once KYC has been started, so the purchase resumes when the member becomes verified
    private var kycRequested = false

    /**
     * Its memberInfo both decides the branch in performConfirm and feeds the observer that resumes
     * a purchase after KYC.
     */
    private val viewModel: CashbackViewModel by viewModels()

    public override fun requiresPinCode(): Boolean = true

    /**
     * Checks run in order and the first failure shakes a layout and blocks confirmation, e.g. an
     * amount of 30 against a balance of 20 shakes the payment source chooser; a credit card also
     * blocks it but shows the denial popup instead of shaking.
     */
    override fun isConfirmAllowed(): Boolean {
        if (getAmountChooserLayout().amount == 0f) {
            getAmountChooserLayout().shake()
            return false
        }

        if (getPaymentSourceChooserLayout().selectedPaymentSource == null) {
            getPaymentSourceChooserLayout().shake()
            return false
        }

        // The non-null assertion relies on the null check just above.
        if (getAmountChooserLayout().amount > getPaymentSourceChooserLayout().selectedPaymentSource!!.balance) {
            getPaymentSourceChooserLayout().shake()
            return false
        }

        // The card layout must hold either its own payment source or a chosen charity.
        if (cashbackCardLayout.getSelectedPaymentSource() == null &&
            cashbackCardLayout.charity == null) {
            getPaymentSourceChooserLayout().shake()
            return false
        }

        if (getPaymentSourceChooserLayout().selectedPaymentSource is CreditCard) {
            showCreditCardPopup()
            return false
        }

        return true
    }

    /**
     * The callback passed here reopens the payment source sheet so another source can be picked.
     */
    private fun showCreditCardPopup() {
        navigator.giftCardNavigator.navigateToCardDenial(this, true) {
            getPaymentSourceChooserLayout().paymentSourceLayout.showBottomSheetDialog()
        }
    }

    /**
     * Both the limit check and the purchase use the amount rounded to a whole number, e.g. 12.6
     * becomes 13.
     */
    private fun purchaseCashBackCard() {
        checkLimitAndContinue(
            LimitType.GIFT_CARD,
            getAmountChooserLayout().amount.roundToInt().toFloat(),
            {
                // Asserts a selected source; the confirm path has already checked this in
                // isConfirmAllowed.
                val paymentSource = getPaymentSourceChooserLayout().selectedPaymentSource!!

                buyCashbackCard.executeWithCallbacks(
                    BuyCashbackCard.Params(
                        cashbackType = CashbackType.AMAZON,
                        amount = getAmountChooserLayout().amount.roundToInt().toFloat(),
                        paymentSource = paymentSource,
                        charityAlias = cashbackCardLayout.charity?.slug
                    ),
                    { receipt ->
                        val event = PayFragment.ResetAmountEvent()

                        // Subscribers to this event reset their amount before the receipt screen
                        // opens.
                        EventBus.getDefault().post(event)
                        navigator.giftCardNavigator.navigateToGiftCardReceipt(this, receipt!!, true, true)
                    },
                    onError = {
                        stopButtonLoading()
                    }
                )
            },
            {
                stopButtonLoading()
            }
        )
    }

    override fun performConfirm() {
        // A null memberInfo is treated as unverified and leads to KYC.
        val memberInfo = viewModel.memberInfo.value

        if (memberInfo?.verifiedState == MemberVerifiedState.VERIFIED) {
            purchaseCashBackCard()
        } else {
            stopButtonLoading()
            // Read by the memberInfo observer in onCreate to continue the purchase after
            // verification.
            kycRequested = true
            kycNavigator.navigateToKyc(
                this,
                trackingParams = KycInitTrackingParams("gift_card_purchase"),
                onSuccess = {
                    viewModel.sync()
                }
            )
        }
    }

    private fun initElements() {
        val cashbackChooser = SummaryElement.Chooser.Cashback(CashbackType.AMAZON)

        // A missing extra gives 0, which isConfirmAllowed then rejects.
        val amount = intent.getFloatExtra("PARAM_AMOUNT", 0f).roundToInt().toFloat()

        // From API 33 the typed getter is used; older versions cast the result instead, giving
        // null on a type mismatch.
        val initialPaymentSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("PARAM_PAYMENT_SOURCE", PaymentSource::class.java)
        } else {
            intent.getSerializableExtra("PARAM_PAYMENT_SOURCE") as? PaymentSource
        }

        val amountChooser = SummaryElement.Chooser.Amount(
            defaultAmount = amount
        )
        // Falls back to the account payment source from CardManager when no source was passed in.
        val paymentSourceChooser = SummaryElement.Chooser.PaymentSource(
            initialPaymentSource = initialPaymentSource
                ?: CardManager.getInstance(this).accountPaymentSource,
            params = PaymentSourceComponent.Params(
                 toBeDisplayed = false,
                 canAddCreditCards = false,
                 canAddBankAccounts = false,
                 designType = PaymentSourceLayout.DesignType.SUMMARY_VIEW,
                 displayPaymentSourceBalance = false
            ),
            defaultAmount = amount
        )

        val elements = listOf(
            cashbackChooser, amountChooser, paymentSourceChooser
        )

        createElementsFromString(CashbackR.string.summary_view_cashback_elements, CoreR.string.summary_view_cashback_elements_backup, elements)

        // Created after the choosers so setAmount can read the amount chooser's value.
        cashbackCardLayout = SummaryCashbackCardLayout(this)
        addCustomElement(cashbackCardLayout)

        cashbackCardLayout.setAmount(getAmountChooserLayout().amount)
        // For example, typing 12.5 opens the popup: picking a rounded value applies it, while
        // closing applies roundToInt, which gives 13.
        getAmountChooserLayout().onAmountChanged = { newAmount ->
            // Non-integer amounts go through the gift card rounding popup
            if (newAmount % 1 != 0f) {
                navigator.giftCardNavigator.openDecimalsErrorPopup(
                    this,
                    newAmount,
                    onRoundedAmountChooseListener = { communityGiftAmount ->
                        getAmountChooserLayout().amount = communityGiftAmount.toFloat()
                        cashbackCardLayout.setAmount(communityGiftAmount.toFloat())
                    },
                    onCloseListener = {
                        getAmountChooserLayout().amount = newAmount.roundToInt().toFloat()
                        cashbackCardLayout.setAmount(newAmount.roundToInt().toFloat())
                    }
                )
            } else {
                cashbackCardLayout.setAmount(newAmount)
            }
        }

        // Picking a credit card shows the denial popup at once; isConfirmAllowed checks the same
        // case again.
        getPaymentSourceChooserLayout().paymentSourceLayout.onPaymentSourceSelectedListener = { source ->
            if (source is CreditCard) {
                showCreditCardPopup()
            }
        }

        // Clicking the charity chooser acts like a click on the donation button.
        cashbackCardLayout.getCharityChooser()?.setOnClickListener {
            cashbackCardLayout.binding.donationButton.performClick()
        }
        cashbackCardLayout.binding.donationButton.setOnClickListener {
            // Opens the recipient picker for a charity; the result comes back through
            // onActivityResult with REQUEST_RECIPIENT.
            startActivityForResult(Intent(this, RecipientsPickerActivity::class.java).apply {
                putExtra("PARAM_TRANSACTION_TYPE", TransactionType.CHOOSE_CHARITY_AND_CASHBACK)
                putExtra("PARAM_SELECT_LIST", RecipientsPickerActivity.RecipientPickerChips.DONATION)
                putExtra("PARAM_AMOUNT", getAmountChooserLayout().amount)
            }, REQUEST_RECIPIENT)
        }
        cashbackCardLayout.binding.apply {
            // Donations are shown only while the DonationsFlipping feature is enabled.
            donationsContainer.isVisible = flippingState.isFeatureEnabled(DonationsFlipping)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancelled results or missing data leave the current charity
        // unchanged.
        if (requestCode == REQUEST_RECIPIENT && resultCode == RESULT_OK && data != null) {
            val selectedCharity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("PARAM_CHARITY", Charity::class.java)
            } else {
                data.getParcelableExtra<Parcelable>("PARAM_CHARITY") as? Charity
            }
            selectedCharity?.let { charity ->
                cashbackCardLayout.charity = charity
                // Sets the amount again so the card layout is refreshed with the new charity.
                cashbackCardLayout.setAmount(getAmountChooserLayout().amount)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initElements()

        setupMoreInfoButton(CashbackR.string.summary_view_cashback_cgu_button, getString(CoreR.string.summary_view_cashback_cgu_url))

        // Buys only after a KYC flow started from performConfirm; a member already verified on
        // arrival goes through performConfirm instead.
        this.observe(viewModel.memberInfo) { memberInfo ->
            if (memberInfo.verifiedState == MemberVerifiedState.VERIFIED && kycRequested)
                purchaseCashBackCard()
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the charity picker's result.
         */
        private const val REQUEST_RECIPIENT = 12
    }
}
