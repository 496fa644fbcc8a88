/*
 * Binds a shimmer placeholder row whose ConstraintLayout root holds a Barrier and a
 * ShimmerFrameLayout. bind looks up both by id, returns a filled binding, and otherwise throws
 * naming the first absent id.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ItemInvestmentAssetsShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that other views in the layout can constrain against; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Animates a shine over its children; nothing in this class starts or stops that animation.
   */
  @NonNull
  public final ShimmerFrameLayout itemCellShimmerTitle;

  public ItemInvestmentAssetsShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ShimmerFrameLayout itemCellShimmerTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.itemCellShimmerTitle = itemCellShimmerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentAssetsShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // barrier is checked before item_cell_shimmer_title, so if both are missing the error names
      // barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.item_cell_shimmer_title;
      ShimmerFrameLayout itemCellShimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCellShimmerTitle == null) {
        break missingId;
      }

      return new ItemInvestmentAssetsShimmerBinding((ConstraintLayout) rootView, barrier,
          itemCellShimmerTitle);
    }
    // id is the lookup that failed; a break is the only way to reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines a NativeHelper string with the resource name of the missing view.
    throw new NullPointerException(NativeHelper.getString(18827).concat(missingId));
  }
}
