/*
 * Models the stages of a request: Editing and Loading carry no data, and Failed carries only
 * errors.
 */
package com.jalbenex.feature.pendingtransfer.model

import com.jalbenex.feature.payment.summary.model.RequestError

sealed class RequestState {
    object Editing : RequestState()
    object Loading : RequestState()
    /**
     * Succeed holds the amount and can still carry a list of errors.
     */
    data class Succeed(
        val errorList: List<RequestError>,
        val amount: Float
    ) : RequestState()

    data class Failed(
        val errorList: List<RequestError>
    ) : RequestState()
}
