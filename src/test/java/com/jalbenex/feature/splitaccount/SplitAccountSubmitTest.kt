/*
 * Checks a split of a shared account among its contributors, end to end through the view model.
 * The mock server starts when the test instance is built and is shut down after each test.
 * splitAccountViewModel builds a PaymentRepository.Network whose only real service is the gateway
 * payment service, wraps it in Pay and MultiplePay with a throwing LegacyPay, and hands
 * SplitAccount to the generated factory. The test sets a two-contributor sub-account, gives Ann a
 * custom amount, submits and waits for success or failure.
 */
package com.jalbenex.feature.splitaccount

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.legacypayment.model.LegacyPaymentState
import com.jalbenex.feature.payment.PaymentRepository
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.UserToPay
import com.jalbenex.feature.payment.network.PaymentGatewayNetworkService
import com.jalbenex.feature.payment.usecase.LegacyPay
import com.jalbenex.feature.payment.usecase.MultiplePay
import com.jalbenex.feature.payment.usecase.Pay
import com.jalbenex.feature.splitaccount.tracking.SplitAccountTrackerImpl
import com.jalbenex.feature.splitaccount.usecase.SplitAccount
import com.jalbenex.feature.splitaccount.viewmodel.SplitAccountViewModel
import com.jalbenex.feature.splitaccount.viewmodel.SplitAccountViewModel.SplitAccountState
import com.jalbenex.feature.splitaccount.viewmodel.SplitAccountViewModel_Factory
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.notReached
import com.jalbenex.releasePicasso
import com.jalbenex.startAtTheServerUrl
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Splitting a shared account's balance among its contributors, as the split screen submits it: the payments go to
 * the gateway the app's network module builds (the services this job does not reach are left empty).
 */
@RunWith(RobolectricTestRunner::class)
class SplitAccountSubmitTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own started server whose
     * queue stays empty until the test enqueues answers.
     */
    private val server = MockWebServer().apply {
        startAtTheServerUrl()
    }

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    private fun splitAccountViewModel(): SplitAccountViewModel {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val config = BankAppConfigModule().getNetworkConfig(context)
        val retrofit = RetrofitModule().provideGatewayRetrofit(OkHttpClient(), Gson(), config)
        // The gateway payment service in second position is the only real service; the fourth
        // argument is a lambda that throws if it is ever invoked.
        val repository = PaymentRepository.Network(
            notReached(), retrofit.create(PaymentGatewayNetworkService::class.java),
            notReached(), { error("not reached") }, FlippingState(notReached()), notReached(), notReached(),
        )
        val legacyPay = object : LegacyPay() {
            override suspend fun execute(params: Params): LegacyPaymentState = error("not reached")
        }
        // MultiplePay receives the same throwing LegacyPay, so only payments that go through Pay
        // can reach the server.
        val multiplePay = MultiplePay(Pay(repository, notReached()), legacyPay, context)
        // newInstance is called directly rather than through injection, so the view model gets
        // exactly these two collaborators.
        return SplitAccountViewModel_Factory.newInstance(SplitAccount(multiplePay), SplitAccountTrackerImpl(context))
    }

    /**
     * Only the id and first name vary; every other field is the same for each contributor built
     * here.
     */
    private fun contributor(id: Long, firstName: String) =
        Contributor(true, true, true, true, firstName, id, true, false, false, "Lee", "", "active", null, null)

    @Test
    fun aSplitWhosePaymentsGoThroughEndsInSuccess() {
        // A single answer with a history_ref_id is queued, so only one payment request can be
        // answered by the server.
        server.enqueue(MockResponse().setBody("{\"history_ref_id\":\"h1\"}"))
        val ann = contributor(1, "Ann")
        val bob = contributor(2, "Bob")
        val viewModel = splitAccountViewModel()
        viewModel.subAccount = SubAccount(
            id = 7, name = "Trip", pictureUrl = null, balance = 30f, currency = "EUR", emoji = "",
            emitterId = "7", emitterType = "lydia_account", iban = null, currentContributor = ann,
            displayBalance = true, displayImage = false, displayHistory = true, contributors = listOf(ann, bob),
            recentHistory = emptyList(), creationDate = LocalDateTime(),
            moneyPotWebInfo = MoneyPotWebInfo(0, null, "", false, false, "", "", "", "", false),
            accountType = null, objectiveAmount = null, archivedDate = null, isArchived = false,
        )

        // The user gives Ann 10 (which clears the even shares) and confirms.
        viewModel.updateUserAmount(UserToPay(10f, ann, null))
        // Submitting starts the payments; the view model's state and payments list are read only
        // after the wait below.
        viewModel.submitPayments()
        // Once every payment has settled, the screen shows the outcome.
        idleMainLooperUntil(20_000) { viewModel.state.value.let { it == SplitAccountState.SplitAccountSuccess || it == SplitAccountState.SplitAccountFailed } }

        // Exactly one request is taken, and it must be a POST to the transactions endpoint.
        assertEquals("POST /corebanking/v2/transactions", server.takeRequest().let { "${it.method} ${it.path}" })
        assertEquals(SplitAccountState.SplitAccountSuccess, viewModel.state.value)
        // Ann's entry ends with PayWithCreditCardSuccess while Bob's entry has no payment state,
        // matching the single queued answer.
        assertEquals(listOf(PaymentState.PayWithCreditCardSuccess::class.java, null), viewModel.payments.value.map { it.paymentState?.javaClass })
        // The payments follow the contributors' order in the sub-account, Ann first and then Bob.
        assertEquals(listOf(ann, bob), viewModel.payments.value.map { it.contributor })
    }
}
