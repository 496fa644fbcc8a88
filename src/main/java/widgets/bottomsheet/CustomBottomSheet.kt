/*
 * Shows a web page in a sheet that slides up from below the screen, then slides it back down and
 * drops the host's last child view once WebContent invokes its callback. The sheet state starts
 * Collapsed, and a one-time LaunchedEffect switches it to Expanded, which the transition turns
 * into an offset animating from screen height to zero. WebContent is only composed after a 400 ms
 * wait. Its callback collapses the sheet and then calls removeLastViewAfterDelay.
 */
package widgets.bottomsheet

import android.view.ViewGroup
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.raltavik.link.core.themes.LocalTinkAppearance
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import web.WebContent

/**
 * Waits 220 ms, then removes the topmost child only if at least two remain, so a lone first child
 * is never removed.
 */
suspend fun removeLastViewAfterDelay(viewGroup: ViewGroup) {
    delay(220)
    if (viewGroup.childCount > 1) {
        viewGroup.removeViewAt(viewGroup.childCount - 1)
    }
}

@Composable
fun show(viewGroup: ViewGroup, url: String) {
    // Gates composition of WebContent and stays false until the LaunchedEffect delay ends.
    var showContent by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Set to true by the WebContent callback, but the LaunchedEffect reads it only once, at
    // launch.
    val isVisible = remember { mutableStateOf(false) }
    val sheetState = remember { mutableStateOf(SheetState.Collapsed) }
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val transition = updateTransition(sheetState.value, "")
    // Expanded maps to 0 dp and Collapsed to screenHeight; on an 800 dp screen, expanding animates
    // the offset from 800 dp to 0.
    val contentOffsetY = transition.animateDp(

        transitionSpec = SheetSpringSpec,
        label = "",
        targetValueByState = { sheetValue ->
            when (sheetValue) {
                SheetState.Expanded -> 0.dp
                SheetState.Collapsed -> screenHeight
            }
        },
    )

    // clipToBounds comes before offset, so content pushed down by the offset is cut off at the
    // column's bounds.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 30.dp)
            .clipToBounds()
            .offset(y = contentOffsetY.value)
            .clip(
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            ),
    ) {
        Box(
            modifier = Modifier
                .height(screenHeight)
                .fillMaxWidth()
                .background(LocalTinkAppearance.current.backgroundColor),
        ) {
            if (showContent) {
                WebContent(url) {
                    // Runs in the remembered scope, so the delayed removal is cancelled if show
                    // leaves composition.
                    scope.launch {
                        isVisible.value = true
                        sheetState.value = SheetState.Collapsed
                        removeLastViewAfterDelay(viewGroup = viewGroup)
                    }
                }
            }
        }
    }

    // The Unit key makes this run once per entry into composition.
    LaunchedEffect(Unit) {
        if (!isVisible.value) {
            sheetState.value = SheetState.Expanded
        }

        delay(400)
        showContent = true
    }
}
