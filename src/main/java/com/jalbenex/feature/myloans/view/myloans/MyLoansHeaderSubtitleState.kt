/*
 * Models the loans header subtitle as a closed set of cases, one for each mix of ongoing and
 * pending loans, and each case carries its display text.
 */
package com.jalbenex.feature.myloans.view.myloans

import app.strings.O

sealed class MyLoansHeaderSubtitleState(open val subtitle: String) {

    /**
     * The initial case gets fixed text from a string lookup instead of taking it from the caller.
     */
    object Uninitialized : MyLoansHeaderSubtitleState(
        subtitle = O.a(17163)
    )

    data class MyLoansEmpty(override val subtitle: String) : MyLoansHeaderSubtitleState(subtitle)

    data class MyLoansOnGoingItemsOnly(override val subtitle: String) :
        MyLoansHeaderSubtitleState(subtitle)

    data class MyLoansPendingItemsOnly(override val subtitle: String) :
        MyLoansHeaderSubtitleState(subtitle)

    data class MyLoansOnGoingAndPendingItems(override val subtitle: String) :
        MyLoansHeaderSubtitleState(subtitle)
}
