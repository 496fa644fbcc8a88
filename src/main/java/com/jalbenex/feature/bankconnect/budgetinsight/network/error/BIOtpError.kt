/*
 * Retryable error that wraps the response asking for a one-time code.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.error

import com.jalbenex.feature.bankconnect.budgetinsight.model.BIFields
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BIResponseDto

class BIOtpError(
    val response: BIResponseDto,
    var metadata: Any? = null
): BIError() {

    override val isRetryable: Boolean = true

    /**
     * Recomputed on each access, and throws if response.fields is null or empty.
     */
    val fields get() = response.fields!!.map { BIFields.fromDto(it) }[0]
}
