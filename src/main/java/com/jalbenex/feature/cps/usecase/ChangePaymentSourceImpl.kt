/*
 * Runs the payment-source change. It first tracks a selected event, then asks the
 * network-qualified CPSRepository to switch the source with the optional 3DS holder, and on
 * success tracks done and returns the repository's Transaction. If the Error type is thrown inside
 * the try block, it records a failed event, lets CvvHelper prepare the CVV for the same payment
 * source, and rethrows the original error.
 */
package com.jalbenex.feature.cps.usecase

import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.feature.cps.api.domain.usecase.ChangePaymentSource
import com.jalbenex.feature.cps.api.tracking.model.AccountType
import com.jalbenex.feature.cps.api.tracking.model.CPSTrackingProperties
import com.jalbenex.feature.cps.data.CPSRepository
import com.jalbenex.feature.cps.fromPaymentSource
import com.jalbenex.feature.cps.tracking.CPSTrackerImpl
import com.jalbenex.feature.cvv.CvvHelper
import javax.inject.Inject
import javax.inject.Named

class ChangePaymentSourceImpl @Inject constructor(
    @Named("network")
    private val repository: CPSRepository,
    private val cvvHelper: CvvHelper,
    private val cpsTracker: CPSTrackerImpl
) : ChangePaymentSource() {

    @Throws(Error::class)
    override suspend fun execute(params: Params) : Transaction {
        // Only throwables of the caught Error type reach the failure branch. Any other exception
        // propagates without a failed event or CVV preparation.
        try {
            cpsTracker.trackSelected(
                CPSTrackingProperties(
                    amount = params.amount,
                    transactionType = params.type,
                    sourceAccountType = AccountType.fromPaymentSource(params.paymentSource)
                )
            )
            val res = repository.changePaymentSource(params.historyId, params.paymentSource, params.pay3DSHolder)
            cpsTracker.trackDone(
                CPSTrackingProperties(
                    amount = params.amount,
                    transactionType = params.type,
                    sourceAccountType = AccountType.fromPaymentSource(params.paymentSource)
                )
            )
            return res
        } catch (error: Error) {
            // sourceAccountType is not passed here, so failed events carry whatever default
            // CPSTrackingProperties declares for it, unlike the selected and done events.
            cpsTracker.trackFailed(
                CPSTrackingProperties(
                    amount = params.amount,
                    transactionType = params.type
                )
            )
            // This runs before the rethrow, so the CVV is prepared again for another attempt with
            // the same payment source.
            cvvHelper.prepareCvv(params.paymentSource)
            throw error
        }
    }

}
