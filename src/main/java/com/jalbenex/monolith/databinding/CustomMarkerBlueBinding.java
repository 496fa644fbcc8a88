/*
 * Binds an already inflated marker view whose root is a RelativeLayout and pulls out the
 * marker_text TextView. bind is the only factory here: it returns a binding holding both views, or
 * throws when the child is absent.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CustomMarkerBlueBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView markerText;

  public CustomMarkerBlueBinding(@NonNull RelativeLayout rootView, @NonNull TextView markerText) {
    this.rootView = rootView;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerBlueBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so after a break it still names the view that was not found.
    // The cast below requires the root to be a RelativeLayout.
    missingId: {
      id = R.ViewIds.marker_text;
      TextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      return new CustomMarkerBlueBinding((RelativeLayout) rootView, markerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23928).concat(missingId));
  }
}
