/*
 * Opens the PIN code screen for a chosen card.
 */
package com.jalbenex.feature.lcardpin.navigation

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.lcardpin.view.LCardPinCodeActivity
import com.jalbenex.feature.lydiacard.navigator.LCardPinNavigator
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class LCardPinNavigatorImpl @Inject constructor() : LCardPinNavigator {

    override fun openCardPin(context: BaseActivity, lydiaCard: LydiaCardV2) {
        // Anko packs the pair into the launching Intent's extras, so the key PARAMS is how the
        // card reaches the screen.
        context.startActivity<LCardPinCodeActivity>("PARAMS" to LCardPinCodeActivity.Params(lydiaCard))
    }
}
