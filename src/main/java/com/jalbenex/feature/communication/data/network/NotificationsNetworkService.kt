/*
 * Retrofit declarations for reading and updating a member's notification preferences and
 * notification settings. Each fetch returns the full current state as a typed DTO. Each update
 * posts a list of integers for one member id and returns the raw response body. Calls come back
 * unexecuted, so the caller chooses execute or enqueue.
 */
package com.jalbenex.feature.communication.data.network

import com.jalbenex.feature.communication.data.network.dto.NotificationListDto
import com.jalbenex.feature.communication.data.network.dto.NotificationSettingListDto
import com.jalbenex.feature.communication.data.network.dto.NotificationSettingsDto
import com.jalbenex.feature.communication.data.network.dto.NotificationsDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationsNetworkService {

    @GET("members/preferences/notifications")
    fun fetchNotifications(): Call<NotificationsDto>

    /**
     * A leading slash makes Retrofit resolve this path against the host root, while the relative
     * fetch paths append to the base URL path.
     */
    @POST("/members/{id}/preferences/notifications")
    fun updateNotifications(
        @Path("id") memberId: String,
        @Body notificationList: NotificationListDto
    ): Call<ResponseBody>

    @GET("members/preferences/notificationsettings")
    fun fetchNotificationSettings(): Call<NotificationSettingsDto>

    @POST("/members/{id}/preferences/notificationsettings")
    fun updateNotificationSettings(
        @Path("id") memberId: String,
        @Body notificationSettingList: NotificationSettingListDto
    ): Call<ResponseBody>
}
