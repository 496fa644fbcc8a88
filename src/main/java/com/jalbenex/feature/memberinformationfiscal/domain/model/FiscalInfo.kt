package com.jalbenex.feature.memberinformationfiscal.domain.model

import androidx.annotation.StringRes

/**
 * Represent fiscal info view item.
 */
interface FiscalInfo {

    /**
     * String resource id of the title shown for this item.
     */
    @get:StringRes val titleId: Int
}
