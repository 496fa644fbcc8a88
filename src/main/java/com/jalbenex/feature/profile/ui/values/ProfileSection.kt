/*
 * Describes the profile screen's three sections, each pairing a string resource title with a fixed
 * list of item values. The list is built and filtered once, in the arguments passed to the
 * superclass constructor, so each section keeps the flipping state it was created with; only a new
 * instance picks up a changed state. Items that name a feature flag stay only if that flag is
 * enabled.
 */
package com.jalbenex.feature.profile.ui.values

import androidx.annotation.StringRes
import com.jalbenex.feature.profile.impl.R
import com.jalbenex.mobileshared.feature.flipping.FlippingState

sealed class ProfileSection(
    @StringRes val title: Int,
    val items: List<ProfileFragmentItemValues>
) {

    /**
     * Drops items whose isEnabled is false before the flag check, so each item here must pass both
     * tests to remain in items.
     */
    data class Management(
        private val flippingState: FlippingState,
        private val isCreditEnabled: Boolean
    ) : ProfileSection(
        title = R.string.feature_profile_section_management_title,
        items = listOf(
            ProfileFragmentItemValues.Cards,
            ProfileFragmentItemValues.Limits,
            ProfileFragmentItemValues.RecurringTransactions,
            ProfileFragmentItemValues.Mandates,
            ProfileFragmentItemValues.Beneficiaries,
            ProfileFragmentItemValues.Analysis
        )
            .filter { it.isEnabled }
            .filterByFlippingState(flippingState)
    )

    data class AccountManagement(private val flippingState: FlippingState) : ProfileSection(
        title = R.string.feature_profile_section_account_management_title,
        items = listOf(
            ProfileFragmentItemValues.LydiaOffer,
            ProfileFragmentItemValues.Insurance,
            ProfileFragmentItemValues.Documents,
            ProfileFragmentItemValues.Referrals,
        )
            .filterByFlippingState(flippingState)
    )

    data class Settings(private val flippingState: FlippingState) : ProfileSection(
        title = R.string.feature_profile_section_settings_title,
        items = listOf(
            ProfileFragmentItemValues.Security,
            ProfileFragmentItemValues.Identity,
            ProfileFragmentItemValues.Settings,
            ProfileFragmentItemValues.HomePageCustomization,
        )
            .filterByFlippingState(flippingState)
    )
}
