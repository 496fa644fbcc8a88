/*
 * Declares an empty singleton object with no members.
 */
package com.jalbenex.feature.creditline

object CreditLineConstants
