/*
 * Base for sync use cases that report under the ACCOUNT sync feature.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase

abstract class SyncAccounts : SyncUseCase() {
    override val feature: SyncFeature = SyncFeature.ACCOUNT
}
