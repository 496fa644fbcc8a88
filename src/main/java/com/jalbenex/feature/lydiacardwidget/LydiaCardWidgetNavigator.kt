/*
 * Navigation entry point that opens the card widget's wallet design screen.
 */
package com.jalbenex.feature.lydiacardwidget

import android.content.Context

interface LydiaCardWidgetNavigator {

    fun openWalletDesign(context: Context, reason: String)
}
