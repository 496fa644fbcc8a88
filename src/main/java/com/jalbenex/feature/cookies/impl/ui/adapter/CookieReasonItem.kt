package com.jalbenex.feature.cookies.impl.ui.adapter

import com.jalbenex.core.platform.util.StringOrRes

/**
 * Représente un item reason.
 * @property id String
 * @property title StringOrRes
 * @property reason StringOrRes
 * @property isClickable Boolean
 */
data class CookieReasonItem(
  val id: String,
  val title: StringOrRes,
  val reason: StringOrRes,
  val isClickable: Boolean = false
)
