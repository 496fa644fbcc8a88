/*
 * Merges the referral feature's referee stream with the bonus referees held in the local
 * repository. Through combine, it first emits once both flows have emitted and then again on each
 * later emission from either. Each referee is matched to a bonus record by memberId and takes that
 * record's interest, interest rate and threshold flag. Referees with no matching record are left
 * out of the result.
 */
package com.jalbenex.feature.bonustab.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.bonustab.data.BonusTabRepository
import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.referral.domain.usecase.ObserveReferees
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveAggregatedReferees @Inject constructor(
  @Named("local") private val localRepository: BonusTabRepository,
  private val observeReferees: ObserveReferees,
) : FlowableUseCase<Unit?, List<Referee>>() {
  override suspend fun execute(params: Unit?): Flow<List<Referee>> {
    return observeReferees.execute(Unit).combine(
      localRepository.observeBonusReferees(),
    ) { referees, bonusReferees ->
      referees.mapNotNull { referee ->
        val bonusReferee = bonusReferees.find { it.memberId == referee.memberId }
        // find returns the first match, so if a memberId appears twice in the local list, the
        // earlier entry wins. The lookup scans the whole list once per referee.
        if (bonusReferee != null) {
          referee.copy(
            interest = bonusReferee.interest,
            interestRate = bonusReferee.interestRate,
            isAboveThreshold = bonusReferee.isAboveThreshold,
          )
        } else {
          // Returning null here makes mapNotNull drop the unmatched referee.
          null
        }
      }
    }
  }
}
