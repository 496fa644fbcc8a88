/*
 * Binds a list item with an asset count text, a display name, an InvestmentPerformanceView and a
 * thumbnail under a ConstraintLayout root. bind searches for asset_count_position, display_name,
 * performance and thumbnail in that order. It returns a holder only if all four exist, and
 * otherwise reports the first missing id in the thrown NullPointerException. It uses the same
 * display_name and thumbnail ids as the follower item holder and adds the count and performance
 * views.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.performance.InvestmentPerformanceView;

import app.strings.NativeHelper;

public final class InvestSocialFollowingMemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView assetCountPosition;

  @NonNull
  public final TextView displayName;

  /**
   * Found with the same R.id.performance that the performance text holder uses, but typed as
   * InvestmentPerformanceView. The view under that id in this layout must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InvestmentPerformanceView performance;

  @NonNull
  public final ImageView thumbnail;

  public InvestSocialFollowingMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetCountPosition, @NonNull TextView displayName,
      @NonNull InvestmentPerformanceView performance, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.assetCountPosition = assetCountPosition;
    this.displayName = displayName;
    this.performance = performance;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestSocialFollowingMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Updating id before each search means the exception below names the first missing child, not
    // the last one checked.
    missingId: {
      id = R.id.asset_count_position;
      TextView assetCountPosition = ViewBindings.findChildViewById(rootView, id);
      if (assetCountPosition == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.performance;
      InvestmentPerformanceView performance = ViewBindings.findChildViewById(rootView, id);
      if (performance == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new InvestSocialFollowingMemberItemBinding((ConstraintLayout) rootView,
          assetCountPosition, displayName, performance, thumbnail);
    }
    // The resource name is resolved only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(4474).concat(missingId));
  }
}
