/*
 * Keeps the items that name no feature flag, plus those whose flag the given flipping state
 * reports as enabled.
 */
@file:JvmName("ProfileSectionKt")

package com.jalbenex.feature.profile.ui.values

import com.jalbenex.mobileshared.feature.flipping.FlippingState

internal fun List<ProfileFragmentItemValues>.filterByFlippingState(flippingState: FlippingState) =
    filter { it.featureFlipping == null || flippingState.isFeatureEnabled(it.featureFlipping) }
