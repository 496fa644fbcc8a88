/*
 * Fetches notification settings from the network repository and maps each one to a setting-type
 * preference row, ordered by its settingOrder.
 */
package com.jalbenex.feature.communication.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.communication.data.CommunicationRepository
import com.jalbenex.feature.communication.domain.model.PreferenceNotificationItem
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetNotificationSettings @Inject constructor(
    @Named("network") private val repository: CommunicationRepository
) : SingleUseCase<Unit, List<PreferenceNotificationItem>>() {

    override fun buildUseCaseObservable(params: Unit?): Single<List<PreferenceNotificationItem>> {
        return repository.getNotificationSettings()
            .map { list ->
                mutableListOf<PreferenceNotificationItem>()
                    .apply {
                        // sortedBy is stable, so settings with equal settingOrder keep their
                        // response order; an empty settings list yields an empty result.
                        for (item in list.notifSettings.sortedBy { it.settingOrder })
                            add(PreferenceNotificationItem.fromNotifSettingDto(item))
                    }
            }
    }
}
