/*
 * Holds the answers gathered for creating a savings product: the accepted terms, profile and
 * patrimony text fields, income and funds origins, and two secret questions. Every field defaults
 * to null or an empty list, so an instance can be built before any answer is known.
 */
package com.jalbenex.feature.savings.domain.model

data class SavingsCreateProduct(
    val terms: List<SavingsTerm> = emptyList(),
    val professional: String? = null,
    val business: String? = null,
    val matrimonial: String? = null,
    val profession: String? = null,
    val incomeOrigin: List<IncomeOrigin> = emptyList(),
    val immovablePatrimony: String? = null,
    val furnishingPatrimony: String? = null,
    val financialPatrimony: String? = null,
    val fundsOrigin: List<String> = emptyList(),
    val secretQuestion1: SecretQuestion? = null,
    val secretQuestion2: SecretQuestion? = null,
) {

    /**
     * Terms are not checked, so a product holding only accepted terms still counts as empty.
     */
    fun isEmpty(): Boolean {
        return professional == null
            && business == null
            && matrimonial == null
            && profession == null
            && incomeOrigin.isEmpty()
            && immovablePatrimony == null
            && furnishingPatrimony == null
            && financialPatrimony == null
            && fundsOrigin.isEmpty()
            && secretQuestion1 == null
            && secretQuestion2 == null
    }
}
