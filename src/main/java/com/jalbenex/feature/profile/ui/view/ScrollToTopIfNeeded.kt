/*
 * When the view model asks, animates the list to its first item, then reports completion; suspends
 * during the animation.
 */
package com.jalbenex.feature.profile.ui.view

import androidx.compose.foundation.lazy.LazyListState
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel

private suspend fun scrollToTopIfNeeded(
  viewModel: ProfileFragmentViewModel,
  listState: LazyListState,
) {
  if (viewModel.shouldScrollToTop()) {
    listState.animateScrollToItem(0)
    viewModel.onScrolledToTop()
  }
}
