/*
 * Runs a legacy payment and tidies stored CVV data based on the outcome. A complete payment gets a
 * cypher built from its amount, formatted to two decimals, and from its payment source. It is then
 * sent through the network repository. On success, a source with dynamic CVV enabled has its CVV
 * removed by id. Any other state is handed to the CVV helper together with the source. An
 * incomplete payment is never sent and yields KO.
 */
package com.jalbenex.feature.legacypayment.usecase

import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.creditcard.WithDynamicCvvOption
import com.jalbenex.core.network.security.SerializationUtil
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.legacypayment.data.LegacyPaymentRepository
import com.jalbenex.feature.legacypayment.model.LegacyPaymentState
import com.jalbenex.feature.payment.CypherRepository
import com.jalbenex.feature.payment.usecase.LegacyPay

import javax.inject.Inject
import javax.inject.Named

class LegacyPayImpl @Inject constructor(
    @Named("network") private val paymentRepository: LegacyPaymentRepository,
    @Named("local") private val cypherRepository: CypherRepository,
    private val cvvHelper: CvvHelper
) : LegacyPay() {

    override suspend fun execute(params: LegacyPay.Params): LegacyPaymentState {
            return if (params.payment.isComplete) {
                // The copy changes only cypher, so the repository receives every other field
                // exactly as the caller built it.
                val payment = params.payment.copy(
                    cypher = cypherRepository.createCypher(
                        SerializationUtil.formatTwoDecimals(params.payment.amount),
                        params.payment.paymentSource
                    )
                )
                val state = paymentRepository.legacyPay(payment)
                val source = params.payment.paymentSource
                if (state is LegacyPaymentState.Success) {
                    if ((source as? WithDynamicCvvOption)?.dynamicCvv == true) {
                        // The first matching branch wins: CreditCardV2 yields legacyId, CreditCard
                        // yields label, and any other source yields null.
                        val sourceId = when (source) {
                            is CreditCardV2 -> source.legacyId
                            is CreditCard -> source.label
                            else -> null
                        }
                        cvvHelper.removeCvv(sourceId)
                    }
                } else {
                    // Every non-success state, failures included, reaches applyLegacyState with
                    // the original source.
                    cvvHelper.applyLegacyState(state, source)
                }
                state
            } else {
                LegacyPaymentState.KO()
            }
        }
}
