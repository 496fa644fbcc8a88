/*
 * Checks that a gateway payment carrying a transaction is answered with a redirect to the web
 * flow. The view model is assembled by hand from real use cases, with notReached() filling the
 * remaining parameters and a LegacyPay whose execute throws. The repository's answer travels up
 * through the single Pay shared by the three automatic P2P use cases and reaches the view model's
 * paymentState2 LiveData. There the test collects each emitted state and expects the first one to
 * be PayRedirectedToLWeb.
 */
package com.jalbenex.feature.payment

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.feature.account.impl.usecase.GetAccountsV2Impl
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.domain.usecase.CheckFirstMoneyPotImpl
import com.jalbenex.feature.legacypayment.model.LegacyPaymentState
import com.jalbenex.feature.legacypayment.viewmodel.LegacyPaymentViewModelImpl
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.payment.usecase.AutomaticP2PToLydianIfNeed
import com.jalbenex.feature.payment.usecase.AutomaticP2PToPaymentRequestIfNeed
import com.jalbenex.feature.payment.usecase.AutomaticP2PToRecurringTransactionIfNeed
import com.jalbenex.feature.payment.usecase.LegacyPay
import com.jalbenex.feature.payment.usecase.Pay
import com.jalbenex.feature.payment.viewmodel.PaymentViewModelImpl
import com.jalbenex.feature.pendingtransfer.tracking.RequestTracker
import com.jalbenex.feature.savings.domain.usecase.SendSavingsWithdrawalImpl
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.notReached
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Refunding a transaction through the payment gateway: the refund goes on to the gateway's payment repository,
 * whose answer for refunds (hand the payment to the web flow) the payment screens receive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentRefundTest {

    @Test
    fun aRefundIsAnsweredWithTheWebFlow() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The web flow's own payment (signed with a signed-in member's keys) is a job of its own.
        val legacyPay = object : LegacyPay() {
            // Any call to this LegacyPay throws an IllegalStateException with this message, so a
            // refund routed to the legacy payment cannot produce the expected state.
            override suspend fun execute(params: Params): LegacyPaymentState = error("not part of this job")
        }
        // Refunds never reach the gateway's services: the repository answers them with the web flow.
        val repository = PaymentRepository.Network(notReached(), notReached(), notReached(), notReached(),
            FlippingState(notReached()), notReached(), notReached())
        // One Pay instance, built on the repository above, is shared by all three automatic P2P
        // use cases, as are legacyPay and accounts.
        val pay = Pay(repository, notReached())
        val accounts = GetAccountsV2Impl(notReached())
        // Built from the real application context and passed to two of the use cases and to the
        // view model.
        val deviceIdentifier = DeviceIdentifier(context)
        val viewModel = PaymentViewModelImpl(
            AutomaticP2PToLydianIfNeed(pay, legacyPay, accounts),
            AutomaticP2PToPaymentRequestIfNeed(pay, legacyPay, accounts, deviceIdentifier),
            AutomaticP2PToRecurringTransactionIfNeed(pay, legacyPay, accounts, deviceIdentifier),
            RequestTracker(context), notReached(), notReached(), CheckFirstMoneyPotImpl(notReached()),
            LegacyPaymentViewModelImpl(legacyPay), FlippingState(notReached()), TrackingManager.getInstance(context),
            GetMainAccount(notReached()), SendSavingsWithdrawalImpl(notReached()), deviceIdentifier, context,
        )
        // observeForever needs no lifecycle owner, so states are gathered for as long as the test
        // runs, in the order they are emitted.
        val states = mutableListOf<PaymentState>()
        viewModel.paymentState2.observeForever { states += it.peekContent() }
        // Passing this transaction to payGateway is what makes the payment a refund in this test;
        // the null userLabel keeps only the id and description set.
        val transaction = Transaction(id = "tx-9", description = "Dinner", userLabel = null)

        viewModel.payGateway(CreditCard(id = "card-1"),
            Recipient(SummaryViewActivity.RecipientType.MEMBER_ID.type, "77"), 12f, transaction)
        // The wait ends at the first state, and later states may still follow, which is why the
        // assertion compares only the first one.
        idleMainLooperUntil { states.isNotEmpty() }

        assertEquals(listOf(PaymentState.PayRedirectedToLWeb), states.take(1))
    }
}
