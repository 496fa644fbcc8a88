/*
 * Fetches fiscal information lists; the leading slash makes the first path ignore any path segment
 * of the base URL.
 */
package com.jalbenex.feature.member.data.network.service

import com.jalbenex.feature.member.dto.FiscalInfoListDto
import retrofit2.http.GET

interface LCoreMemberNetworkService {
    @GET("/public/members/tax-information-values")
    suspend fun getTaxInformationValues(): FiscalInfoListDto

    @GET("service/members/fiscal-information")
    suspend fun getFiscalInformation(): FiscalInfoListDto
}
