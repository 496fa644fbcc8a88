/*
 * Declares an empty singleton object with no state or members.
 */
package com.jalbenex.feature.lydialoans.payments.view

object LydiaLoansPaymentsCallOutData
