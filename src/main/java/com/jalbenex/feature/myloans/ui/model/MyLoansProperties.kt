/*
 * Carries optional source and reason strings for opening the my-loans screen.
 */
package com.jalbenex.feature.myloans.ui.model

data class MyLoansProperties(val source: String? = null, val reason: String? = null)
