/*
 * Abstract base for a credit line contract that exposes only an open url.
 */
package com.jalbenex.feature.creditline.model

abstract class CreditLineContract(open val url: String) {}
