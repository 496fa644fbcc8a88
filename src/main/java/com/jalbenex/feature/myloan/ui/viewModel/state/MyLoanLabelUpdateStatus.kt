/*
 * Status values for a loan label update: not started, in progress, succeeded or failed.
 */
package com.jalbenex.feature.myloan.ui.viewModel.state

enum class MyLoanLabelUpdateStatus {
    UNINITIALZED,
    LOADING,
    SUCCESS,
    FAILED
}
