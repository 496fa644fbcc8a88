/*
 * Retrofit service with one call that posts a device-token DTO as the request body; the Call is
 * returned unexecuted, so the caller decides how to run it.
 */
package com.jalbenex.feature.pushnotification.data.network.service

import com.jalbenex.feature.pushnotification.data.network.dto.RegisterDeviceForPushDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LCorePushNotificationsNetworkService {

    @POST("/service/members/me/device-tokens")
    fun registerDevice(@Body json: RegisterDeviceForPushDto): Call<ResponseBody>

}
