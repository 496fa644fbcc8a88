/*
 * Draws one row of the account reordering list from its index in items. The entry is cast to
 * AccountWidgetViewItem. Index 3 is preceded by a second section header. Any item whose account
 * order is not -10 is wrapped in a drag-and-drop container of dragDropState. Inside, a row shows
 * the account widget next to a drag handle that slides in and out as visibleState changes, and a
 * long-press haptic fires when the container's flag turns true.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.androidx.compose.foundation.demos.draganddrop.DragAndDropItem
import com.jalbenex.designsystem.androidx.compose.foundation.demos.draganddrop.DragDropState
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R
import com.jalbenex.home.bank.ui.composable.widget.AccountSectionHeader
import com.jalbenex.home.bank.ui.composable.widget.AccountSectionStatus
import com.jalbenex.home.bank.ui.composable.widget.AccountWidgetItem
import com.jalbenex.home.bank.ui.model.ReorderAccountsUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

/**
 * Holds the shared list, drag state, haptics and UI state, so that one instance can draw any row
 * by index. Every row it draws reads the same visibleState.
 */
internal class ReorderAccountsItemContent(
    private val items: List<Any>,
    private val dragDropState: DragDropState,
    private val haptic: HapticFeedback,
    private val uiState: ReorderAccountsUIState,
    private val visibleState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index:Int){
        // Every entry reached here must be an AccountWidgetViewItem, or the cast throws
        // ClassCastException.
        val item = items[index] as AccountWidgetViewItem

        // The header comes before the fourth entry whether or not that entry is drawn below.
        if(index==3){
            AccountSectionHeader(
                stringResource(R.string.home_section_default_second),
                modifier = Modifier
                    .padding(vertical = ElectrumTheme.spacers.ml
                    ),
                AccountSectionStatus.NONE,
                ElectrumTheme.colors.text.primary,
                ElectrumTheme.colors.text.secondary,)
        }

        // An entry with order -10 produces nothing here, apart from the header when it sits at
        // index 3.
        if(item.account.order != -10) {
            // The position given to the drag state is index + 1, so the entry at index 0 is
            // registered as position 1.
            scope.DragAndDropItem(
                dragDropState,
                index + 1
            ) {

                // The effect restarts each time the flag from DragAndDropItem changes. Only a
                // change to true performs the long-press haptic.
                LaunchedEffect(it){
                    if(it){
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the widget all the width the handle leaves free. Its height
                    // comes from item.height, size changes are animated, and cents follow
                    // uiState.shouldDisplayCents.
                    AccountWidgetItem(
                        modifier = Modifier
                            .weight(1f)
                            .height(item.height)
                            .animateContentSize(),
                        item = item,
                        onClick = null,
                        shouldDisplayCents = uiState.shouldDisplayCents
                    )
                    // The offset lambdas return the handle's full height, so it enters from below
                    // and leaves downward.
                    AnimatedVisibility(
                        visible = visibleState.value,
                        enter = slideInVertically(initialOffsetY = { it }),
                        exit  = slideOutVertically(targetOffsetY = { it })
                    ) {
                        Icon(
                            painter = painterResource(com.jalbenex.designsystem.R.drawable.ic_drag_and_drop_size_24),
                            contentDescription = "Drag handle",
                            modifier = Modifier
                                .padding(ElectrumTheme.spacers.s)
                                .size(ElectrumTheme.spacers.ml),
                            tint = ElectrumTheme.colors.text.secondary
                        )
                    }
                }
            }
        }
    }
}
