/*
 * Declares the Retrofit endpoints for money alerts: the list of alert types, listing and creating
 * alerts under an account, and updating or deleting one alert by its id alone. Each method returns
 * a Call that has not run yet, so the caller chooses whether to execute it at once or enqueue it.
 */
package com.jalbenex.feature.moneyalert.network

import com.jalbenex.feature.moneyalert.network.dto.CreateMoneyAlertDto
import com.jalbenex.feature.moneyalert.network.dto.MoneyAlertDto
import com.jalbenex.feature.moneyalert.network.dto.MoneyAlertPatchDto
import com.jalbenex.feature.moneyalert.network.dto.MoneyAlertTypeDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface MoneyAlertNetworkService {
    
    @GET("service/moneyalerts/types")
    fun fetchMoneyAlertTypes(): Call<List<MoneyAlertTypeDto>>
    
    @DELETE("service/moneyalerts/{id}")
    fun deleteMoneyAlert(@Path("id") id: Int): Call<ResponseBody>

    /**
     * The body is the partial form built by MoneyAlert.toPatchDto.
     */
    @PATCH("service/moneyalerts/{id}")
    fun updateMoneyAlert(
        @Path("id") id: Int,
        @Body moneyAlertDto: MoneyAlertPatchDto,
    ): Call<ResponseBody>

    @GET("service/accounts/{accountId}/moneyalerts")
    fun listMoneyAlerts(@Path("accountId") accountId: String): Call<List<MoneyAlertDto>>

    /**
     * The response body comes back raw and is not parsed into an alert.
     */
    @POST("service/accounts/{accountId}/moneyalerts")
    fun createMoneyAlert(
        @Path("accountId") accountId: String,
        @Body moneyAlert: CreateMoneyAlertDto,
    ): Call<ResponseBody>
}
