/*
 * Exception carrying the CguProducts.Product whose signing failed, wrapping the original cause.
 */
package com.jalbenex.feature.cookies.api.domain.model.error

import com.jalbenex.feature.cookies.api.domain.model.CguProducts

class FailedToSignCguProduct(
    val product: CguProducts.Product,
    throwable: Throwable
) : Exception(throwable)
