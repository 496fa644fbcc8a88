/*
 * Base for home list rows: subclasses supply order and copy(), while scale starts at 1 and
 * featureFlipping at null unless overridden.
 */
package com.jalbenex.feature.account.view.adapter.item

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

abstract class HomeAccountViewItem {
    abstract val order: Float
    open var scale: Float = 1F

    open val featureFlipping: FeatureFlipping? = null

    abstract fun copy(): HomeAccountViewItem
}
