/*
 * Immutable cell model holding the day number and its selected flag.
 */
package com.jalbenex.core.platform.view.calendar.adapter.item

data class DayOfMonthItemView(
    val value: Int,
    val isSelected: Boolean
)
