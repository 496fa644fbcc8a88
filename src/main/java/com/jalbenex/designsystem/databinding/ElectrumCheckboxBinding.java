/*
 * Wraps the checkbox layout, whose only required child is a ComposeView, and exposes it so callers
 * can set Compose content inside a View hierarchy. inflate builds the tree and hands it to bind.
 * bind finds the ComposeView by ID below the root or throws with that ID's resource name.
 */
package com.jalbenex.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;

/**
 * Binding for layout electrum_checkbox: a root holding one ComposeView.
 */
public final class ElectrumCheckboxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ComposeView composeView;

  public ElectrumCheckboxBinding(@NonNull View rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectrumCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root; with no parent, the inflated root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectrumCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent supplies layout params and the addView
    // below attaches; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.electrum_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectrumCheckboxBinding bind(@NonNull View rootView) {
    int id = R.id.compose_view;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    // A miss throws with the name from getResourceName instead of leaving a null field.
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ElectrumCheckboxBinding(rootView, composeView);
  }
}
