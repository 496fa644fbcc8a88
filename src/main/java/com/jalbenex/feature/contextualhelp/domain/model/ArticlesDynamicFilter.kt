/*
 * Lists the condition keys an article can name to limit when it is shown, each with its string
 * form.
 */
package com.jalbenex.feature.contextualhelp.domain.model

enum class ArticlesDynamicFilter(val value: String) {
    IS_PENDING(value = "pending_status"),
    FOREIGN_CURRENCY(value = "foreign_currency"),
    ONLINE_PAYMENT(value = "online_payment"),
    AMOUNT_CHANGE(value = "amount_change"),
}
