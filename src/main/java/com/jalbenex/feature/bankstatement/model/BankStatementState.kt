/*
 * Models a statement download's states: idle, loading, a file with its type, an error, or no data
 * for the account.
 */
package com.jalbenex.feature.bankstatement.model

import com.jalbenex.core.platform.util.FileUtils
import java.io.File

sealed class BankStatementState {

    class Error(val exception: Throwable? = null) : BankStatementState()
    object Loading : BankStatementState()
    class Success(val file: File, val fileType: FileUtils.Companion.FileType) : BankStatementState()
    object Idle : BankStatementState()
    object NoDataAvailableForThisAccount : BankStatementState()

    /**
     * Tests the argument, not the receiver.
     */
    fun isErrorOrNoData(state: BankStatementState) = state is Error || state is NoDataAvailableForThisAccount

}
