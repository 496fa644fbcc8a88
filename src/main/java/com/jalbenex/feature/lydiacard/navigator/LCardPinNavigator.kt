/*
 * Contract for opening a given card's PIN screen from a base activity.
 */
package com.jalbenex.feature.lydiacard.navigator

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity

interface LCardPinNavigator {
    fun openCardPin(context: BaseActivity, lydiaCard: LydiaCardV2)

    companion object
}
