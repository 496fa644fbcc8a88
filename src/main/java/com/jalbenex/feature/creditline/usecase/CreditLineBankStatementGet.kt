/*
 * Declares a coroutine use case that fetches a bank statement as a File, given a start date and a
 * month name.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import java.io.File

abstract class CreditLineBankStatementGet : SingleUseCase<CreditLineBankStatementGet.Params, File>() {
    data class Params(val startDate: String, val monthName: String)
}
