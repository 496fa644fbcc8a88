/*
 * Keeps per-card CVV values in a store keyed by a card id, clears them after failed payments, and
 * returns or asks for them when a payment needs one. Public methods map a payment source to its
 * id: the legacyId of a CreditCardV2 or the label of a CreditCard, with other sources treated as
 * having no CVV. The storage use cases are suspend calls, and each is wrapped in runBlocking, so
 * callers wait until the store answers. askForCvv runs the DeleteAllCvv use case before reading,
 * then either passes the stored value on or shows a popup whose submit saves the value before
 * calling back.
 */
package com.jalbenex.feature.cvv

import android.app.Activity
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.cvv.model.Cvv
import com.jalbenex.feature.cvv.usecase.DeleteAllCvv
import com.jalbenex.feature.cvv.usecase.DeleteCvv
import com.jalbenex.feature.cvv.usecase.GetCvv
import com.jalbenex.feature.cvv.usecase.StoreCvv
import com.jalbenex.feature.cvv.view.CvvPopupBuilder
import com.jalbenex.feature.legacypayment.model.LegacyPaymentState
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.isCreditCardPayment
import com.jalbenex.feature.payment.model.isFailure
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import app.strings.NativeHelper

@Singleton
class CvvHelperImpl @Inject constructor(
    private val storeCvv: StoreCvv,
    private val getCvv: GetCvv,
    private val deleteCvv: DeleteCvv,
    private val deleteAllCvv: DeleteAllCvv,
    private val cvvPopupBuilder: CvvPopupBuilder
) : CvvHelper {
    override fun prepareCvv(paymentSource: PaymentSource) {
        // A CreditCard with a null label throws here, because of the non-null assertion. Other
        // source types match no branch, so nothing happens.
        when (paymentSource) {
            is CreditCardV2 -> removeCvv(paymentSource.legacyId)
            is CreditCard -> removeCvv(paymentSource.label!!)
        }
    }

    override fun applyPaymentState(
        paymentState: PaymentState,
        paymentParams: PaymentParams
    ) {
        // Only failed credit-card payments clear the stored CVV. Successful payments leave it in
        // place.
        if (paymentState.isFailure() && paymentParams.isCreditCardPayment()) {
            when (paymentParams) {
                is PaymentParams.DefaultParams -> removeCvv(paymentParams.paymentEmitter.emitterId)
                is PaymentParams.RefundParams -> removeCvv(paymentParams.paymentEmitter.emitterId)
                is PaymentParams.PayRequestParams -> prepareCvv(paymentParams.paymentSource)
                else -> Unit
            }
        }
    }

    override fun applyLegacyState(
        legacyPaymentState: LegacyPaymentState,
        paymentSource: PaymentSource
    ) {
        if (legacyPaymentState is LegacyPaymentState.KO) {
            prepareCvv(paymentSource)
        }
    }

    override fun getCvv(paymentSource: PaymentSource?): String {
        // Sources of neither card type, and ids with no stored entry, both give "0", so this never
        // returns null.
        val id = when (paymentSource) {
            is CreditCardV2 -> paymentSource.legacyId
            is CreditCard -> paymentSource.label!!
            else -> return "0"
        }
        return runBlocking { getCvv.execute(GetCvv.Params(id))?.value ?: "0" }
    }


    override fun askForCvv(
        activity: Activity,
        paymentSource: PaymentSource?,
        forceAsk: Boolean,
        onCancel: (() -> Unit)?,
        onCvv: ((String) -> Unit)?
    ) {
        val isDynamicCvv: Boolean
        val id: String
        val walletName: String?
        when (paymentSource) {
            is CreditCardV2 -> {
                isDynamicCvv = paymentSource.dynamicCvv
                id = paymentSource.legacyId
                walletName = paymentSource.maskedPan
            }

            is CreditCard -> {
                isDynamicCvv = paymentSource.dynamicCvv
                id = paymentSource.label!!
                walletName = paymentSource.maskedEnding
            }

            else -> {
                onCvv?.invoke("0")
                return
            }
        }

        // A local function that captures id, so it can be passed as a callback reference that
        // saves the typed value under this card before forwarding it.
        fun onSubmit(value: String) {
            runBlocking {
                storeCvv.execute(StoreCvv.Params(Cvv(id, value)))
            }
            onCvv?.invoke(value)
        }
        runBlocking {
            deleteAllCvv()
            val cvv = getCvv.execute(GetCvv.Params(id))
            // For example, a stored "12" (length 2) or no entry at all (null length) opens the
            // popup. A stored "123" on a card without dynamic CVV, with forceAsk false, goes
            // straight to onCvv("123").
            if (isDynamicCvv || cvv?.value?.length != 3 || forceAsk) {
                activity.currentFocus?.clearFocus()
                cvvPopupBuilder.showCvvPopup(
                    activity,
                    walletName,
                    onCancel,
                    ::onSubmit
                )
            } else {
                onCvv?.invoke(cvv.value)
            }
        }
    }

    /**
     * Returns Unit once a delete has run and null when the id is null, so callers can tell the two
     * cases apart.
     */
    override fun removeCvv(id: String?): Unit? {
        return runBlocking {
            if (id != null) {
                deleteCvv.execute(DeleteCvv.Params(id))
                Unit
            } else {
                null
            }
        }
    }

    private fun getCvvForId(id: String?): String {
        return runBlocking {
            // A null id and a missing entry both fall back to the same NativeHelper string.
            if (id == null) return@runBlocking NativeHelper.get(26063)
            val cvv = getCvv.execute(GetCvv.Params(id))
            cvv?.value ?: NativeHelper.get(26063)
        }
    }

    /**
     * This is a suspend function so it can run inside askForCvv's runBlocking block. It passes the
     * same fixed pair of flags on every call.
     */
    private suspend fun deleteAllCvv() {
        deleteAllCvv.execute(DeleteAllCvv.Params(true, false))
    }
}
