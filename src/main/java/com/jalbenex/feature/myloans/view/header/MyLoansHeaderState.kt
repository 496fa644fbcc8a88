/*
 * Describes the header above each my-loans screen. Each subtype of this sealed hierarchy fixes
 * whether the right button shows, which title resource appears and which destination it belongs
 * to.
 */
package com.jalbenex.feature.myloans.view.header

import androidx.annotation.StringRes
import com.jalbenex.feature.myloans.impl.R
import com.jalbenex.feature.myloans.navigation.MyLoansDestination
import com.jalbenex.feature.myloans.view.myloans.MyLoansHeaderSubtitleState

sealed class MyLoansHeaderState(
    val rightButtonVisible: Boolean = false,
    @StringRes val title: Int? = null,
    val destination: MyLoansDestination
) {
    data class MyLoansListScreenHeader(
        val headerSubtitleState: MyLoansHeaderSubtitleState
    ) : MyLoansHeaderState(
        rightButtonVisible = true,
        title = R.string.my_loans_empty_state_title,
        destination = MyLoansDestination.MyLoansList
    )

    /**
     * Keeps the base defaults, so this header has no title and hides the right button.
     */
    object MyLoansSendDocumentsHeader : MyLoansHeaderState(
        destination = MyLoansDestination.MyLoansSendDocuments
    )
}
