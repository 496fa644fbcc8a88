/*
 * Lets code read the dynamic CVV flag of any model implementing it.
 */
package com.jalbenex.core.models.creditcard

interface WithDynamicCvvOption {
  val dynamicCvv: Boolean
}
