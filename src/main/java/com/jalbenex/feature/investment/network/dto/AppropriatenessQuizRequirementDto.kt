/*
 * Holds the JSON flag requires_test, which Gson maps to requiresTest.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class AppropriatenessQuizRequirementDto(
    @SerializedName("requires_test") var requiresTest: Boolean,
)
