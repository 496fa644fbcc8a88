/*
 * Renders the given composable content directly, with no wrapper around it.
 */
package app.ui.content

import androidx.compose.runtime.Composable

@Composable
public fun DefaultContent(content: @Composable () -> Unit) {
    content()
}
