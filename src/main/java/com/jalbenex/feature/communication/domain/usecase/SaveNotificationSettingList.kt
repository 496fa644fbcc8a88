/*
 * Sends the current member's ids of notification settings that are on to the network repository as
 * one update, in the same way as the enabling-list save.
 */
package com.jalbenex.feature.communication.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.Member
import com.jalbenex.feature.communication.data.CommunicationRepository
import com.jalbenex.feature.communication.data.network.dto.NotificationSettingListDto
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class SaveNotificationSettingList @Inject constructor(
    @Named("network") private val repository: CommunicationRepository,
    private val member: Provider<Member>
) : CompletableUseCase<SaveNotificationSettingList.SaveNotificationSettingListParams>() {

    /**
     * The member is fetched through the Provider at build time, so the id reflects whichever
     * member is current then.
     */
    override fun buildCompletable(params: SaveNotificationSettingListParams?): Completable {
        return repository.updateNotificationSettings(
            member.get().id,
            NotificationSettingListDto(
                arrayListOf<Int>().apply {
                    // Conversion runs while the completable is built, so a null params or an id
                    // such as "abc" throws here, before any request is sent.
                    for (id in params!!.idsOn) {
                        add(id.toInt())
                    }
                }
            )
        )
    }

    data class SaveNotificationSettingListParams(
        val idsOn: ArrayList<String>
    )
}
