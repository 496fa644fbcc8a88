/*
 * Sealed, so only classes in this module and package implement these four sheet texts, allowing
 * exhaustive when.
 */
package com.jalbenex.feature.lcardpin.model

import com.jalbenex.core.platform.util.StringOrRes

sealed interface PinCodeRevealErrorBottomSheetRes {

    val title: StringOrRes
    val description: StringOrRes
    val action: StringOrRes
    val skip: StringOrRes
}
