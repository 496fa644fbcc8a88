/*
 * Pairs one maturity with a selected flag that starts false. Because the flag is declared in the
 * body, equals, hashCode and copy ignore it.
 */
package com.jalbenex.feature.creditline.model

data class CreditLineMaturityItemState(val maturityItem: CreditLineMaturity){
    var selected = false
}
