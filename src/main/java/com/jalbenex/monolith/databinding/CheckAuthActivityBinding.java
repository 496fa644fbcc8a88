/*
 * Inflates and binds an activity layout whose root is a HeaderConstraintLayout holding a password
 * widget and a pin code widget. The one-argument inflate forwards to the three-argument form with
 * no parent, which inflates, optionally attaches and then calls bind. bind resolves the two
 * widgets and exposes the root twice, as rootView and as layout.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.misc.PinCodeWidget;
import com.jalbenex.feature.pincode.widget.AuthPasswordWidget;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CheckAuthActivityBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final AuthPasswordWidget passwordWidget;

  @NonNull
  public final HeaderConstraintLayout layout;

  @NonNull
  public final PinCodeWidget pinCodeWidget;

  public CheckAuthActivityBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull AuthPasswordWidget passwordWidget, @NonNull HeaderConstraintLayout layout,
      @NonNull PinCodeWidget pinCodeWidget) {
    this.rootView = rootView;
    this.passwordWidget = passwordWidget;
    this.layout = layout;
    this.pinCodeWidget = pinCodeWidget;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is not added anywhere, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAuthActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is password_widget, then pin_code_widget, so a layout lacking both reports
    // password_widget. findChildViewById searches only the descendants of rootView, never rootView
    // itself, which is why layout comes from a cast that needs a HeaderConstraintLayout root.
    missingId: {
      id = R.ViewIds.password_widget;
      AuthPasswordWidget passwordWidget = ViewBindings.findChildViewById(rootView, id);
      if (passwordWidget == null) {
        break missingId;
      }

      // The root view itself is also exposed as the layout field
      HeaderConstraintLayout layout = (HeaderConstraintLayout) rootView;

      id = R.ViewIds.pin_code_widget;
      PinCodeWidget pinCodeWidget = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeWidget == null) {
        break missingId;
      }

      return new CheckAuthActivityBinding((HeaderConstraintLayout) rootView, passwordWidget, layout,
          pinCodeWidget);
    }
    String _r = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(12668).concat(_r));
  }
}
