/*
 * Shows a titled web page in a column, run through LaunchContent with the full-screen mode.
 */
package app.ui.content

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.raltavik.link.core.navigator.FullScreen
import web.WebContent

@Composable
fun FullScreenContent(screen: FullScreen, title: String, container: ViewGroup) {
    LaunchContent(screen) {
        Column {
            // The lambda removes the container's last child view; with three children it removes
            // index 2, and with one child it does nothing.
            WebContent.Page(title) {
                // Remove the topmost view but always keep the first one
                if (container.childCount > 1) {
                    container.removeViewAt(container.childCount - 1)
                }
            }
        }
    }
}
