/*
 * Opens ConciergeActivity through Anko and forwards only the "Source" and "reason" strings from
 * the optional bundle.
 */
package com.jalbenex.feature.concierge

import android.content.Context
import android.os.Bundle
import com.jalbenex.feature.concierge.ui.ConciergeNavigator
import com.jalbenex.feature.concierge.view.ConciergeActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.startActivity

@Singleton
class ConciergeNavigatorImpl
@Inject constructor() : ConciergeNavigator {

    override fun openConcierge(context: Context, args: Bundle?) {
        // If args is null or lacks a key, that extra is still passed, with a null value. Any other
        // bundle entries are dropped.
        context.startActivity<ConciergeActivity>("Source" to args?.getString("Source"), "reason" to args?.getString("reason"))
    }
}
