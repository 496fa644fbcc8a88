/*
 * Lists the three comparison modes an amount filter can use, and is Serializable.
 */
package com.jalbenex.feature.history

import java.io.Serializable

enum class AmountFilterType : Serializable {
    EQUAL,
    MORE_THAN_EQUAL,
    LESS_THAN_EQUAL,
}
