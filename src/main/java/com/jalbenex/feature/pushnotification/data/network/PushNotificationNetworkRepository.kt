/*
 * Network push repository that sends a device token to the backend through the Retrofit service.
 */
package com.jalbenex.feature.pushnotification.data.network

import com.jalbenex.feature.pushnotification.data.PushNotificationRepository
import com.jalbenex.feature.pushnotification.data.network.dto.RegisterDeviceForPushDto
import com.jalbenex.feature.pushnotification.data.network.service.LCorePushNotificationsNetworkService
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationNetworkRepository @Inject constructor(
    val service: LCorePushNotificationsNetworkService
) : PushNotificationRepository {
    /**
     * execute() runs synchronously and blocks the calling thread, so call this off the main
     * thread; the returned Response is not inspected, so only transport failures reach the caller
     * as IOException.
     */
    @Throws(IOException::class)
    fun registerDevice(token: String) {
        service.registerDevice(RegisterDeviceForPushDto(token)).execute()
    }
}
