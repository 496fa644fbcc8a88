/*
 * In onCreate, reads the legacy PARAM_ extras, builds the recipient list and a SummaryPayParams,
 * then starts PayRequestSummaryViewActivity with FLAG_ACTIVITY_FORWARD_RESULT. It finishes at
 * once, so no screen of its own is ever shown. Hilt fills the injected fields through the
 * generated Hilt_ base class; onCreate as shown reads none of them. The nested enums hold named
 * values; only QR_CODE's string is compared here.
 */
package com.jalbenex.feature.payment.summary.view

import android.content.Intent
import android.os.Bundle
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.bankconnect.PayToBank
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.iban.domain.usecase.GetIbanLocal
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.limit.domain.usecase.CheckFirstMoneyPot
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.newflow.PayRequestSummaryViewActivity
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.feature.payment.tracking.PaymentTracker
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.feature.topup.ui.TopUpNavigator
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import org.jetbrains.anko.intentFor

/**
 * The legacy payment summary entry point. Callers still start it with the PARAM_ extras; it turns
 * them into [SummaryPayParams] and hands over to the pay summary flow, which answers its caller.
 */
@AndroidEntryPoint
class SummaryViewActivity : Hilt_SummaryViewActivity() {

    @Inject
    lateinit var checkFirstMoneyPot: CheckFirstMoneyPot

    @Inject
    lateinit var deviceIdentifier: DeviceIdentifier

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var paymentErrorPopupBuilder: PaymentErrorPopupBuilder

    /**
     * Neither FeatureSynchronizer field carries a qualifier, so Hilt resolves both from the same
     * binding.
     */
    @Inject
    lateinit var accountSynchronizer: FeatureSynchronizer

    @Inject
    lateinit var cvvHelper: CvvHelper

    @Inject
    lateinit var topUpNavigator: TopUpNavigator

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigator

    @Inject
    lateinit var topUpTracker: TopUpTracker

    @Inject
    lateinit var payToBank: PayToBank

    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var historyNavigator: HistoryNavigator

    @Inject
    lateinit var paymentTracker: PaymentTracker

    /**
     * memberProvider.get() asks the graph on each call, so a Member is obtained when needed rather
     * than fixed at injection.
     */
    @Inject
    lateinit var memberProvider: Provider<Member>

    @Inject
    lateinit var getIbanLocal: GetIbanLocal

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var homeFeatureSynchronizer: FeatureSynchronizer

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * The kinds of recipient id a payment is addressed to; [type] is the value sent as the
     * recipient type.
     */
    enum class RecipientType(val type: String) {
        /**
         * PARAM_RECIPIENT_TYPE is passed on as a raw string rather than through this enum.
         */
        PHONE("phone"),
        EMAIL("email"),
        MEMBER_ID("member_id"),
        IBAN("iban"),
        LYDIA_ACCOUNT("lydia_account"),
        QR_CODE("qr_code"),
        COLLECT("collect"),
        CHARITY("charity"),
    }

    /**
     * Where the recipient was picked from, passed as PARAM_RECIPIENT_SELECTED_FROM_LIST.
     */
    enum class RecipientSelected {
        UNKNOWN,
        CONTACT,
        ACCOUNT,
        BANK_ACCOUNT,
        CHARITY,
        QR_CODE,
        REFUND,
        REQUEST,
        WITHDRAW_IN,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first: the Hilt base class injects the fields there.
        super.onCreate(savedInstanceState)
        // A missing PARAM_AMOUNT reads as 0, and below that makes the amount editable.
        val amount = intent.getFloatExtra("PARAM_AMOUNT", 0f)
        val recipientId = intent.getStringExtra("PARAM_RECIPIENT")
        val recipientType = intent.getStringExtra("PARAM_RECIPIENT_TYPE")
        val displayName = intent.getStringExtra("PARAM_RECIPIENT_DISPLAY_NAME")
        val picture = intent.getStringExtra("PARAM_RECIPIENT_DISPLAY_PICTURE")
        val emitterId = intent.getStringExtra("PARAM_EMITTER_ID")
        val emitterType = intent.getStringExtra("PARAM_EMITTER_TYPE")

        // A QR code payment has no recipient yet: the code scanned later gives it.
        val recipients = if (recipientId.isNullOrEmpty() || recipientId == RecipientType.QR_CODE.type) {
            emptyList()
        } else if (recipientType.isNullOrEmpty()) {
            // With no type, the id alone goes to createForId. The display name falls back to the
            // id when none was sent.
            listOf(Recipient.createForId(this, recipientId, displayName = displayName ?: recipientId, picture = picture))
        } else {
            listOf(Recipient.createForType(this, recipientType, recipientId, displayName ?: recipientId, picture))
        }

        // Example: an amount of 0, or a missing one, forces amount editing on; 12.5 leaves it off
        // unless PARAM_OPEN_AMOUNT_EDITION is true. Both payment source flags default to true, and
        // the other booleans default to false.
        val params = SummaryPayParams(
            openPaymentSourceEdition = intent.getBooleanExtra("PARAM_OPEN_PAYMENT_SOURCE_EDITION", false),
            paymentSourceAutoSelectionEnabled = intent.getBooleanExtra("PARAM_PAYMENT_SOURCE_AUTO_SELECTION_ENABLED", true),
            paymentSourceSelectionEnabled = intent.getBooleanExtra("PARAM_PAYMENT_SOURCE_SELECTION_ENABLED", true),
            amountSelectionEnabled = amount == 0f || intent.getBooleanExtra("PARAM_OPEN_AMOUNT_EDITION", false),
            initialAmount = amount,
            openRecipientPicker = intent.getBooleanExtra("PARAM_OPEN_RECIPIENT_EDITION", false),
            initialEmitter = if (emitterId != null || emitterType != null) {
                // An emitter is preselected when either its id or its type arrived. The amount
                // becomes amountFallback, and filterByAmount stays false.
                PaymentSourceComponent.PaymentSourceToPreSelect(emitterType, emitterId, amount)
            } else {
                null
            },
            initialRecipients = recipients,
            displayMainLydiaAccountOnly = intent.getBooleanExtra("PARAM_SELECT_LYDIA_ACCOUNT", false),
            reason = intent.getStringExtra("PARAM_REASON"),
        )

        // The result of the pay summary goes straight back to this screen's caller.
        startActivity(
            intentFor<PayRequestSummaryViewActivity>(
                "SUMMARY_PAY_PARAMS" to params,
                "isSegmentedControlDisplayed" to false,
                "isQRCodeDisplayed" to (recipientId == RecipientType.QR_CODE.type),
            ).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT),
        )
        // The activity finishes right after the start because FLAG_ACTIVITY_FORWARD_RESULT makes
        // the started activity answer this one's caller directly.
        finish()
    }

    /**
     * A const Int is inlined into any Kotlin code that reads it, so changing it needs those
     * readers recompiled.
     */
    companion object {
        /**
         * Highest amount a Lydia account may send to an IBAN in one payment.
         */
        const val LYDIA_TO_IBAN_MAX_AMOUNT = 10000
    }
}
