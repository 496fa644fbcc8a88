/*
 * Lists the two file formats a bank statement can take.
 */
package com.jalbenex.feature.bankstatement.model

enum class BankStatementFileType {
    PDF, CSV
}
