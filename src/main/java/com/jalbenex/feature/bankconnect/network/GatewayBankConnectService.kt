/*
 * Retrofit declaration fetching the bank list as an unexecuted Call of possibly nested bank DTOs.
 */
package com.jalbenex.feature.bankconnect.network

import com.jalbenex.feature.bankconnect.network.dto.BankConnectDto
import retrofit2.Call
import retrofit2.http.GET

interface GatewayBankConnectService {
    @GET("aispis/v2/banks")
    fun fetchBanks(): Call<List<BankConnectDto>>
}
