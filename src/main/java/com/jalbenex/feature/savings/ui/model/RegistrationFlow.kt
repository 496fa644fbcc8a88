/*
 * Registration paths: user plus product, product only, or product only with a balance below 20.
 */
package com.jalbenex.feature.savings.ui.model

enum class RegistrationFlow {
    USER_AND_PRODUCT,

    PRODUCT_ONLY,

    PRODUCT_ONLY_WITH_BALANCE_BELOW_20,
}
