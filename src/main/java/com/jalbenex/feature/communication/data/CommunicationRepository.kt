/*
 * Defines the notification data API and a network-backed implementation of it. Network passes each
 * call to NotificationsNetworkService. Fetches become Rx Singles through executeNoMappingRx, which
 * returns the DTO without mapping it, and updates become Completables through
 * executeCompletableRx. Update calls pass memberId along with the request body.
 */
package com.jalbenex.feature.communication.data

import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.core.network.extension.executeNoMappingRx
import com.jalbenex.feature.communication.data.network.NotificationsNetworkService
import com.jalbenex.feature.communication.data.network.dto.NotificationListDto
import com.jalbenex.feature.communication.data.network.dto.NotificationSettingListDto
import com.jalbenex.feature.communication.data.network.dto.NotificationSettingsDto
import com.jalbenex.feature.communication.data.network.dto.NotificationsDto
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

interface CommunicationRepository {
    fun getNotifications(): Single<NotificationsDto>

    fun updateNotifications(
        memberId: String,
        notificationListDto: NotificationListDto,
    ): Completable

    fun getNotificationSettings(): Single<NotificationSettingsDto>

    fun updateNotificationSettings(
        memberId: String,
        notificationSettingListDto: NotificationSettingListDto
    ): Completable

    /**
     * Adds no caching or retry logic; its only state is the service reference, and each call
     * returns a new Rx chain from the service.
     */
    class Network @Inject constructor(
        preferenceNetwork: NotificationsNetworkService
    ) : CommunicationRepository {

        private val notificationsService: NotificationsNetworkService = preferenceNetwork

        override fun getNotifications(): Single<NotificationsDto> =
            notificationsService.fetchNotifications().executeNoMappingRx()

        override fun getNotificationSettings(): Single<NotificationSettingsDto> =
            notificationsService.fetchNotificationSettings().executeNoMappingRx()

        /**
         * Completes without a value, so callers must fetch again to see the updated notifications.
         */
        override fun updateNotifications(
            memberId: String,
            notificationListDto: NotificationListDto,
        ): Completable = notificationsService.updateNotifications(
                memberId,
                notificationListDto
            ).executeCompletableRx()

        override fun updateNotificationSettings(
            memberId: String,
            notificationSettingListDto: NotificationSettingListDto
        ): Completable = notificationsService.updateNotificationSettings(memberId, notificationSettingListDto).executeCompletableRx()
    }
}
