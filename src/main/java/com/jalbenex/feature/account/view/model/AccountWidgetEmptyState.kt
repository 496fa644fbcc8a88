/*
 * Defines a closed set of empty states. Each object fixes a title string and an emoji drawable.
 * The @StringRes and @DrawableRes annotations let lint flag a resource of the wrong type.
 */
package com.jalbenex.feature.account.view.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.core.R

sealed class AccountWidgetEmptyState(
    @StringRes val emptyStateTitleId: Int,
    @DrawableRes val emojiDrawableId: Int,
) {
    object Vacation : AccountWidgetEmptyState(
        R.string.sub_account_vacation_title,
        R.drawable.ic_bw_emoji_palmtree
    )

    object MoneyPot : AccountWidgetEmptyState(
        R.string.sub_account_kitty_title,
        R.drawable.ic_bw_emoji_gift
    )

    object DuoAccount : AccountWidgetEmptyState(
        R.string.sub_account_duo_title,
        R.drawable.ic_bw_emoji_heart
    )
}
