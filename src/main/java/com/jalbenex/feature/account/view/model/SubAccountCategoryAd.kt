/*
 * Enumerates the kinds of ad and nests the holder of what an ad row shows. The holder class does
 * not depend on which entry is chosen; only resource ids and a light-text flag are stored,
 * defaulting to dark text.
 */
package com.jalbenex.feature.account.view.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Advertisements shown among the suggestions of an account list category.
 */
enum class SubAccountCategoryAd {
    /**
     * The sole entry, so a when over this enum needs only this one branch.
     */
    CREDIT_INSTANT_LOAN;

    /**
     * What an ad row shows: title, description and optional sentence are string resources; with no
     * background the row falls back to the grey ad background.
     */
    data class AccountEmptyStateAdParams(
        @StringRes val title: Int,
        @StringRes val description: Int,
        val textColorLight: Boolean = false,
        @StringRes val sentence: Int? = null,
        @DrawableRes val background: Int? = null,
        @DrawableRes val cornerPicture: Int? = null,
    )
}
