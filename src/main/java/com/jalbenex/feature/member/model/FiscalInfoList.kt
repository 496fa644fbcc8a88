/*
 * Groups three string lists: monthly income, income source and professional situation values.
 */
package com.jalbenex.feature.member.model

data class FiscalInfoList(
    val netMonthlyIncome: List<String>,
    val netSourceOfIncome: List<String>,
    val professionalSituation: List<String>,
)
