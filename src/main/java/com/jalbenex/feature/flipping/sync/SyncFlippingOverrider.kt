/*
 * Implements SyncFlipping by first calling the OAuth token manager's updateFor with the
 * "feature-flipping" key, then passing the same forced flag to SyncFlippingIfNeeded.
 */
package com.jalbenex.feature.flipping.sync

import com.jalbenex.core.featureflipping.SyncFlipping
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import com.jalbenex.mobileshared.feature.flipping.usecase.SyncFlippingIfNeeded
import javax.inject.Inject

class SyncFlippingOverrider @Inject constructor(
    private val syncFlippingIfNeeded: SyncFlippingIfNeeded,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val oAuthTokenManager: OAuthTokenManager
): SyncFlipping {
    override suspend fun sync(forced: Boolean) {
        // Runs and finishes before the flipping sync starts, since both calls are sequential
        // suspend-free steps in one suspend function.
        oAuthTokenManager.updateFor(
            "feature-flipping"
        )
        syncFlippingIfNeeded.sync(forced)
    }
}
