/*
 * Sends the current member's list of notification ids to enable to the network repository as a
 * single update.
 */
package com.jalbenex.feature.communication.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.Member
import com.jalbenex.feature.communication.data.CommunicationRepository
import com.jalbenex.feature.communication.data.network.dto.NotificationListDto
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * Because member is a Provider, the member is read each time a completable is built rather than
 * once at injection.
 */
class SaveNotificationList @Inject constructor(
    @Named("network") private val repository: CommunicationRepository,
    private val member: Provider<Member>
) : CompletableUseCase<SaveNotificationList.SaveNotificationListParams>() {

    override fun buildCompletable(params: SaveNotificationListParams?): Completable {
        return repository.updateNotifications(
            member.get().id,
            NotificationListDto(
                arrayListOf<Int>().apply {
                    // A null params throws at the !!, and an id that is not an integer string
                    // makes toInt throw, both while the completable is being built, so no request
                    // is made. For example, "12" becomes 12.
                    for (id in params!!.idsToEnable) {
                        add(id.toInt())
                    }
                }
            )
        )
    }

    data class SaveNotificationListParams(
        val idsToEnable: ArrayList<String>
    )
}
