/*
 * Holds typed references to the views of a password-check screen: a progress button, a Lottie
 * icon, an edit text, two design-system buttons and a title text. bind is the only factory shown.
 * It looks up each child by id under the given root, stops at the first id with no match and
 * throws; otherwise it passes all six views to the constructor. The root is kept as a plain View,
 * so a root of any view class is accepted.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CheckAuthPasswordBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomProgressButton passwordButton;

  @NonNull
  public final LottieAnimationView passwordDisplayIcon;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final Button passwordEnableBiometry;

  @NonNull
  public final Button passwordSubtitle;

  @NonNull
  public final TextView passwordTitle;

  /**
   * Stores the root and the six children unchanged; bind reaches this only after checking that
   * none of the children is null.
   */
  public CheckAuthPasswordBinding(@NonNull View rootView,
      @NonNull CustomProgressButton passwordButton,
      @NonNull LottieAnimationView passwordDisplayIcon, @NonNull EditText passwordEditText,
      @NonNull Button passwordEnableBiometry, @NonNull Button passwordSubtitle,
      @NonNull TextView passwordTitle) {
    this.rootView = rootView;
    this.passwordButton = passwordButton;
    this.passwordDisplayIcon = passwordDisplayIcon;
    this.passwordEditText = passwordEditText;
    this.passwordEnableBiometry = passwordEnableBiometry;
    this.passwordSubtitle = passwordSubtitle;
    this.passwordTitle = passwordTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckAuthPasswordBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed and can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If the button and the Lottie icon are found but
      // password_edit_text is not, id is left at password_edit_text, the break skips the remaining
      // lookups, and the message ends with that view's resource name.
      id = R.ViewIds.password_button;
      CustomProgressButton passwordButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordButton == null) {
        break missingId;
      }

      id = R.ViewIds.password_display_icon;
      LottieAnimationView passwordDisplayIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordDisplayIcon == null) {
        break missingId;
      }

      id = R.ViewIds.password_edit_text;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.ViewIds.password_enable_biometry;
      Button passwordEnableBiometry = ViewBindings.findChildViewById(rootView, id);
      if (passwordEnableBiometry == null) {
        break missingId;
      }

      id = R.ViewIds.password_subtitle;
      Button passwordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      return new CheckAuthPasswordBinding(rootView, passwordButton, passwordDisplayIcon,
          passwordEditText, passwordEnableBiometry, passwordSubtitle, passwordTitle);
    }
    // Reached only through a break: turns the failing numeric id into its full resource name
    // through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from NativeHelper.getString joined with the resource name, so the
    // exception names the required child absent from the layout.
    throw new NullPointerException(NativeHelper.getString(1772).concat(missingId));
  }
}
