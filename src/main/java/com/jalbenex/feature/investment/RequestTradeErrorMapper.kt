/*
 * Turns a NetworkError with code 417 into InvestmentError.RequestAmountNotAvailableError and
 * returns any other error unchanged.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.feature.investment.model.InvestmentError

private object RequestTradeErrorMapper : (NetworkError) -> Exception {
    override fun invoke(e: NetworkError): Exception {
        return if (e.code == 417) InvestmentError.RequestAmountNotAvailableError else e
    }
}
