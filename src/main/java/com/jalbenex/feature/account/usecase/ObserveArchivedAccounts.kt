/*
 * Abstract use case type for a paged stream of archived sub-accounts, with Unit parameters.
 */
package com.jalbenex.feature.account.usecase

import androidx.paging.PagingData
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.account.model.v2.SubAccount

abstract class ObserveArchivedAccounts : FlowableUseCase<PagingData<SubAccount>, Unit>()
