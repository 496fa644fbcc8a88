/*
 * Binds the activity_universe layout, whose root is a HeaderRecyclerConstraintLayout holding an
 * included time-range layout and a FrameLayout. bind finds the include under time_range and wraps
 * it in InvestTimeRangeLayoutBinding, then finds time_range_frame_layout. The cast root is reused
 * for both rootView and content. The first missing id ends binding with a NullPointerException
 * naming its resource.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ActivityUniverseBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  @NonNull
  public final InvestTimeRangeLayoutBinding timeRange;

  @NonNull
  public final FrameLayout timeRangeFrameLayout;

  /**
   * bind fills this field with the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final HeaderRecyclerConstraintLayout content;

  public ActivityUniverseBinding(@NonNull HeaderRecyclerConstraintLayout rootView,
      @NonNull InvestTimeRangeLayoutBinding timeRange, @NonNull FrameLayout timeRangeFrameLayout,
      @NonNull HeaderRecyclerConstraintLayout content) {
    this.rootView = rootView;
    this.timeRange = timeRange;
    this.timeRangeFrameLayout = timeRangeFrameLayout;
    this.content = content;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_universe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniverseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.time_range;
      // Looked up as a plain View, and only its nested binding is stored. Exceptions from
      // InvestTimeRangeLayoutBinding.bind propagate unchanged.
      View timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }
      InvestTimeRangeLayoutBinding binding_timeRange = InvestTimeRangeLayoutBinding.bind(timeRange);

      id = R.id.time_range_frame_layout;
      FrameLayout timeRangeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeFrameLayout == null) {
        break missingId;
      }

      // No lookup: the root is cast and reused, and a root of another type throws
      // ClassCastException.
      HeaderRecyclerConstraintLayout content = (HeaderRecyclerConstraintLayout) rootView;

      return new ActivityUniverseBinding((HeaderRecyclerConstraintLayout) rootView, binding_timeRange,
          timeRangeFrameLayout, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper.decode returns for 17015, with the resource name
    // appended.
    throw new NullPointerException(NativeHelper.decode(17015).concat(missingId));
  }
}
