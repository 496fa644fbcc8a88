/*
 * Hosts the design system's segmented control inside Compose and keeps its tabs and a PagerState
 * in two-way sync. The factory adds one tab per LimitTabLayoutCaps entry from its title resource.
 * It then starts a collector that follows the pager and sets a listener that scrolls the pager.
 * Both run in the caller's coroutineScope and stop when it is cancelled.
 */
package com.jalbenex.feature.ui.views

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.extension.setOnTabSelected
import com.jalbenex.designsystem.electrum.organism.segmentedcontrol.ElectrumSegmentedControl
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.ui.values.LimitTabLayoutCaps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LimitTabLayout(
    modifier: Modifier = Modifier,
    tabs: List<LimitTabLayoutCaps>,
    coroutineScope: CoroutineScope,
    pagerState: PagerState
) {

    AndroidView(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = ElectrumTheme.spacers.m)
            .padding(top = ElectrumTheme.spacers.m),
        factory = { context: Context ->
            ElectrumSegmentedControl(context).apply {
                tabs.forEach {
                    this.tabLayout.addTab(this.tabLayout.newTab().setText(context.getString(it.title)))
                }

                // Keep the selected tab in sync with the pager
                coroutineScope.launch {
                    // snapshotFlow emits the current page at once and again on each change, so the
                    // tab also follows swipes.
                    snapshotFlow { pagerState.currentPage }
                        .collect { index ->
                            this@apply.tabLayout.selectTab(this@apply.tabLayout.getTabAt(index))
                        }
                }

                // Scroll the pager to the tab the user picked
                this.tabLayout.setOnTabSelected {
                    coroutineScope.launch {
                        // Tab position equals page index because tabs were added in list order, so
                        // picking tab 2 scrolls to page 2.
                        pagerState.animateScrollToPage(it.position)
                    }
                }
            }
        }
    )
}
