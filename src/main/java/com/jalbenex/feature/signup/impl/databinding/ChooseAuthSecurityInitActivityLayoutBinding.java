/*
 * Binds the choose-authentication-security layout to typed fields: inflate() builds
 * choose_auth_security_init_activity_layout and hands its root to bind(). bind() finds the
 * biometry animation, the biometry image, two buttons and the description by id, then wraps them
 * with the root. Any missing view aborts bind() with a NullPointerException naming that id, so
 * callers get either a complete binding or none.
 */
package com.jalbenex.feature.signup.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.signup.impl.R;

import app.strings.NativeHelper;

public final class ChooseAuthSecurityInitActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView biometryAnimation;

  @NonNull
  public final FrameLayout biometryImage;

  @NonNull
  public final Button chooseAuthenticationButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomProgressButton validateBiometryButton;

  /**
   * Only stores references; use bind() or inflate() so that each view is checked to exist first.
   */
  public ChooseAuthSecurityInitActivityLayoutBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LottieAnimationView biometryAnimation, @NonNull FrameLayout biometryImage,
      @NonNull Button chooseAuthenticationButton, @NonNull TextView description,
      @NonNull CustomProgressButton validateBiometryButton) {
    this.rootView = rootView;
    this.biometryAnimation = biometryAnimation;
    this.biometryImage = biometryImage;
    this.chooseAuthenticationButton = chooseAuthenticationButton;
    this.description = description;
    this.validateBiometryButton = validateBiometryButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element are not applied and the
   * caller attaches the root itself.
   */
  @NonNull
  public static ChooseAuthSecurityInitActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAuthSecurityInitActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent, which
    // is what bind() needs; the root is then added by hand. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.choose_auth_security_init_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order, then casts rootView to HeaderConstraintLayout, which
   * throws ClassCastException if the layout root is another type.
   */
  @NonNull
  public static ChooseAuthSecurityInitActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found
    int id;
    // Each lookup stores its id before searching, so after a break, id still names the view that
    // failed; if description is absent, id equals R.Id.description and the later check never runs.
    missingId: {
      id = R.Id.biometry_animation;
      LottieAnimationView biometryAnimation = ViewBindings.findChildViewById(rootView, id);
      if (biometryAnimation == null) {
        break missingId;
      }

      id = R.Id.biometry_image;
      FrameLayout biometryImage = ViewBindings.findChildViewById(rootView, id);
      if (biometryImage == null) {
        break missingId;
      }

      id = R.Id.choose_authentication_button;
      Button chooseAuthenticationButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseAuthenticationButton == null) {
        break missingId;
      }

      id = R.Id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.Id.validate_biometry_button;
      CustomProgressButton validateBiometryButton = ViewBindings.findChildViewById(rootView, id);
      if (validateBiometryButton == null) {
        break missingId;
      }

      return new ChooseAuthSecurityInitActivityLayoutBinding((HeaderConstraintLayout) rootView, biometryAnimation, biometryImage, chooseAuthenticationButton, description, validateBiometryButton);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to a message that NativeHelper returns for a numeric key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25646).concat(missingId));
  }
}
