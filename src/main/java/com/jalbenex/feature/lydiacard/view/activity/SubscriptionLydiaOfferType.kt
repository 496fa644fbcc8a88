/*
 * Three subscription offer types, carried by the subscribe-plan activity result.
 */
package com.jalbenex.feature.lydiacard.view.activity

enum class SubscriptionLydiaOfferType {
    DEFAULT,
    LCARD_FLOW,
    LIMIT_FLOW
}
