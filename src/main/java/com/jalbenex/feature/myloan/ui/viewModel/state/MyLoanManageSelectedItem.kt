/*
 * Names which manage option is selected: late payment, contact or early reimbursement.
 */
package com.jalbenex.feature.myloan.ui.viewModel.state

enum class MyLoanManageSelectedItem {
    LATE_PAYMENT,
    CONTACT,
    EARLY_REIMBURSEMENT
}
