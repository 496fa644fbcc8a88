/*
 * Root of the answer states; Missing means there is no stored response.
 */
package com.jalbenex.feature.credit.acpr.model

sealed class ACPRResponseState {
    object Missing : ACPRResponseState()
}
