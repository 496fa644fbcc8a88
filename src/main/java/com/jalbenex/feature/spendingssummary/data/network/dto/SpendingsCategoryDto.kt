/*
 * Holds one category as parsed from the network and converts it to the app model by resolving its
 * label and emoji keys to text for the given context.
 */
package com.jalbenex.feature.spendingssummary.data.network.dto

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory

/**
 * Represents a category as provided by the network.
 */
data class SpendingsCategoryDto(
    @SerializedName("name")
    var id: String,
    @SerializedName("i18n_key")
    var key: LocalisationKey,
    @SerializedName("i18n_key_emoji")
    var emoji: LocalisationKey,
    @SerializedName("type")
    var type: String,
) {

    /**
     * Localization happens at conversion time with this Context; the type field is dropped and not
     * carried into the model.
     */
    fun toModel(context: Context): SpendingsCategory {
        return SpendingsCategory(
            id,
            key.localized(context),
            emoji.localized(context)
        )
    }

}
