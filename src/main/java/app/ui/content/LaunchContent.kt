/*
 * Passes content to NavigatorHost.Content under the given launch mode; full-screen and modal
 * content both go through it.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import com.raltavik.link.core.navigator.LaunchMode
import navigation.NavigatorHost

@Composable
public fun LaunchContent(mode: LaunchMode, content: @Composable () -> Unit) {
    NavigatorHost.Content(mode) { content() }
}
