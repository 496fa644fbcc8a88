/*
 * Sealed hierarchy of referral failures, so a when over ReferralExceptions can cover every case
 * without an else branch. Each subclass is a data class whose message defaults to a string fetched
 * by NativeHelper.getString with a numeric id. That lookup runs on every construction that relies
 * on the default. Callers may still pass their own message or cause. Because these are data
 * classes, two instances with equal message and cause compare equal.
 */
package com.jalbenex.feature.referral.domain

import app.strings.NativeHelper

sealed class ReferralExceptions(message: kotlin.String? = null, cause: kotlin.Throwable? = null) :
    Exception(message, cause) {

    /**
     * Overriding message and cause makes Throwable's getters return these properties, which are
     * also passed to the superclass constructor.
     */
    data class AlreadyReferredSomeoneException(
        override val message: String? = NativeHelper.getString(6141),
        override val cause: Throwable? = null
    ) : ReferralExceptions(message, cause)

    data class AlreadyReferredYourselfException(
        override val message: String? = NativeHelper.getString(19699),
        override val cause: Throwable? = null
    ) : ReferralExceptions(message, cause)

    data class InvalidLinkException(
        override val message: String? = NativeHelper.getString(12200),
        override val cause: Throwable? = null
    ) : ReferralExceptions(message, cause)

    data class LinkAlreadyUsedException(
        override val message: String? = NativeHelper.getString(26257),
        override val cause: Throwable? = null
    ) : ReferralExceptions(message, cause)

    data class NotEligibleException(
        override val message: String? = NativeHelper.getString(24787),
        override val cause: Throwable? = null
    ) : ReferralExceptions(message, cause)

    data class NotReferralDataAvailable(
        override val message: String? = NativeHelper.getString(10765),
        override val cause: Throwable? = null
    ) : ReferralExceptions(message, cause)

    /**
     * Unlike the other subclasses, the message defaults to null rather than a looked-up string, so
     * it stays null unless the caller supplies one.
     */
    data class ReferralFFIsOff(
        override val message: kotlin.String? = null,
        override val cause: kotlin.Throwable? = null
    ) : ReferralExceptions()

    data class YourLinkException(
        override val message: String? = NativeHelper.getString(15908),
        override val cause: Throwable? = null
    ) : ReferralExceptions(message, cause)
}
