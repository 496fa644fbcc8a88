/*
 * Renders the text styles screen for the given activity: a sub-page scaffold with a back action
 * around a padded, evenly spaced lazy list whose rows come from textStyleItems.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal class ElectrumTextStylesActivityContent(
    private val activity: ElectrumTextStylesActivity,
) {
    @Composable
    fun Content() {
        // Back goes through the activity's back-press dispatcher, so any registered back callbacks
        // get the event first.
        ElectrumSubPageStringScaffold(
            title = "Electrum Text Styles",
            onBackClick = { activity.onBackPressedDispatcher.onBackPressed() },
            hasNavigationIcon = true,
        ) { modifier ->
            LazyColumn(
                modifier = modifier
                    .padding(horizontal = ElectrumTheme.spacers.m),
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            ) {
                // Rows are added by textStyleItems using the activity; the scaffold-supplied
                // modifier is extended rather than replaced, so whatever the scaffold set on it is
                // kept.
                textStyleItems(activity)
            }
        }
    }
}
