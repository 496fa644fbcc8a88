/*
 * Drives long-press drag reordering of LazyColumn rows. rememberDragDropState keeps one
 * DragDropState per list state and runs a loop that turns scroll amounts from its channel into
 * list scrolls. The pointer modifier feeds drag start, movement and end into that state, which
 * tracks the dragged row's index and offset and calls onMove when the row's middle crosses another
 * row. DragAndDropItem reads the same state to lift and translate the dragged row and to spring
 * the dropped row back into place.
 */
package com.jalbenex.designsystem.androidx.compose.foundation.demos.draganddrop

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Drag and drop of the rows of a LazyColumn, after the drag-and-drop demo of Compose foundation:
 * a long press picks the row up, dragging it over another row reports the move through onMove,
 * and dragging past the edge of the viewport scrolls the list.
 */
@Composable
fun rememberDragDropState(
    lazyListState: LazyListState,
    items: List<Any>,
    onMove: (from: LazyListItemInfo, to: LazyListItemInfo) -> Unit,
): DragDropState {
    val scope = rememberCoroutineScope()
    // The state is keyed on lazyListState, so a new list state gets a fresh DragDropState. The
    // assignments below run on every recomposition, so the state picks up new items and callbacks.
    val state = remember(lazyListState) { DragDropState(lazyListState, scope) }
    // Moves are only reported between rows that hold one of the items.
    state.itemCount = items.size
    state.onMove = onMove
    // The loop suspends in receive until onDrag sends an overscroll amount, then scrolls by it. It
    // is cancelled when the state changes or the composable leaves.
    LaunchedEffect(state) {
        while (true) {
            val diff = state.scrollChannel.receive()
            lazyListState.scrollBy(diff)
        }
    }
    return state
}

