/*
 * Maps a fiscal-info DTO onto the model by copying its three lists field by field, unchanged.
 */
package com.jalbenex.feature.member.model

import com.jalbenex.feature.member.dto.FiscalInfoListDto

fun FiscalInfoListDto.toFiscalInfoList(): FiscalInfoList =
    FiscalInfoList(
        netMonthlyIncome = netMonthlyIncome,
        netSourceOfIncome = netSourceOfIncome,
        professionalSituation = professionalSituation,
    )
