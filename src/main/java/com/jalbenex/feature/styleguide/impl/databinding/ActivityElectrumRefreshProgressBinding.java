/*
 * Binds the activity_electrum_refresh_progress layout and exposes a LinearLayout, a
 * RefreshProgress and two buttons as typed fields. Both inflate overloads create the view tree and
 * pass the root to bind. bind looks up the four ids in a fixed order and stops at the first
 * missing one with an exception that names it. When every view is found, the root is cast to
 * HeaderConstraintLayout and kept for getRoot.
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
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.RefreshProgress;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumRefreshProgressBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LinearLayout progressesLayout;

  /**
   * Refers to the view with id refresh_progress_1 only; any other progress views in
   * progressesLayout are not captured by this binding.
   */
  @NonNull
  public final RefreshProgress refreshProgress;

  @NonNull
  public final Button startButton;

  @NonNull
  public final Button successButton;

  public ActivityElectrumRefreshProgressBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LinearLayout progressesLayout, @NonNull RefreshProgress refreshProgress,
      @NonNull Button startButton, @NonNull Button successButton) {
    // Keeps the references exactly as passed; bind calls this only after every lookup has returned
    // a non-null view.
    this.rootView = rootView;
    this.progressesLayout = progressesLayout;
    this.refreshProgress = refreshProgress;
    this.startButton = startButton;
    this.successButton = successButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumRefreshProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumRefreshProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root because attachToRoot is false, and addView below
    // attaches it only when asked. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_electrum_refresh_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumRefreshProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups sets which id is reported when more than one view is missing, since the
    // first null breaks out of the block.
    missingId: {
      id = R.id.progresses_layout;
      LinearLayout progressesLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressesLayout == null) {
        break missingId;
      }

      id = R.id.refresh_progress_1;
      RefreshProgress refreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.success_button;
      Button successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a HeaderConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityElectrumRefreshProgressBinding((HeaderConstraintLayout) rootView,
          progressesLayout, refreshProgress, startButton, successButton);
    }
    // Example: if progresses_layout and refresh_progress_1 are found but start_button is not, id
    // still holds start_button, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(4217).concat(missingId));
  }
}
