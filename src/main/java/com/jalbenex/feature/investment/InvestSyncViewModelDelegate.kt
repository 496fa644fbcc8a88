/*
 * Injectable InvestSyncViewModel that mirrors the top-level shared time range, as LiveData and as
 * current value, while sync does nothing for any reason.
 */
package com.jalbenex.feature.investment

import androidx.lifecycle.LiveData
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import javax.inject.Inject

class InvestSyncViewModelDelegate @Inject constructor() : InvestSyncViewModel {
  override val timeRangeLiveData: LiveData<InvestmentTimeRange> = com.jalbenex.feature.investment.timeRangeLiveData

  override val currentTimeRange: InvestmentTimeRange
    get() = selectedTimeRange

  override fun sync(syncReason: SyncReason) {
    /* no-op */
  }
}
