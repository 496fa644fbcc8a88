/*
 * Binds a FrameLayout root that holds a single ElectrumSegmentedControl. bind casts the root to
 * FrameLayout before any lookup, and it stores that same object both as rootView and as container.
 * It then finds the segmented control by id; if the control is absent, it throws a
 * NullPointerException naming that control's resource.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.organism.segmentedcontrol.ElectrumSegmentedControl;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestTimeRangeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ElectrumSegmentedControl segmentedControl;

  public InvestTimeRangeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ElectrumSegmentedControl segmentedControl) {
    this.rootView = rootView;
    this.container = container;
    this.segmentedControl = segmentedControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestTimeRangeLayoutBinding bind(@NonNull View rootView) {
    // Because the cast comes first, a root of another type fails with ClassCastException before
    // the child is searched for.
    FrameLayout container = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.segmented_control;
      ElectrumSegmentedControl segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      // Both FrameLayout arguments are the same root object.
      return new InvestTimeRangeLayoutBinding((FrameLayout) rootView, container, segmentedControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is tried, so the message always names the segmented control's id.
    throw new NullPointerException(NativeHelper.getString(21432).concat(missingId));
  }
}
