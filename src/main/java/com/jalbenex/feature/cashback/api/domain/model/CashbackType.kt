/*
 * Enumerates cashback stores, each carrying an id, store name and logo address; AMAZON is the only
 * constant.
 */
package com.jalbenex.feature.cashback.api.domain.model

enum class CashbackType(
    val id: String,
    val storeName: String,
    val logoUrl: String
) {
    AMAZON(
        id = "5d0269fb-2d09-4f93-8d6b-284fb20d4d84",
        storeName = "Amazon.fr",
        logoUrl = "https://cdn3.iconfinder.com/data/icons/glypho-social-and-other-logos/64/logo-amazon-512.png"
    )
}
