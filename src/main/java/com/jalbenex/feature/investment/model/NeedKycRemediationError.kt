/*
 * One shared exception instance, with no message or cause given.
 */
package com.jalbenex.feature.investment.model

object NeedKycRemediationError : Exception()
