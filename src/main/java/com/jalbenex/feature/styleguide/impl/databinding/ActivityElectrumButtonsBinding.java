/*
 * View binding for activity_electrum_buttons, holding the HeaderConstraintLayout root and one
 * LinearLayout with id linear. inflate() builds the tree and bind() resolves that single child, so
 * bind() returns a binding only when the layout contains it.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumButtonsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  public ActivityElectrumButtonsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; with attachToParent true a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.activity_electrum_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumButtonsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the label's break can only leave id at R.id.linear, so any failure names
    // that id.
    missingId: {
      id = R.id.linear;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a
      // HeaderConstraintLayout.
      return new ActivityElectrumButtonsBinding((HeaderConstraintLayout) rootView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is text from NativeHelper.decode followed by the missing id's resource name.
    throw new NullPointerException(NativeHelper.decode(10343).concat(missingId));
  }
}
