/*
 * Streams the locally stored checkpoints of one account, turning each entity into an
 * AccountCheckpoint and dropping the link-card step unless the app config enables it. Each list
 * the local repository emits is mapped and filtered again from scratch.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.usecase

import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.account.view.v2.checkpoints.data.AccountCheckpointRepository
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpoint
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpointStep
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveAccountCheckpoints @Inject constructor(
    @Named("local")
    private val duoAccountCheckpointLocalRepository: AccountCheckpointRepository,
    private val appConfig : AppConfig
) : FlowableUseCase<ObserveAccountCheckpoints.Params, List<AccountCheckpoint>>() {

    override suspend fun execute(params: Params): Flow<List<AccountCheckpoint>> =
        duoAccountCheckpointLocalRepository.observeCheckpoints(params.accountId).map {
            it.map {
                AccountCheckpoint.fromEntity(it)
            }.filter {
                // The link-card step is only kept when enabled in the app config
                if(it.stepLabel == AccountCheckpointStep.LINK_CARD.label){
                    // The flag is read again for every emission, so a config change only shows up
                    // when the repository next emits a list.
                    return@filter appConfig.isLinkCardEnabled()
                }
                return@filter true
            }
        }

    data class Params(val accountId: Long)
}
