/*
 * Holds the signing dates of labelled products and derives which ones still await a signature. The
 * current product is looked up by label, and pendingProducts adds the labels it covers
 * retroactively; every getter recomputes from the list on each read.
 */
package com.jalbenex.feature.cookies.api.domain.model

import org.joda.time.LocalDate

data class CguProducts(
    val currentProductLabel: Product.Label,
    val products: List<Product>
) {

    /**
     * When the list has no entry for the label, an unsigned placeholder is returned, so a missing
     * current product counts as pending.
     */
    val currentProduct: Product get() = products.find { it.label == currentProductLabel } ?: Product(currentProductLabel, null)

    val hasPendingProducts: Boolean get() = pendingProducts.isNotEmpty()

    // The current product if unsigned, followed by its retroactive products that are missing or unsigned
    val pendingProducts: List<Product>
        get() = buildList {
            if (currentProduct.signedAt == null) add(currentProduct)
            addAll(
                currentProduct.label.retroactiveLabels.mapNotNull { label ->
                    val product = products.find { p -> p.label == label }
                    // A missing label becomes pending, a signed one is dropped; e.g. current
                    // BANK_V13 signed with BANK absent gives [BANK(null)].
                    if (product == null) Product(label, null) else product.takeIf { it.signedAt == null }
                }
            )
        }

    data class Product(val label: Label, val signedAt: LocalDate?) {
        enum class Label(
            val localValue: String,
            val remoteValue: String,
            val retroactiveLabels: List<Label> = emptyList()
        ) {
            SOCIAL("social", "social-app"),
            BANK("bank", "banking-app"),
            BANK_V13("banking-app-v13", "banking-app-v13", listOf(BANK)),
            UNKNOWN("unknown", "unknown");

            companion object
        }
    }

    companion object
}
