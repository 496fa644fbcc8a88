/*
 * Fetches grouped notifications from the network repository and flattens them into one list of
 * enabling-type rows. Groups are ordered by their order, and items within each group by their own
 * order.
 */
package com.jalbenex.feature.communication.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.communication.data.CommunicationRepository
import com.jalbenex.feature.communication.domain.model.PreferenceNotificationItem
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetNotifications @Inject constructor(
    @Named("network") private val repository: CommunicationRepository
) : SingleUseCase<Unit, List<PreferenceNotificationItem>>() {

    override fun buildUseCaseObservable(params: Unit?): Single<List<PreferenceNotificationItem>> {
        return repository.getNotifications()
            .map { list ->
                mutableListOf<PreferenceNotificationItem>()
                    .apply {
                        for (notifGroup in list.notifs.sortedBy { it.order }) {
                            // A group whose notifs is null adds nothing. For example, a group with
                            // order 2 holding one item, plus a group with order 1 holding items
                            // ordered 2 and 1, gives group1-item1, group1-item2, then
                            // group2-item1.
                            notifGroup.notifs?.let { notifications ->
                                addAll(
                                    notifications
                                        .sortedBy { it.order }
                                        .map { PreferenceNotificationItem.fromItemDto(it) })
                            }
                        }
                    }
            }
    }
}
