/*
 * Declares no members; it only types the loan-label view model.
 */
package com.jalbenex.feature.myloan.ui.viewModel

interface MyLoanLabelViewModel {

}
