/*
 * Stateless singleton implementation that starts the wallet design activity through Anko's
 * startActivity helper.
 */
package com.jalbenex.feature.lydiacardwidget

import android.content.Context
import com.jalbenex.feature.lydiacardwidget.ui.activity.LydiaCardWidgetWalletDesignActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.startActivity

@Singleton
class LydiaCardWidgetNavigatorImpl @Inject constructor() : LydiaCardWidgetNavigator {

    override fun openWalletDesign(
        context: Context,
        reason: String
    ) {
        // The reason is passed as the TRACKING_REASON intent extra, so the activity has to read
        // that exact key.
        context.startActivity<LydiaCardWidgetWalletDesignActivity>(
            "TRACKING_REASON" to reason
        )
    }
}
