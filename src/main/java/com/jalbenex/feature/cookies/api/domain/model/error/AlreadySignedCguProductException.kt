/*
 * Exception raised for a CGU product that was already signed, carrying that product and wrapping
 * the underlying cause.
 */
package com.jalbenex.feature.cookies.api.domain.model.error

import com.jalbenex.feature.cookies.api.domain.model.CguProducts

class AlreadySignedCguProductException(
    val product: CguProducts.Product,
    throwable: Throwable
) : Exception(throwable)
