/*
 * Holds typed, final references to the views of R.layout.activity_authentication_by_password, so
 * screen code can reach them without repeated id lookups. Either inflate method builds the view
 * tree and passes its root to bind. bind can also be called on its own for a tree that was
 * inflated elsewhere. It finds each required child by id in a fixed order and only then calls the
 * constructor, so an instance either has every view or is never created. Because the fields are
 * set once, a binding always refers to the views that existed when bind ran.
 */
package com.jalbenex.feature.login.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.feature.login.impl.R;

import app.strings.NativeHelper;

public final class ActivityAuthenticationByPasswordBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it receives to
   * HeaderConstraintLayout, so the layout's top element must have that type or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat footerLinearLayout;

  /**
   * Refers to the same object as rootView, because bind uses the root itself here instead of
   * searching for a child. A change made through either field affects one view.
   */
  @NonNull
  public final HeaderConstraintLayout headerLayout;

  @NonNull
  public final TextView incorrectPasswordTxt;

  @NonNull
  public final LottieAnimationView loginDisplayPassword;

  @NonNull
  public final CustomForm loginPassword;

  @NonNull
  public final TextView passwordAuthenticationExplanationTextview;

  @NonNull
  public final TextView problemWithPhoneNumberText;

  @NonNull
  public final CustomProgressButton validateButton;

  public ActivityAuthenticationByPasswordBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LinearLayoutCompat footerLinearLayout, @NonNull HeaderConstraintLayout headerLayout,
      @NonNull TextView incorrectPasswordTxt, @NonNull LottieAnimationView loginDisplayPassword,
      @NonNull CustomForm loginPassword,
      @NonNull TextView passwordAuthenticationExplanationTextview,
      @NonNull TextView problemWithPhoneNumberText,
      @NonNull CustomProgressButton validateButton) {
    this.rootView = rootView;
    this.footerLinearLayout = footerLinearLayout;
    this.headerLayout = headerLayout;
    this.incorrectPasswordTxt = incorrectPasswordTxt;
    this.loginDisplayPassword = loginDisplayPassword;
    this.loginPassword = loginPassword;
    this.passwordAuthenticationExplanationTextview = passwordAuthenticationExplanationTextview;
    this.problemWithPhoneNumberText = problemWithPhoneNumberText;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attachment
    // is left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_authentication_by_password, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because it is dereferenced here. A null
      // parent is only usable with attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationByPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.footer_linear_layout;
      LinearLayoutCompat footerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLinearLayout == null) {
        break missingId;
      }

      // No lookup is needed because the header is the root. The cast throws ClassCastException if
      // the root has a different type, even though footer_linear_layout was already found.
      HeaderConstraintLayout headerLayout = (HeaderConstraintLayout) rootView;

      id = R.id.incorrect_password_txt;
      TextView incorrectPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (incorrectPasswordTxt == null) {
        break missingId;
      }

      id = R.id.login_display_password;
      LottieAnimationView loginDisplayPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginDisplayPassword == null) {
        break missingId;
      }

      id = R.id.login_password;
      CustomForm loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.password_authentication_explanation_textview;
      TextView passwordAuthenticationExplanationTextview = ViewBindings.findChildViewById(rootView, id);
      if (passwordAuthenticationExplanationTextview == null) {
        break missingId;
      }

      id = R.id.problem_with_phone_number_text;
      TextView problemWithPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (problemWithPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.validate_button;
      CustomProgressButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor. By this point every lookup has
      // returned a non-null view.
      return new ActivityAuthenticationByPasswordBinding((HeaderConstraintLayout) rootView,
          footerLinearLayout, headerLayout, incorrectPasswordTxt, loginDisplayPassword, loginPassword,
          passwordAuthenticationExplanationTextview, problemWithPhoneNumberText, validateButton);
    }
    // Reached only through a break, so id still holds the last id tried. Lookups stop at the first
    // gap: if footer_linear_layout and validate_button were both absent, only footer_linear_layout
    // is named. getResourceName gives the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper returns for this key, followed by the resource name.
    // Nothing is returned on this path.
    throw new NullPointerException(NativeHelper.getString(18926).concat(missingId));
  }
}
