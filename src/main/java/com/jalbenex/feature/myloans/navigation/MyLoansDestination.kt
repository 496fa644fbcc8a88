package com.jalbenex.feature.myloans.navigation

import app.strings.NativeHelper

sealed class MyLoansDestination(val route: String) {
    /**
     * fromRoute matches this exact string, so any other route resolves to send-documents.
     */
    object MyLoansList : MyLoansDestination(NativeHelper.a(13739))
    object MyLoansSendDocuments : MyLoansDestination(NativeHelper.a(24883))

    companion object {
        // Any route other than the list falls back to the send-documents screen.
        fun fromRoute(route: String): MyLoansDestination {
            return when (route) {
                MyLoansList.route -> MyLoansList
                else -> MyLoansSendDocuments
            }
        }
    }
}
