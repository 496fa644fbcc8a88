/*
 * Binds the activity_checkpoints layout, whose root is a FrameLayout, to four children: a header,
 * a loader, a recycler and a validate button. inflate creates the tree and bind resolves the
 * children in that order. The first absent child stops the process with an exception naming its
 * id. Here the HeaderConstraintLayout is a child found by id, not the root, so header and rootView
 * are different objects.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityCheckpointsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by the checkpoint_header id inside the root; it is not the root itself.
   */
  @NonNull
  public final HeaderConstraintLayout header;

  @NonNull
  public final ProgressBar checkpointLoader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomProgressButton checkpointValidateButton;

  /**
   * The constructor's loader and validateButton parameters fill the checkpointLoader and
   * checkpointValidateButton fields.
   */
  public ActivityCheckpointsBinding(@NonNull FrameLayout rootView,
      @NonNull HeaderConstraintLayout header, @NonNull ProgressBar loader,
      @NonNull RecyclerView recycler, @NonNull CustomProgressButton validateButton) {
    this.rootView = rootView;
    this.header = header;
    this.checkpointLoader = loader;
    this.recycler = recycler;
    this.checkpointValidateButton = validateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckpointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_checkpoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckpointsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.ViewIds.checkpoint_header;
      HeaderConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.ViewIds.checkpoint_loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.ViewIds.checkpoint_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.ViewIds.checkpoint_validate_button;
      CustomProgressButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all four lookups succeed. A root of another type then
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityCheckpointsBinding((FrameLayout) rootView, header, loader, recycler,
          validateButton);
    }
    // For example, if the recycler is absent, id is checkpoint_recycler and its resource name is
    // appended to the NativeHelper text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23998).concat(missingId));
  }
}
