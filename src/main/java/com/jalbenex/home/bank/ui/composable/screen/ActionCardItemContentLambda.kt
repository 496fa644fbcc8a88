/*
 * Composes the action card at items[itemIndex] in a lazy list. Click handling is added only when
 * isEnabled is true, along with horizontal padding, a top spacing chosen by position, a z-index
 * below its siblings, and placement animation. The click handler is remembered and keyed on
 * onClick. The change flags for itemScope and itemIndex decide whether the body can be skipped.
 * ActionCardWidgetItem receives the item, both action callbacks and the finished modifier.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.jalbenex.designsystem.core.conditional
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.home.bank.ui.composable.widget.actioncard.ActionCardWidgetItem
import com.jalbenex.home.bank.ui.model.action.AbstractActionCardItem
import app.strings.O

class ActionCardItemContentLambda(
    val items: List<AbstractActionCardItem>,
    val isEnabled: Boolean,
    val onClick: () -> Unit,
    val index: Int,
    val horizontalPadding: Dp,
    val onPrimaryAction: (AbstractActionCardItem) -> Unit,
    val onSecondaryAction: (AbstractActionCardItem) -> Unit,
    val flags: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(itemScope: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
        // dirty starts from the caller's flags. When the caller left a parameter's bits unset,
        // composer.changed is asked about that parameter and the result is merged in.
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
        }
        // The body is skipped only when the merged flags match the unchanged pattern and the
        // composer is skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, dirty, -1, O.a(7621))
            }
            // items[itemIndex] throws for an index outside the list, so items must have as many
            // entries as the lazy list was told.
            val item = items[itemIndex]
            val itemDirty = dirty and 0x70 or (dirty and 0xe)
            composer.startReplaceableGroup(1157296644)
            val clickChanged = composer.changed(onClick)
            var clickHandler = composer.rememberedValue()
            if (clickChanged || clickHandler === Composer.Empty) {
                clickHandler = ActionCardClickHandler(onClick)
                composer.updateRememberedValue(clickHandler)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val cardModifier = Modifier.conditional(isEnabled, clickHandler as Modifier.() -> Modifier)
                .padding(horizontal = horizontalPadding)
            // The first card gets a different top spacing than the following ones
            val topSpacing: Dp
            // Each branch opens its own group so the composer can tell the two cases apart. Index
            // 0 takes firstItemSpacing, and every later index takes itemSpacing.
            if (itemIndex == 0) {
                composer.startReplaceableGroup(-407017478)
                topSpacing = ElectrumTheme.spacers(composer, ElectrumTheme.stability).firstItemSpacing
            } else {
                composer.startReplaceableGroup(-407017448)
                topSpacing = ElectrumTheme.spacers(composer, ElectrumTheme.stability).itemSpacing
            }
            composer.endReplaceableGroup()
            // animateItem needs the LazyItemScope receiver. With null fade specs, only placement
            // changes are animated, and zIndex(-1) draws the card beneath overlapping siblings.
            val placedModifier = with(itemScope) {
                cardModifier.padding(top = topSpacing).zIndex(-1.0f).animateItem(fadeInSpec = null, fadeOutSpec = null)
            }
            // The flags for this call combine the item's bits with bits taken from the enclosing
            // flags field.
            ActionCardWidgetItem(
                item,
                onPrimaryAction,
                onSecondaryAction,
                placedModifier,
                composer,
                itemDirty shr 6 and 0xe or (flags shr 15 and 0x70) or (flags shr 15 and 0x380),
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
