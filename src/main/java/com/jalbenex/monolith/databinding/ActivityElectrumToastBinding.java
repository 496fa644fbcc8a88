/*
 * Binds the views of the activity_electrum_toast layout. inflate creates the view tree and
 * optionally adds it to a parent, and bind finds the single LinearLayout named linear under the
 * HeaderConstraintLayout root. Either the holder gets both views or bind throws a
 * NullPointerException carrying the resource name of the missing id.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityElectrumToastBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LinearLayout linear;

  public ActivityElectrumToastBinding(@NonNull HeaderConstraintLayout rootView,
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
  public static ActivityElectrumToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electrum_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The lookup runs before the cast, so a missing linear is reported as a missing view even
      // when the root has the wrong type; only with linear present does a wrong root type raise
      // ClassCastException.
      return new ActivityElectrumToastBinding((HeaderConstraintLayout) rootView, linear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23584).concat(missingId));
  }
}
