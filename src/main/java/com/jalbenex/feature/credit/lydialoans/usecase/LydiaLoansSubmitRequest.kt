/*
 * Abstract use case typed on Params in and LydiaLoansSubmissionResult out; the body is left to
 * subclasses.
 */
package com.jalbenex.feature.credit.lydialoans.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoansSubmissionResult
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoansSubmitRequestModel

abstract class LydiaLoansSubmitRequest : SingleUseCase<LydiaLoansSubmitRequest.Params, LydiaLoansSubmissionResult>() {
    class Params(val amount: Int, val maturity: Int, val deliveryOption: String) {
        /**
         * Builds a new model from the three fields on every read.
         */
        val model: LydiaLoansSubmitRequestModel
            get() = LydiaLoansSubmitRequestModel(amount, maturity, deliveryOption)
    }
}
