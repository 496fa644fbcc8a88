/*
 * Exception for end-of-month parameter errors, carrying only a caller-supplied message.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.domain.model.exception

class SumeriaPlusEndOfMonthParamException(
    override val message: String?,
) : Exception()
