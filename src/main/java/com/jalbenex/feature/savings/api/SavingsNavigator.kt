/*
 * Declares one entry point into the savings feature, started from a given Android Context.
 */
package com.jalbenex.feature.savings.api

import android.content.Context

interface SavingsNavigator {

    fun navigateToSavings(
        context: Context
    )

}
