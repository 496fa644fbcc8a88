/*
 * Keeps two shared composable lambdas that show UserToPayRow for defaultUserToPay, one unpaid and
 * one paid, each with a change handler that returns true.
 */
package com.jalbenex.feature.splitaccount.view

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsUsersToPayScreenKt {

  @JvmField
    val singleUserContent: @Composable () -> Unit = { UserToPayRow(
            user = defaultUserToPay,
            isPaid = false,
            onCheckedChange = { true }
        ) } 

  /**
   * copy sets only paymentState to null and takes every other field from defaultUserToPay.
   */
  @JvmField
    val paidUserContent: @Composable () -> Unit = { UserToPayRow(
            user = defaultUserToPay.copy(paymentState = null),
            isPaid = true,
            onCheckedChange = { true }
        ) } 
}
