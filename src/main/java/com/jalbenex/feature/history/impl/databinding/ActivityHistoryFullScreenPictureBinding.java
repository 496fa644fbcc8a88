/*
 * Gives typed access to the full-screen picture layout: a HeaderConstraintLayout root and a
 * ZoomageView child. inflate() creates the layout and passes it to bind(). bind() finds the child
 * by id and either builds the binding or throws an exception that names the missing view.
 */
package com.jalbenex.feature.history.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.history.impl.R;

import app.strings.NativeHelper;

public final class ActivityHistoryFullScreenPictureBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final ZoomageView picture;

  public ActivityHistoryFullScreenPictureBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull ZoomageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryFullScreenPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryFullScreenPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below. A null
    // parent combined with attachToParent set to true therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_history_full_screen_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryFullScreenPictureBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path, and id still holds the
    // id that was not found.
    missingId: {
      id = R.id.picture;
      ZoomageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a HeaderConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityHistoryFullScreenPictureBinding((HeaderConstraintLayout) rootView, picture
          );
    }
    // Converts the numeric id into its resource name and appends it to a prefix string taken from
    // NativeHelper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(17789).concat(missingId));
  }
}
