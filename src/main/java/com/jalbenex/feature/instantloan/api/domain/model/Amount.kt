/*
 * Min and max integer bounds, Serializable so a LoanOffer holding one can be serialized.
 */
package com.jalbenex.feature.instantloan.api.domain.model

import java.io.Serializable

data class Amount(
    val min: Int,
    val max: Int,
) : Serializable
