/*
 * Bundles string resource ids for a title and description with a drawable resource id for the
 * icon.
 */
package com.jalbenex.feature.savings.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class LineItemWithIcon(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int
)
