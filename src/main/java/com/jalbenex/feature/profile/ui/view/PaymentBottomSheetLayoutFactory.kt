package com.jalbenex.feature.profile.ui.view

import android.content.Context
import android.widget.FrameLayout
import androidx.core.view.ViewCompat

/** Factory function for creating framelayout instance to host payment bottom sheet. */
internal object PaymentBottomSheetLayoutFactory : (Context) -> FrameLayout {
  override fun invoke(context: Context) = FrameLayout(context).apply {
    // FragmentTransaction.add needs a container with an id, so each layout gets a fresh generated
    // one.
    id = ViewCompat.generateViewId()
  }
}
