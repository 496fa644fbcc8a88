/*
 * Waiting-list subscription status, as one of three objects: Subscribed, Unsubscribed or Loading.
 */
package com.jalbenex.feature.savings.ui.model

sealed interface SubscriptionWaitingListStatus {
    data object Subscribed : SubscriptionWaitingListStatus
    data object Unsubscribed : SubscriptionWaitingListStatus
    data object Loading : SubscriptionWaitingListStatus
}
