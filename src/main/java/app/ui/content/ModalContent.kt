/*
 * Shows a custom bottom sheet with the given text on the container, run through LaunchContent with
 * the modal as its mode.
 */
package app.ui.content

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.raltavik.link.core.navigator.Modal
import widgets.bottomsheet.CustomBottomSheet

@Composable
fun ModalContent(modal: Modal, container: ViewGroup, text: String) {
    LaunchContent(modal) {
        CustomBottomSheet.show(container, text)
    }
}
