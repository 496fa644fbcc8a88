/*
 * Composes one lazy-list item: a Box aligned to bottom center that stacks one AccountWidgetItem
 * for each entry of animationState.items. Handlers that depend only on a few inputs are kept in
 * composer slots and rebuilt only when one of those inputs changes. The Box's width follows
 * animationState.containerSize, and its global position goes to TrackSectionIndexHandler together
 * with listState and sectionIndex. Each widget's modifier comes from animationState.itemModifier,
 * fed by offset and scroll providers. Each widget's position goes to AccountItemBoundsHandler with
 * isLast and boundsState. The select, run and card handlers share the scroll, list, expansion and
 * index state held here.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.core.conditional
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.SelectedAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.home.bank.ui.composable.widget.AccountWidgetItem
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.CountersHomeUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every input the item body needs. The MutableState and MutableIntState fields are shared
 * with the handlers built for each widget, so those handlers can change them.
 */
internal class AccountWidgetsContentLambda(
    val animationState: AccountWidgetAnimationState,
    val isEnabled: Boolean,
    val onClick: () -> Unit,
    val index: Int,
    val horizontalPadding: Dp,
    val listState: LazyListState,
    val sectionIndex: MutableIntState,
    val uiState: BankHomeUIState,
    val offsetState: State<Float>,
    val scrollProgressState: State<Float>,
    val boundsState: MutableState<Rect?>,
    val countersState: CountersHomeUIState,
    val isAnimatingState: MutableState<Boolean>,
    val onAccountSelected: (AccountV2) -> Unit,
    val scope: CoroutineScope,
    val onRunAction: () -> Unit,
    val expandedState: MutableState<Boolean>,
    val selectedIndexState: MutableIntState,
    val onRunPrimary: () -> Unit,
    val onRunSecondary: () -> Unit,
    val onCardSelected: (LydiaCardV2, AccountV2, Boolean) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The lazy list calls this for the item. The changed flags from the caller are used only to
     * decide whether the body can be skipped.
     */
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // When the flags match the unchanged pattern and the composer allows skipping, the whole
        // Box is left as it is. Otherwise the Box and all its widgets are emitted again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A trace section is opened only while a trace is recording, and traceEventEnd at the
            // end closes it under the same check.
            if (isTraceInProgress()) {
                traceEventStart(
                    1969443767,
                    changed,
                    -1,
                    "com.jalbenex.home.bank.ui.composable.screen.BankHomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BankHomeScreen.kt:476)"
                )
            }
            // itemSpacing is read once here and reused both for the Box width and for each
            // widget's top padding.
            val itemSpacing = ElectrumTheme.spacers(composer, ElectrumTheme.stability).itemSpacing
            // This is the remember pattern: compare the input with the one from the last
            // composition, build a new handler only if it changed or the slot is still empty, then
            // store it. Each start/endReplaceableGroup pair must stay balanced to keep the
            // composer's slot order.
            composer.startReplaceableGroup(1157296644)
            val clickChanged = composer.changed(onClick)
            var clickHandler = composer.rememberedValue()
            if (clickChanged || clickHandler === Composer.Empty) {
                clickHandler = AccountItemClickHandler(onClick)
                composer.updateRememberedValue(clickHandler)
            }
            composer.endReplaceableGroup()
            // The click handler is applied only when isEnabled is true. The width is containerSize
            // minus half of itemSpacing; for example, 320dp with 16dp spacing gives 312dp.
            @Suppress("UNCHECKED_CAST")
            val width = SizeKt.width(
                Modifier.conditional(isEnabled, clickHandler as Modifier.() -> Modifier)
                    .padding(horizontal = horizontalPadding),
                animationState.containerSize - itemSpacing / 2
            )
            composer.startReplaceableGroup(511388516)
            // This uses `or` rather than `||` so that both changed calls always run. Each call
            // consumes a slot, and short-circuiting would shift the slots read after it.
            val sectionChanged = composer.changed(listState) or composer.changed(sectionIndex)
            var sectionHandler = composer.rememberedValue()
            if (sectionChanged || sectionHandler === Composer.Empty) {
                sectionHandler = TrackSectionIndexHandler(listState, sectionIndex)
                composer.updateRememberedValue(sectionHandler)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val boxModifier = width.onGloballyPositioned(sectionHandler as (LayoutCoordinates) -> Unit)
            val alignment = Alignment.Companion.BottomCenter

            // Box layout node holding the stacked account widgets
            composer.startReplaceableGroup(733328855)
            // The measure policy uses bottom-center alignment and does not pass minimum
            // constraints on to the children.
            val measurePolicy = rememberBoxMeasurePolicy(alignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materialized: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
                modifierMaterializerOf(boxModifier)
            // invalidApplier throws when the composer's applier is not an Applier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created on first insertion, and the existing node is reused on later
            // compositions.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Applies boxModifier to the node before any child widgets are emitted.
            materialized(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-407026837)
            // Emits one widget for each animation item, in list order. The remembered slots inside
            // the loop repeat once per item.
            animationState.items.forEachIndexed { itemIndex, item ->
                val isLast = animationState.items.last() == item
                // hasCard is computed once per item and used for both the card handler and the
                // widget.
                val hasCard = uiState.accountsState.hasCard(item.account)
                // The item's own width comes first, then the theme's horizontal spacing, then a
                // top gap equal to itemSpacing.
                val paddedModifier = SizeKt.width(Modifier, item.itemSize)
                    .padding(horizontal = ElectrumTheme.spacers(composer, ElectrumTheme.stability).horizontalSpacing)
                    .padding(top = itemSpacing)
                composer.startReplaceableGroup(1157296644)
                val offsetChanged = composer.changed(offsetState)
                var offsetProvider = composer.rememberedValue()
                if (offsetChanged || offsetProvider === Composer.Empty) {
                    offsetProvider = AccountItemOffsetProvider(offsetState)
                    composer.updateRememberedValue(offsetProvider)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1157296644)
                val scrollChanged = composer.changed(scrollProgressState)
                var scrollProvider = composer.rememberedValue()
                if (scrollChanged || scrollProvider === Composer.Empty) {
                    scrollProvider = AccountItemScrollProvider(scrollProgressState)
                    composer.updateRememberedValue(scrollProvider)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                val animatedModifier = animationState.itemModifier(
                    paddedModifier,
                    item,
                    itemIndex,
                    offsetProvider as () -> Float,
                    scrollProvider as () -> Float
                )
                composer.startReplaceableGroup(511388516)
                // isLast is boxed so that changed can compare it. A change in either isLast or
                // boundsState rebuilds the bounds handler.
                val boundsChanged = composer.changed(isLast as Any?) or composer.changed(boundsState)
                var boundsHandler = composer.rememberedValue()
                if (boundsChanged || boundsHandler === Composer.Empty) {
                    boundsHandler = AccountItemBoundsHandler(isLast, boundsState)
                    composer.updateRememberedValue(boundsHandler)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                val itemModifier = animatedModifier.onGloballyPositioned(boundsHandler as (LayoutCoordinates) -> Unit)
                // These values are read from the UI state and counters again on each pass and
                // handed unchanged to the widget.
                val design = uiState.accountsState.cardDesign
                val isCounterDisplayed = countersState.counters.isCounterDisplayed
                val selectedAccount = uiState.accountsState.selectedAccount
                val isLoading = uiState.isLoading
                val hasUnread = countersState.counters.hasUnread
                val isInfoExpanded = uiState.accountsState.isInfoExpanded
                val isAnimating = isAnimatingState.value
                // The three action handlers are built anew on every composition of this item,
                // without being remembered. Each one gets isLast along with the shared scroll,
                // list, expansion and index state.
                val onSelect = AccountSelectHandler(
                    isLast, onAccountSelected, scope, scrollProgressState, animationState, listState,
                    onRunAction, expandedState, sectionIndex, selectedIndexState
                )
                val onPrimary = AccountRunHandler(
                    isLast, onRunPrimary, scope, scrollProgressState, animationState, listState,
                    onRunAction, expandedState, sectionIndex, selectedIndexState
                )
                val onSecondary = AccountRunHandlerSecondary(
                    isLast, onRunSecondary, scope, scrollProgressState, animationState, listState,
                    onRunAction, expandedState, sectionIndex, selectedIndexState
                )
                // onCard captures the current item and hasCard. When invoked, it needs the widget
                // state to hold a card for item.account.
                val onCard = AccountCardSelectHandler(onCardSelected, uiState, item, hasCard)
                composer.startReplaceableGroup(1157296644)
                val progressChanged = composer.changed(scrollProgressState)
                var progressProvider = composer.rememberedValue()
                if (progressChanged || progressProvider === Composer.Empty) {
                    progressProvider = AccountItemProgressProvider(scrollProgressState)
                    composer.updateRememberedValue(progressProvider)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                AccountWidgetItem(
                    itemModifier, item, design, isCounterDisplayed, hasUnread, onSelect, onPrimary, onSecondary,
                    onCard, selectedAccount, hasCard, isLoading, isLast, isInfoExpanded, isAnimating,
                    progressProvider as () -> Float, composer,
                    AccountV2.stability shl 3 or (SelectedAccount.stability shl 27), 0, 0
                )
            }
            // Closes the groups in reverse order: the two content groups, then the node, then the
            // node group and the Box group.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
