/*
 * Names the two ways a maximum is measured, count or sum.
 */
package com.jalbenex.feature.limit.domain.model

enum class MaxType(val type: String) {
	COUNT("count"),
	SUM("sum");

	companion object {
	}
}
