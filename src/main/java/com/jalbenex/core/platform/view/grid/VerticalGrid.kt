/*
 * Lays children out in equal-width columns, dealing them round-robin so child i goes to column i %
 * columns and stacks under the earlier children of that column. The measure policy is remembered
 * per column count. It measures every child at exactly one column width and sizes the layout to
 * the tallest column.
 */
package com.jalbenex.core.platform.view.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    columns: Int = 2,
    content: @Composable () -> Unit,
) {
    val measurePolicy = remember(columns) {
        MeasurePolicy { measurables, constraints ->
            val columnWidth = constraints.maxWidth / columns
            val childConstraints = constraints.copy(
                minWidth = columnWidth,
                maxWidth = columnWidth,
            )

            // Measure all children with column constraints
            val placeables = measurables.map { measurable ->
                measurable.measure(childConstraints)
            }

            // Calculate the total height of each column
            val columnHeights = Array(columns) { 0 }
            placeables.forEachIndexed { index, placeable ->
                val column = index % columns
                columnHeights[column] += placeable.height
            }

            // Layout height is the maximum of all column heights
            val layoutHeight = columnHeights.maxOrNull() ?: constraints.minHeight

            // Constrain layout height to be within the allowed constraints
            val constrainedHeight = layoutHeight.coerceAtMost(constraints.maxHeight)

            layout(constraints.maxWidth, constrainedHeight) {
                // Position the placeables
                val positions = Array(columns) { 0 }
                // positions holds the next free y per column; with 5 children and 2 columns,
                // column 0 gets children 0, 2 and 4, and column 1 gets 1 and 3.
                placeables.forEachIndexed { index, placeable ->
                    val column = index % columns
                    placeable.place(column * columnWidth, positions[column])
                    positions[column] += placeable.height
                }
            }
        }
    }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
