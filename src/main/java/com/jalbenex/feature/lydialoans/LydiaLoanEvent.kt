/*
 * Defines loan tracking events: a base event that carries a name and optional properties, a
 * payment-source event whose properties map holds the chosen source's slug, and a request-ended
 * singleton.
 */
package com.jalbenex.feature.lydialoans

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

@TrackingEventOptions(appsFlyer = false, vero = false, rudderStack = false)
open class LydiaLoanEvent(override val eventName: String, val eventProperties: Any? = null) :
    TrackingEvent(eventName, eventProperties) {
  data class LydiaLoanPaymentSourceSelected(
      val paymentSource: LydiaLoanTrackingPaymentSourceType
  ) :
      LydiaLoanEvent(
          "loan_lydia_instalment_payment_source",
          mapOf(
              "payment_source" to paymentSource.slug,
          )) {
    enum class LydiaLoanTrackingPaymentSourceType(val slug: String) {
      LYDIA("lydia"),
      CARD_BACKUP("card_backup"),
      CARD("card"),
    }
  }

  /**
   * Enables appsFlyer and vero for this one event, while the base class's options turn them off.
   */
  @TrackingEventOptions(appsFlyer = true, vero = true)
  object LydiaLoanRequestEnded : LydiaLoanEvent(O.a(12250))
}
