/*
 * Enum of push types whose toString returns the snake_case name given to each constant, e.g.
 * TRANSACTION_IN prints transaction_in, not its constant name.
 */
package com.jalbenex.feature.pushnotification.domain.model

enum class PushType(private val typeName: String) {
    TRANSACTION_IN("transaction_in"),
    TRANSACTION("transaction"),
    REMOTE_TO_PAY("remote_to_pay"),
    REQUEST("request"),
    DEAL("deal"),
    NEWS_CONTENT("news_content"),
    VIRTUAL_CARD_CREATED("virtual_card_created"),
    SCHEME("scheme");

    override fun toString(): String {
        return typeName
    }
}
