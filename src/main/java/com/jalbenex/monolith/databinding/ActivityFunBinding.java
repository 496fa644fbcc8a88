/*
 * Binds the confetti screen layout, exposing its ConstraintLayout root, a KonfettiView and a
 * FrameLayout. inflate creates the view tree and delegates to bind. bind resolves the two children
 * in a fixed order and builds the binding only when both lookups succeed.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityFunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KonfettiView confettiView;

  @NonNull
  public final FrameLayout frameLayout;

  public ActivityFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull KonfettiView confettiView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.confettiView = confettiView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a non-null parent gives the root the parent's layout
    // params. The view is then added only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If fun_confetti is found but
      // fun_frame_layout is not, id still holds fun_frame_layout, and that name ends the exception
      // message.
      id = R.ViewIds.fun_confetti;
      KonfettiView confettiView = ViewBindings.findChildViewById(rootView, id);
      if (confettiView == null) {
        break missingId;
      }

      id = R.ViewIds.fun_frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityFunBinding((ConstraintLayout) rootView, confettiView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper returns for this key, with the resource name
    // appended.
    throw new NullPointerException(NativeHelper.getString(14479).concat(missingId));
  }
}
