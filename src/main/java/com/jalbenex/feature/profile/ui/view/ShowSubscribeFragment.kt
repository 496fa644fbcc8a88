/*
 * Keeps an offer subscription fragment in the given layout in step with a bottom sheet's
 * visibility. While the sheet is visible, it adds the fragment, tagged "FRAGMENT", with the offer
 * code as payment method; while hidden, it removes the tagged fragment. Nothing happens if
 * fragmentManager is null.
 */
package com.jalbenex.feature.profile.ui.view

import android.widget.FrameLayout
import androidx.compose.material.ModalBottomSheetState
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.view.SubscribeLydiaOfferFragment

private class ShowSubscribeFragment(
  private val state: ModalBottomSheetState,
  private val fragment: ProfileFragment,
  private val offerCode: String,
) : (FrameLayout) -> Unit {
  override fun invoke(layout: FrameLayout) {
    showSubscribeFragment(layout)
  }

  @Suppress("NestedBlockDepth")
  private fun showSubscribeFragment(layout: FrameLayout) {
    if (state.isVisible) {
      fragment.fragmentManager?.also {
        // The isAdded check stops repeated calls from stacking a second fragment in the layout.
        if (it.findFragmentByTag("FRAGMENT")?.isAdded != true) {
          it.beginTransaction()
            .add(
              layout.id,
              fragment.lydiaOfferNavigator.newSubscribeLydiaOfferFragment(
                SubscribeLydiaOfferFragment.SubscribeLydiaOfferFragmentParams(
                  offerInput = ProfileFragment.getOfferReference(fragment),
                  triggerReason = OfferTrackingEvent.Reason.NONE,
                  paymentMethod = offerCode,
                ),
              ),
              "FRAGMENT",
            ).commit()
        }
      }
    } else {
      fragment.fragmentManager?.beginTransaction()
        ?.apply {
          // With no tagged fragment, apply returns early, and the empty transaction is still
          // committed.
          remove(fragment.fragmentManager?.findFragmentByTag("FRAGMENT") ?: return@apply)
        }
        ?.commit()
    }
  }
}
