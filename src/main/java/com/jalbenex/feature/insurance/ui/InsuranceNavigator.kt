/*
 * Contract for navigating to the insurance UI from a given context, with Bundle arguments that may
 * be null.
 */
package com.jalbenex.feature.insurance.ui

import android.content.Context
import android.os.Bundle

interface InsuranceNavigator {

    fun navigate(context: Context, data: Bundle?)
}
