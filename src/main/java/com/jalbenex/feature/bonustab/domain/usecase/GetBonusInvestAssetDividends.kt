/*
 * Returns the assets list held on BonusInvestAssetDividend; the Unit parameter is ignored and no
 * repository is read.
 */
package com.jalbenex.feature.bonustab.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.bonustab.domain.model.BonusInvestAssetDividend
import javax.inject.Inject

class GetBonusInvestAssetDividends @Inject constructor() : SingleUseCase<Unit, List<BonusInvestAssetDividend>>() {
  override suspend fun execute(params: Unit): List<BonusInvestAssetDividend> {
    return BonusInvestAssetDividend.assets
  }
}
