/*
 * Binds the activity_choose_amount layout, whose root is a HeaderConstraintLayout, to a single
 * FrameLayout used as a fragment container. inflate creates the tree and bind looks up the
 * container. If the container is missing, bind throws naming its id; otherwise it returns the
 * binding.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityChooseAmountBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityChooseAmountBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root through addView only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAmountBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean the fragment container was not found.
    missingId: {
      id = R.ViewIds.activity_choose_amount_fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a HeaderConstraintLayout throws
      // ClassCastException.
      return new ActivityChooseAmountBinding((HeaderConstraintLayout) rootView, fragmentContainer);
    }
    // The resource name of activity_choose_amount_fragment_container is appended to the
    // NativeHelper string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23944).concat(missingId));
  }
}
