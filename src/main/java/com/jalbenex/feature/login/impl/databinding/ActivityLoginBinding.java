/*
 * Binds the views of R.layout.activity_login: email and password forms, a display-password
 * animation, a forgotten-password text, a form container and a progress button. inflate produces
 * the tree and passes its root to bind. bind finds the six children by id in a fixed order and
 * then constructs the final-field object. A missing child stops binding at that child and throws,
 * so no partly filled binding is ever returned.
 */
package com.jalbenex.feature.login.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.feature.login.impl.R;

import app.strings.NativeHelper;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received root to HeaderConstraintLayout, so the layout's
   * top element must have that type.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final TextView forgottenPwd;

  @NonNull
  public final LinearLayout formLoad;

  @NonNull
  public final LottieAnimationView loginDisplayPassword;

  @NonNull
  public final CustomForm loginEmail;

  @NonNull
  public final CustomForm loginPassword;

  @NonNull
  public final CustomProgressButton progressButton;

  public ActivityLoginBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull TextView forgottenPwd, @NonNull LinearLayout formLoad,
      @NonNull LottieAnimationView loginDisplayPassword, @NonNull CustomForm loginEmail,
      @NonNull CustomForm loginPassword, @NonNull CustomProgressButton progressButton) {
    this.rootView = rootView;
    this.forgottenPwd = forgottenPwd;
    this.formLoad = formLoad;
    this.loginDisplayPassword = loginDisplayPassword;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.progressButton = progressButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params. The inflater never attaches, so the
    // root is added at most once, on the next lines.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here, so a non-null parent is a
      // precondition of attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which view is reported when several are missing: the
      // earliest one in this sequence wins.
      id = R.id.forgotten_pwd;
      TextView forgottenPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgottenPwd == null) {
        break missingId;
      }

      id = R.id.form_load;
      LinearLayout formLoad = ViewBindings.findChildViewById(rootView, id);
      if (formLoad == null) {
        break missingId;
      }

      id = R.id.login_display_password;
      LottieAnimationView loginDisplayPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginDisplayPassword == null) {
        break missingId;
      }

      id = R.id.login_email;
      CustomForm loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      CustomForm loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.progress_button;
      CustomProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed. A root of another type therefore
      // fails with ClassCastException rather than with the missing-view message.
      return new ActivityLoginBinding((HeaderConstraintLayout) rootView, forgottenPwd, formLoad,
          loginDisplayPassword, loginEmail, loginPassword, progressButton);
    }
    // id is the last one assigned before the break. For example, if progress_button is absent
    // while the other five exist, id equals R.id.progress_button and getResourceName returns its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the NativeHelper string for this key followed by that resource name.
    throw new NullPointerException(NativeHelper.getString(17582).concat(missingId));
  }
}
