/*
 * One report category, holding its localisation key and its type string.
 */
package com.jalbenex.feature.moderation.model

import com.jalbenex.core.network.util.LocalisationKey

data class CategoriesItem(
    val localizedKey: LocalisationKey,
    val type: String
)
