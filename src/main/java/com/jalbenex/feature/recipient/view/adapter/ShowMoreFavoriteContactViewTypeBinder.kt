/*
 * Renders the show-more button for favourite contacts by placing Compose content into the holder's
 * binding root on each bind. The button is a small tertiary floating Electrum button wrapped in
 * the Electrum theme and padded by the theme's medium spacer. A click calls the adapter's
 * onAddClick callback.
 */
package com.jalbenex.feature.recipient.view.adapter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class ShowMoreFavoriteContactViewTypeBinder(
    layoutRes: Int,
    canBeShared: Boolean,
    entityComparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>,
    private val adapter: RecipientListAdapter
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutRes, canBeShared, entityComparator) {

    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        val showMoreViewHolder = holder as RecipientListAdapter.ShowMoreFavoriteContactButtonViewHolder
        val showMoreItem: RecipientListAdapter.ShowMoreFavoriteContactButton =
            entity as RecipientListAdapter.ShowMoreFavoriteContactButton


        // Content is set again on every bind, including when a holder is recycled.
        showMoreViewHolder.binding.root.setContent {
            ElectrumTheme {
                ElectrumButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(ElectrumTheme.spacers.m),
                    size = ElectrumButtonSize.Small,
                    type = ElectrumButtonType.Tertiary,
                    shape = ElectrumButtonShape.Floating,
                    onClick = {
                        adapter.onAddClick?.invoke()
                    },
                    text = stringResource(id = R.string.recipient_favorite_contacts_show_more_button_text)
                )
            }
        }
    }
}
