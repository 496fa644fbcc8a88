/*
 * Binds the two views of R.layout.authenticate_mfp_init_layout: a description text and a validate
 * button. inflate builds the tree and hands the root to bind. bind looks up both children by id
 * and constructs the final-field object only if both exist; otherwise it throws, naming the absent
 * one.
 */
package com.jalbenex.feature.login.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.login.impl.R;

import app.strings.NativeHelper;

public final class AuthenticateMfpInitLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to HeaderConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomProgressButton validateButton;

  public AuthenticateMfpInitLayoutBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull TextView description, @NonNull CustomProgressButton validateButton) {
    this.rootView = rootView;
    this.description = description;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticateMfpInitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticateMfpInitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching, if requested, is done explicitly next.
    View root = inflater.inflate(R.layout.authenticate_mfp_init_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticateMfpInitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If description is missing, validate_button is never looked up, and description is the name
      // reported.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.validate_button;
      CustomProgressButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // This is the only place the root is cast, after both lookups have succeeded.
      return new AuthenticateMfpInitLayoutBinding((HeaderConstraintLayout) rootView, description,
          validateButton);
    }
    // id holds whichever of the two lookups failed. getResourceName turns it into the name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the NativeHelper string for this key with the missing view's name.
    throw new NullPointerException(NativeHelper.getString(13581).concat(missingId));
  }
}
