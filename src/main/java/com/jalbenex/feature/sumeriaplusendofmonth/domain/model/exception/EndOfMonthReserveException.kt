/*
 * Exception for the end-of-month reserve case, carrying only a caller-supplied message.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.domain.model.exception

class EndOfMonthReserveException(
    override val message: String?,
): Exception()
