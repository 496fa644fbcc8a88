/*
 * Checks how GetNotifications flattens preference groups into rows. The test uses an in-memory
 * CommunicationRepository whose getNotifications answers with a fixed NotificationsDto. The use
 * case's observable is read with blockingGet, and the rows are compared by title, phone state and
 * phone id. The other repository methods complete at once or never emit, and this test reaches
 * only getNotifications.
 */
package com.jalbenex.feature.communication

import android.app.Application
import com.jalbenex.feature.communication.data.CommunicationRepository
import com.jalbenex.feature.communication.data.network.dto.NotificationListDto
import com.jalbenex.feature.communication.data.network.dto.NotificationSettingListDto
import com.jalbenex.feature.communication.data.network.dto.NotificationSettingsDto
import com.jalbenex.feature.communication.data.network.dto.NotificationsDto
import com.jalbenex.feature.communication.data.network.dto.PreferenceNotificationItemDto
import com.jalbenex.feature.communication.data.network.dto.PreferenceNotificationMeansDto
import com.jalbenex.feature.communication.data.network.dto.PreferenceNotificationsSectionDto
import com.jalbenex.feature.communication.domain.usecase.GetNotifications
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Notification rows come group by group in the groups' order, each group's rows in their own order; only "1" is on.
 * Kept on a fake repository: the app's repository reaches the gateway with the OAuth token read from the database (hidden Room schema).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetNotificationsTest {

    /**
     * A null push gives an item with no means at all. Otherwise the item gets one push means whose
     * id is the title and whose state is push.
     */
    private fun item(title: String, order: Int, push: String?) = PreferenceNotificationItemDto(
        title = title,
        order = order,
        means = push?.let { listOf(PreferenceNotificationMeansDto(id = title, mean = "push", state = it)) },
    )

    private fun useCase(dto: NotificationsDto) = GetNotifications(object : CommunicationRepository {
        override fun getNotifications(): Single<NotificationsDto> = Single.just(dto)
        override fun updateNotifications(memberId: String, notificationListDto: NotificationListDto) = Completable.complete()
        override fun getNotificationSettings(): Single<NotificationSettingsDto> = Single.never()
        override fun updateNotificationSettings(memberId: String, notificationSettingListDto: NotificationSettingListDto) = Completable.complete()
    })

    @Test
    fun rowsFollowTheOrderOfGroupsThenItems() {
        // Groups come in the order second(2), empty(0), first(1), and sorting them gives empty,
        // first, second. The empty group has null items and adds no rows. Within first, b(2) and
        // a(1) sort to a, b, and second adds c, so the rows are a, b, c.
        val rows = useCase(
            NotificationsDto(
                listOf(
                    PreferenceNotificationsSectionDto("second", 2, listOf(item("c", 1, "1"))),
                    PreferenceNotificationsSectionDto("empty", 0, null),
                    PreferenceNotificationsSectionDto("first", 1, listOf(item("b", 2, "0"), item("a", 1, null))),
                )
            )
        ).buildUseCaseObservable(Unit).blockingGet()

        assertEquals(listOf("a", "b", "c"), rows.map { it.title })
        // a has no means, so its state is false. b's state "0" gives false, and c's state "1"
        // gives true.
        assertEquals(listOf(false, false, true), rows.map { it.phoneState })
        // a has no means and so no phone id. b and c carry their means id, which the helper sets
        // to the title.
        assertEquals(listOf(null, "b", "c"), rows.map { it.phoneId })
    }
}
