/*
 * Bundles optional insurance info, its categories and a loading flag.
 */
package com.jalbenex.feature.insurance.model

data class InsuranceData(
    val info: InsuranceInfo?,
    val categories: List<InsuranceCategory>,
    val isLoading: Boolean,
)
