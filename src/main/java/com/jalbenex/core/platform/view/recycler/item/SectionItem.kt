/*
 * Holds the display data for a recycler section header: a required title, optional right and
 * notification titles, four paddings, an optional background colour, a text style with optional
 * title colour, and an optional click action.
 */
package com.jalbenex.core.platform.view.recycler.item

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.designsystem.R

data class SectionItem(
    val title: StringOrRes,
    val rightTitle: StringOrRes? = null,
    val notifTitle: StringOrRes? = null,

    val paddingLeft: Int = 0,
    val paddingTop: Int = 0,
    val paddingRight: Int = 0,
    val paddingBottom: Int = 0,

    @ColorRes val backgroundColor: Int? = null,

    @StyleRes val sectionTextStyle: Int = R.style.Lydia_Text_SectionItem,
    @ColorRes val sectionTitleTextColor: Int? = null,

    val action: (() -> Unit)? = null
)
