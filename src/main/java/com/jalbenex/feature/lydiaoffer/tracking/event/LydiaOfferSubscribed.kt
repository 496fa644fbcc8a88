/*
 * Models each confirmed plan subscription as its own subclass. Each subclass fixes a literal event
 * name and wraps the caller's price and reason in LydiaOfferProperties, leaving offerType null.
 * The base re-declares eventName and properties as overrides and also passes them to the
 * TrackingEvent constructor, so both see the same values. Unlike the singleton events nearby,
 * these are classes, so every subscription creates a new instance carrying its own price.
 */
package com.jalbenex.feature.lydiaoffer.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTrackerReason

/**
 * Only this annotation enables appsFlyer, alongside amplitude; braze and vero stay off.
 */
@TrackingEventOptions(amplitude = true, braze = false, appsFlyer = true, vero = false)
internal sealed class LydiaOfferSubscribed(override val eventName: String, override val properties: LydiaOfferProperties) : TrackingEvent(eventName, properties) {
  /**
   * The name suffixes encode plan, billing period and age band. The base Black, Blue and Green
   * variants carry no period, while Yearly and Monthly add one. All thirteen classes build an
   * identical payload shape.
   */
  class SubscribedToBlack(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_black", LydiaOfferProperties(price, reason))
  class SubscribedToBlackYearly(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_black_yearly", LydiaOfferProperties(price, reason))
  class SubscribedToBlackMonthly(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_black_monthly", LydiaOfferProperties(price, reason))
  class SubscribedToBlue(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_blue", LydiaOfferProperties(price, reason))
  class SubscribedToBlueYearly(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_blue_yearly", LydiaOfferProperties(price, reason))
  class SubscribedToBlueMonthly(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_blue_monthly", LydiaOfferProperties(price, reason))
  /**
   * The student classes map to under25 event names. For example, SubscribedToBlueStudent(price,
   * reason) sends plan_subscription_confirmed_blue_under25. There is no Black student variant and
   * no yearly student variant.
   */
  class SubscribedToBlueStudent(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_blue_under25", LydiaOfferProperties(price, reason))
  class SubscribedToBlueStudentMonthly(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_blue_under25_monthly", LydiaOfferProperties(price, reason))
  class SubscribedToGreen(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_green", LydiaOfferProperties(price, reason))
  class SubscribedToGreenYearly(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_green_yearly", LydiaOfferProperties(price, reason))
  class SubscribedToGreenMonthly(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_green_monthly", LydiaOfferProperties(price, reason))
  class SubscribedToGreenStudent(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_green_under25", LydiaOfferProperties(price, reason))
  class SubscribedToGreenStudentMonthly(price: Float, reason: LydiaOfferTrackerReason) : LydiaOfferSubscribed("plan_subscription_confirmed_green_under25_monthly", LydiaOfferProperties(price, reason))
}
