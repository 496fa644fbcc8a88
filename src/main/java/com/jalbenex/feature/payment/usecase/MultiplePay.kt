/*
 * Pays each contributor in a list from one sub-account and re-emits the whole list after every
 * settled payment, so a collector sees each person's payment state as it arrives. Each entry goes
 * through Pay first. When Pay reports a redirect to the legacy web flow, the same payment is sent
 * again through LegacyPay. Every callback writes into one shared mutable list and bumps one shared
 * counter. The flow's channel closes once that counter equals the list size.
 */
package com.jalbenex.feature.payment.usecase

import android.content.Context
import com.jalbenex.core.R
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.legacypayment.model.LegacyPayment
import com.jalbenex.feature.legacypayment.model.LegacyPaymentState
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.UserToPay
import com.jalbenex.feature.payment.model.recipient.MemberIdRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.orhanobut.logger.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class MultiplePay @Inject constructor(
    private val pay: Pay,
    private val legacyPay: LegacyPay,
    @ApplicationContext private val context: Context
) : FlowableUseCase<MultiplePay.Param, List<UserToPay>>() {

    class Param(
        val subAccount: SubAccount,
        val usersToPay: List<UserToPay>
    )

    override suspend fun run(params: Param): Flow<List<UserToPay>> {
        /**
         * Created in run rather than inside channelFlow, so all callbacks of this run call share
         * the same counter of settled payments.
         */
        val index = AtomicInteger()
        return channelFlow {
            // Working copy, so the caller's list is left as passed. Each callback replaces only
            // its own index i and then sends this same list object.
            val userToPayList = params.usersToPay.toMutableList()
            val subAccount = params.subAccount
            userToPayList.forEachIndexed { i, userToPay ->
                val paymentLabel = context.getString(R.string.split_account_label, subAccount.displayName)

                // Precondition: the sub-account must be a LydiaAccount, or the cast below throws.
                // The recipient is addressed by the contributor's id.
                pay.executeWithFunctions(
                    PaymentParams.DefaultParams(
                        PaymentEmitter.LydiaAccountEmitter(subAccount as LydiaAccount),
                        MemberIdRecipient(userToPay.contributor.id.toString()),
                        userToPay.amount,
                        label = paymentLabel,
                        paymentSource = subAccount
                    ),
                    onSuccess = {
                        if (it is PaymentState.PayRedirectedToLWeb) {
                            // Retries the redirected payment through LegacyPay with the same
                            // amount, sub-account, member-id recipient and label. Legacy Success
                            // becomes PayWithCreditCardSuccess with an empty string, and any other
                            // legacy state becomes PaymentError with UnknownError.
                            legacyPay.execute(
                                LegacyPay.Params(
                                    LegacyPayment(
                                        userToPay.amount,
                                        subAccount,
                                        Recipient(
                                            SummaryViewActivity.RecipientType.MEMBER_ID.type!!,
                                            userToPay.contributor.id.toString()
                                        ),
                                        paymentLabel
                                    )
                                ),
                                onSuccess = { lwebPaymentState ->
                                    userToPayList[i] = userToPay.copy(
                                        paymentState = if (lwebPaymentState is LegacyPaymentState.Success) PaymentState.PayWithCreditCardSuccess("") else PaymentState.PaymentError(UnknownError()),
                                    )
                                    trySendBlocking(userToPayList)
                                    if (index.incrementAndGet() == userToPayList.size) {
                                        // Closing the channel ends awaitClose below and completes
                                        // the flow.
                                        this@channelFlow.channel.close()
                                    }
                                },
                                onError = { err ->
                                    err.message?.let { Logger.e(it) }
                                    userToPayList[i] = userToPay.copy(
                                        paymentState = PaymentState.PaymentError(err),
                                    )
                                    trySendBlocking(userToPayList)
                                    if (index.incrementAndGet() == userToPayList.size) {
                                        // A failed legacy retry still counts as settled, so the
                                        // flow can finish.
                                        this@channelFlow.channel.close()
                                    }
                                }
                            )
                        } else {
                            // Any state other than the legacy redirect is stored as Pay returned
                            // it, including non-success states.
                            userToPayList[i] = userToPay.copy(
                                paymentState = it,
                            )
                            trySendBlocking(userToPayList)
                            // With two users, the first settled callback sets the counter to 1 and
                            // only emits. The second sets it to 2, which equals the size, and
                            // closes the channel.
                            if (index.incrementAndGet() == userToPayList.size) {
                                this@channelFlow.channel.close()
                            }
                        }
                    },
                    onError = { err ->
                        err.message?.let { Logger.e(it) }
                        userToPayList[i] = userToPay.copy(
                            paymentState = PaymentState.PaymentError(err),
                        )
                        trySendBlocking(userToPayList)
                        if (index.incrementAndGet() == userToPayList.size) {
                            // Errors count toward the total like successes. Otherwise a failed
                            // payment would leave the flow open forever.
                            this@channelFlow.channel.close()
                        }
                    }
                )
                // Pause between two consecutive payments
                Thread.sleep(1000)
            }
            // awaitClose keeps the producer alive until a callback closes the channel. With an
            // empty list no callback ever runs, so skipping it lets the flow complete at once
            // without emitting.
            if (userToPayList.isNotEmpty()) awaitClose()
        }
    }
}
