/*
 * Describes a professional situation by a string key and a string resource title.
 */
package com.jalbenex.feature.memberinformationfiscal.domain.model

import androidx.annotation.StringRes

/**
 * Represent a professional situation.
 */
interface Situation {

    val key: String

    @get:StringRes val titleId: Int
}
