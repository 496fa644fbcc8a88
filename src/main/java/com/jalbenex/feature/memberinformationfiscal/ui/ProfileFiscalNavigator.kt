/*
 * Contract for opening the fiscal screen from an activity; the flag defaults to false.
 */
package com.jalbenex.feature.memberinformationfiscal.ui

import androidx.fragment.app.FragmentActivity

interface ProfileFiscalNavigator {
    fun openFiscal(activity: FragmentActivity, showOnlyFiscalResidency: Boolean = false)
}
