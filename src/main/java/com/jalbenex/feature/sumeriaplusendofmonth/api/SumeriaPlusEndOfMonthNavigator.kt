package com.jalbenex.feature.sumeriaplusendofmonth.api

/**
 * Has no members; the module binds it to SumeriaPlusEndOfMonthNavigatorImpl.
 */
interface SumeriaPlusEndOfMonthNavigator
