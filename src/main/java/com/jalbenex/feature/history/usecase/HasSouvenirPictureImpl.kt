/*
 * Answers whether any souvenir picture exists by running a remote history search filtered on
 * souvenir pictures and checking that at least one item came back.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.buildQuery
import io.reactivex.Single
import javax.inject.Inject

class HasSouvenirPictureImpl @Inject constructor(
    @Network private val remoteRepository: HistoryRepository
) : HasSouvenirPicture() {

    override fun buildUseCaseObservable(params: Unit?): Single<Boolean> {
        return remoteRepository.getHistory(
            buildQuery {
                // Up to 60 items come back, but a single hit is enough for true.
                withSize(60)
                addConditions(HistoryElasticSearchCondition.HasSouvenirPictureCondition)
            }
        ).map {
            it.items.isNotEmpty()
        }
    }

}
