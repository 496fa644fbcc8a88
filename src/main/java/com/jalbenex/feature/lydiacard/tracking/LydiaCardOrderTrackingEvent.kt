/*
 * Defines the card order events, where each subclass fixes an event name and optional properties
 * for TrackingEvent. The TrackingEventOptions annotation sits only on the open base class, with
 * appsFlyer, rudderStack and vero set false, and the nested subclasses declare none of their own.
 * The start and flow-end events build plain maps, while the confirmation event uses a dedicated
 * properties class.
 */
package com.jalbenex.feature.lydiacard.tracking

import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.lydiacard.tracking.properties.LydiaCardOrderTrackingProperties
import java.util.Locale
import app.strings.NativeHelper

@TrackingEventOptions(
    appsFlyer = false,
    rudderStack = false,
    vero = false,
)
open class LydiaCardOrderTrackingEvent(
    eventName: String,
    properties: Any? = null,
) : TrackingEvent(eventName, properties) {
    /**
     * Both keys are lowercased with Locale.ROOT, so "Source" becomes "source" whatever the device
     * locale. reason may be null and then stays in the map as a null value.
     */
    class LydiaCardOrderStart(
        val reason: String?,
        val cardType: String?,
        val isCardRenewal: Boolean,
        val source: String,
    ) : LydiaCardOrderTrackingEvent(
            eventName = "lcard_order_start",
            properties =
                mapOf(
                    "Source".lowercase(Locale.ROOT) to source,
                    "reason".lowercase(Locale.ROOT) to reason,
                    "card_type" to cardType,
                    "renewal" to isCardRenewal,
                ),
        )

    /**
     * Unlike the other events, this is a data class, so two instances with equal fields are equal.
     * It sends a LydiaCardOrderConfirmedProperties object instead of a map and reduces design to
     * design.value.
     */
    data class LydiaCardOrderConfirmed(
        val source: String,
        val reason: String,
        val afRevenue: String?,
        val afCurrency: String?,
        val cardType: String?,
        val isCardRenewal: Boolean,
        val design: Design,
    ) : LydiaCardOrderTrackingEvent(
            eventName = "l_card_order_confirmed",
            properties =
                LydiaCardOrderTrackingProperties.LydiaCardOrderConfirmedProperties(
                    reason = reason,
                    source = source,
                    cardType = cardType,
                    afRevenue = afRevenue,
                    afCurrency = afCurrency,
                    isCardRenewal = isCardRenewal,
                    design = design.value,
                ),
        )

    /**
     * The reason key comes from NativeHelper and is lowercased with Locale.ROOT, so its case does
     * not follow the device language.
     */
    class LydiaCardOrderFlowEnded(
        val reason: String,
        val cardType: String?,
        val isCardRenewal: Boolean,
    ) : LydiaCardOrderTrackingEvent(
            eventName = "lcard_order_flow_ended",
            properties =
                mapOf(
                    NativeHelper.getString(6193).lowercase(Locale.ROOT) to reason,
                    "card_type" to cardType,
                    "renewal" to isCardRenewal,
                ),
        )

    // Has no event name, so constructing it fails.
    class LydiaCardOrderScreenOpened protected constructor() : LydiaCardOrderTrackingEvent(null!!, null)

    /**
     * Carries no properties, so the base default of null is used.
     */
    class LydiaCardOrderPreVisualize : LydiaCardOrderTrackingEvent(NativeHelper.getString(20310))

    // Has no event name, so constructing it fails.
    class LydiaCardOrderCustomization protected constructor() : LydiaCardOrderTrackingEvent(null!!, null)

    /**
     * Like LydiaCardOrderPreVisualize, it passes only a name read from NativeHelper and has null
     * properties.
     */
    class LydiaCardOrderParticipantPinSet : LydiaCardOrderTrackingEvent(NativeHelper.getString(5368))

    /**
     * Declared empty, it gives the class a Companion receiver that extension functions can target.
     */
    companion object
}
