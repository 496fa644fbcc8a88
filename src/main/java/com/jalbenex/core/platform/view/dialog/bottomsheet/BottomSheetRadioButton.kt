/*
 * Holds one choice: an id of any type T, a title and an optional description.
 */
package com.jalbenex.core.platform.view.dialog.bottomsheet

import com.jalbenex.core.platform.util.StringOrRes

class BottomSheetRadioButton<T>(
    val id: T,
    val title: StringOrRes,
    val description: StringOrRes? = null,
)
