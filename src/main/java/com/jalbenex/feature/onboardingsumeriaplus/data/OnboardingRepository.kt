/*
 * Abstracts reading, enabling and disabling the round-up setting behind suspend calls, where a
 * read may yield null.
 */
package com.jalbenex.feature.onboardingsumeriaplus.data

import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.RoundUpStatus

interface OnboardingRepository {
    suspend fun getRoundUpStatus(): RoundUpStatus?

    suspend fun enableRoundUp(isSharedAccountEnabled: Boolean)

    suspend fun disableRoundUp()
}
