/*
 * Binds the R.layout.activity_electrum_labels screen, which has a HeaderConstraintLayout root and
 * one LinearLayout child. Both inflate overloads end in bind. With a single child, bind checks it
 * directly and throws a NullPointerException naming the linear id if that child is absent.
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

public final class ActivityElectrumLabelsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LinearLayout linear;

  public ActivityElectrumLabelsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.linear = linear;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. The add below runs when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_electrum_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumLabelsBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views under rootView for this id, so a missing or renamed
    // linear in the layout ends in the exception below.
    int id = R.id.linear;
    LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
    if (linear == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.a(11296).concat(missingId));
    }

    // The cast requires the root to be a HeaderConstraintLayout, or it throws ClassCastException.
    return new ActivityElectrumLabelsBinding((HeaderConstraintLayout) rootView, linear);
  }
}
