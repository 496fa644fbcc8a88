/*
 * Binds the activity_electrum_section_titles layout, whose only captured child is one
 * LinearLayout. inflate builds the tree and passes the root to bind. bind finds that child by id,
 * throws if it is missing, and otherwise casts the root to HeaderConstraintLayout for getRoot.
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

public final class ActivityElectrumSectionTitlesBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LinearLayout linear;

  public ActivityElectrumSectionTitlesBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    // The constructor parameter linearLayout is stored in the field named linear.
    this.linear = linearLayout;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumSectionTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumSectionTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_electrum_section_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumSectionTitlesBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a missing view is reported directly inside
    // the if.
    int id = R.id.linear;
    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The exception message is a NativeHelper string followed by the name of R.id.linear.
      throw new NullPointerException(NativeHelper.getString(19891).concat(missingId));
    }

    // Throws ClassCastException if the root is not a HeaderConstraintLayout.
    return new ActivityElectrumSectionTitlesBinding((HeaderConstraintLayout) rootView, linearLayout);
  }
}
