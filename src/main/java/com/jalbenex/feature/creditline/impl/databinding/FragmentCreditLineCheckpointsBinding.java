/*
 * Wraps the fragment_credit_line_checkpoints layout, exposing a checkpoint RecyclerView, a
 * validate button, a Lottie animation view, an overlay View, and the root twice, as root and as
 * container. inflate builds the tree through its three-argument overload and hands it to bind,
 * which resolves the four children in order and throws a NullPointerException naming the first
 * missing id.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class FragmentCreditLineCheckpointsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView checkpointRecycler;

  @NonNull
  public final CustomProgressButton checkpointValidateButton;

  /**
   * container is the same object as root: bind fills both from the root view cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View recyclerOverlay;

  public FragmentCreditLineCheckpointsBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView checkpointRecycler, @NonNull CustomProgressButton validateButton,
      @NonNull ConstraintLayout container, @NonNull LottieAnimationView lottieView,
      @NonNull View recyclerOverlay) {
    this.root = root;
    this.checkpointRecycler = checkpointRecycler;
    this.checkpointValidateButton = validateButton;
    this.container = container;
    this.lottieView = lottieView;
    this.recyclerOverlay = recyclerOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCreditLineCheckpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects; attaching is
    // done afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_credit_line_checkpoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditLineCheckpointsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.checkpoint_recycler;
      RecyclerView checkpointRecycler = ViewBindings.findChildViewById(rootView, id);
      if (checkpointRecycler == null) {
        break missingId;
      }

      id = R.id.checkpoint_validate_button;
      CustomProgressButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is reused as container, so this step can't fail,
      // and id keeps the validate-button id until the next assignment.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lottie;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // recycler_overlay is bound as a plain View, so it exposes only View methods, but it must
      // still be present like the other children.
      id = R.id.recycler_overlay;
      View recyclerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOverlay == null) {
        break missingId;
      }

      return new FragmentCreditLineCheckpointsBinding((ConstraintLayout) rootView,
          checkpointRecycler, validateButton, container, lottieView, recyclerOverlay);
    }
    // E.g. if only lottie is missing, id equals R.id.lottie here and the appended resource name
    // ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(6426).concat(missingId));
  }
}
