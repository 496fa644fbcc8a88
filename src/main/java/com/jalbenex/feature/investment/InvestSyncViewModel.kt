/*
 * Exposes the time range to observe and a sync entry point whose reason defaults to OTHER.
 */
package com.jalbenex.feature.investment

import androidx.lifecycle.LiveData
import com.jalbenex.feature.investment.model.InvestmentTimeRange

interface InvestSyncViewModel {
  val timeRangeLiveData: LiveData<InvestmentTimeRange>

  val currentTimeRange: InvestmentTimeRange

  fun sync(syncReason: SyncReason = SyncReason.OTHER)
}
