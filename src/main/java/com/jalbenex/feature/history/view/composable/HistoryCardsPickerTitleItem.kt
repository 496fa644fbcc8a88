/*
 * Resolves the card picker title from string resources and hands it to titleEntry, as a private
 * item inside a lazy list.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalbenex.feature.history.impl.R

@Composable
private fun LazyItemScope.cardsPickerTitleItem() {
    val title = stringResource(R.string.history_adv_search_card_picker_title)
    titleEntry(title = title)
}