class DragDropState internal constructor(
    private val state: LazyListState,
    private val scope: CoroutineScope,
) {
    internal var itemCount: Int = 0
    internal var onMove: (LazyListItemInfo, LazyListItemInfo) -> Unit = { _, _ -> }

    var draggingItemIndex by mutableStateOf<Int?>(null)
        private set

    /**
     * This is a rendezvous channel, so trySend in onDrag succeeds only while the loop is waiting
     * in receive; otherwise the amount is dropped.
     */
    internal val scrollChannel = Channel<Float>()

    private var draggingItemDraggedDelta by mutableFloatStateOf(0f)
    private var draggingItemInitialOffset by mutableIntStateOf(0)

    /**
     * The shift of the dragged row from its laid-out slot is its start offset plus the total drag
     * minus its current offset. For example, a row that started at 200, was dragged by +90 and is
     * now laid out at 250 is drawn 40 below its slot. The shift is 0 while the row is not visible.
     */
    internal val draggingItemOffset: Float
        get() = draggingItemLayoutInfo?.let { item ->
            draggingItemInitialOffset + draggingItemDraggedDelta - item.offset
        } ?: 0f

    private val draggingItemLayoutInfo: LazyListItemInfo?
        get() = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggingItemIndex }

    internal var previousIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set

    internal var previousItemOffset = Animatable(0f)
        private set

    internal fun onDragStart(offset: Offset) {
        // Both ends of each row's span are inclusive, so a touch exactly on a border picks the
        // earlier row. A touch on no row leaves draggingItemIndex null, and onDrag then returns
        // early.
        state.layoutInfo.visibleItemsInfo
            .firstOrNull { item -> offset.y.toInt() in item.offset..(item.offset + item.size) }
            ?.also {
                draggingItemIndex = it.index
                draggingItemInitialOffset = it.offset
            }
    }

    internal fun onDragInterrupted() {
        // The offset is captured before the fields are reset below, because draggingItemOffset
        // reads them.
        if (draggingItemIndex != null) {
            previousIndexOfDraggedItem = draggingItemIndex
            val startOffset = draggingItemOffset
            // The dropped row springs back from where it was released to its new slot.
            scope.launch {
                previousItemOffset.snapTo(startOffset)
                previousItemOffset.animateTo(
                    0f,
                    spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = 1f),
                )
                // The index is cleared only after the spring ends, so DragAndDropItem keeps
                // lifting that row until it settles.
                previousIndexOfDraggedItem = null
            }
        }
        draggingItemDraggedDelta = 0f
        draggingItemIndex = null
        draggingItemInitialOffset = 0
    }

    internal fun onDrag(offset: Offset) {
        draggingItemDraggedDelta += offset.y

        val draggingItem = draggingItemLayoutInfo ?: return
        // The on-screen top of the row is its laid-out offset plus the shift. With offset 250,
        // shift 40 and size 100, the top is 290 and the middle is 340.
        val startOffset = draggingItem.offset + draggingItemOffset
        val endOffset = startOffset + draggingItem.size
        val middleOffset = startOffset + (endOffset - startOffset) / 2f

        // Only rows below itemCount can be targets, so rows beyond the items are never swapped
        // with.
        val targetItem = state.layoutInfo.visibleItemsInfo.find { item ->
            middleOffset.toInt() in item.offset..(item.offset + item.size) &&
                draggingItem.index != item.index &&
                item.index < itemCount
        }
        if (targetItem != null) {
            // Keeps the first visible row in place while it takes part in the move.
            if (draggingItem.index == state.firstVisibleItemIndex ||
                targetItem.index == state.firstVisibleItemIndex
            ) {
                state.requestScrollToItem(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }
            onMove(draggingItem, targetItem)
            // This assumes onMove reorders the items so that the row appears at the target's
            // index. draggingItemOffset then absorbs the jump in its laid-out offset.
            draggingItemIndex = targetItem.index
        } else {
            // Only a row that passes a viewport edge scrolls the list. Moving down uses how far
            // the bottom passes the end, and moving up uses how far the top passes the start,
            // which gives a negative value. For example, a bottom at 1100 against a viewport end
            // of 1000 scrolls by 100.
            val overscroll = when {
                draggingItemDraggedDelta > 0 ->
                    (endOffset - state.layoutInfo.viewportEndOffset).coerceAtLeast(0f)
                draggingItemDraggedDelta < 0 ->
                    (startOffset - state.layoutInfo.viewportStartOffset).coerceAtMost(0f)
                else -> 0f
            }
            if (overscroll != 0f) {
                scrollChannel.trySend(overscroll)
            }
        }
    }
}

/**
 * Long press then drag on the list moves the row under the finger; the list scrolls with it.
 */
fun Modifier.dragContainerForAccountWidgetSynchronizedScroll(dragDropState: DragDropState): Modifier =
    pointerInput(dragDropState) {
        detectDragGesturesAfterLongPress(
            onDrag = { change, offset ->
                change.consume()
                dragDropState.onDrag(offset = offset)
            },
            onDragStart = { offset -> dragDropState.onDragStart(offset) },
            onDragEnd = { dragDropState.onDragInterrupted() },
            onDragCancel = { dragDropState.onDragInterrupted() },
        )
    }

fun Modifier.dragAndDrop(dragDropState: DragDropState): Modifier =
    dragContainerForAccountWidgetSynchronizedScroll(dragDropState)

/**
 * A row of the list that follows the finger while it is dragged and animates into place after.
 */
@Composable
fun LazyItemScope.DragAndDropItem(
    dragDropState: DragDropState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit,
) {
    val dragging = index == dragDropState.draggingItemIndex
    // zIndex 1 draws the lifted row above its neighbours, and graphicsLayer applies the shift at
    // draw time without a new layout. The other rows use animateItem, so they slide into freed
    // slots without fading.
    val draggingModifier = when {
        dragging -> Modifier
            .zIndex(1f)
            .graphicsLayer { translationY = dragDropState.draggingItemOffset }
        index == dragDropState.previousIndexOfDraggedItem -> Modifier
            .zIndex(1f)
            .graphicsLayer { translationY = dragDropState.previousItemOffset.value }
        else -> Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null)
    }
    Column(modifier = modifier.then(draggingModifier)) {
        content(dragging)
    }
}
