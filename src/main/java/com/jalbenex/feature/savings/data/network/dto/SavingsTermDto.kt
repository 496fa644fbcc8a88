/*
 * Gson-parsed term, mapped one-to-one into the domain SavingsTerm by toSavingsTerm, with the
 * localisation key passed through unresolved.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.savings.domain.model.SavingsTerm

/**
 * One term returned by the savings terms endpoint: its id and the localisation key of its text.
 */
data class SavingsTermDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: LocalisationKey,
) {
    fun toSavingsTerm(): SavingsTerm = SavingsTerm(id = id, text = text)
}
