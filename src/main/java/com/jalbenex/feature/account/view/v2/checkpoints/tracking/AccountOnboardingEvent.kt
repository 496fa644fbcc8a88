/*
 * Defines the onboarding tracking events as a closed set of TrackingEvent subclasses, and each one
 * fixes its event name and property map when it is constructed. The map is built once from
 * constructor values. The screen-opened and first-expense events pass null for both the name and
 * the properties, so later changes to their var fields never reach the superclass.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

import app.strings.O

@TrackingEventOptions(
    appsFlyer = false,
    braze = false,
    rudderStack = false,
    vero = false
)
/**
 * A null event name reaches TrackingEvent as an empty string, which is what the two events passing
 * null end up sending.
 */
sealed class AccountOnboardingEvent(
    eventName: String?,
    eventProperties: Any?,
) : TrackingEvent(eventName.orEmpty(), eventProperties) {

    data class AccountTopUpRequested(
        val source: AccountOnboardingSource,
        val accountType: String?,
    ) : AccountOnboardingEvent(
        eventName = "duo_onboarding_topup_clicked",
        eventProperties = mapOf(
            "reason" to source.label,
            "account_type" to (accountType ?: ""),
        )
    )

    data class AccountCardSetup(
        val source: AccountOnboardingSource,
        val step: AccountCardSetupSource,
        val accountType: String?,
    ) : AccountOnboardingEvent(
        eventName = "duo_onboarding_card_clicked",
        eventProperties = mapOf(
            "reason" to source.label,
            "type" to step.label,
            "account_type" to (accountType ?: ""),
        )
    )

    object AccountPaymentSourceChanged : AccountOnboardingEvent(
        eventName = "lcard_payment_source_changed",
        eventProperties = mapOf(O.a(16632) to "account_onboarding")
    )

    data class AccountCardsScreenOpened(
        var screenName: String? = null
    ) : AccountOnboardingEvent(
        eventName = null,
        eventProperties = null
    )

    data class AccountFirstExpenseClicked(
        var source: AccountOnboardingSource? = null,
        var accountType: String? = null
    ) : AccountOnboardingEvent(
        eventName = null,
        eventProperties = null,
    )
}
