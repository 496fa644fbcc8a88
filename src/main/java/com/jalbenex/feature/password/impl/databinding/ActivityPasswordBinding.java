/*
 * Binds the views of the activity_password layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up each of the eight child views by ID and builds the
 * binding only if all are found. The binding gives the activity the progress button, the
 * description text, three password forms and three eye animations, and getRoot returns the header
 * layout root. A missing view ends in a NullPointerException that names the resource.
 */
package com.jalbenex.feature.password.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.feature.password.impl.R;

import app.strings.NativeHelper;

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to this type, so the layout's top element must
   * be a HeaderConstraintLayout.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomForm newPassword;

  @NonNull
  public final CustomForm newPasswordConfirm;

  @NonNull
  public final LottieAnimationView newPasswordConfirmEye;

  @NonNull
  public final LottieAnimationView newPasswordEye;

  @NonNull
  public final CustomForm oldPassword;

  @NonNull
  public final LottieAnimationView oldPasswordEye;

  public ActivityPasswordBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomProgressButton button, @NonNull TextView description,
      @NonNull CustomForm newPassword, @NonNull CustomForm newPasswordConfirm,
      @NonNull LottieAnimationView newPasswordConfirmEye,
      @NonNull LottieAnimationView newPasswordEye, @NonNull CustomForm oldPassword,
      @NonNull LottieAnimationView oldPasswordEye) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.newPassword = newPassword;
    this.newPasswordConfirm = newPasswordConfirm;
    this.newPasswordConfirmEye = newPasswordConfirmEye;
    this.newPasswordEye = newPasswordEye;
    this.oldPassword = oldPassword;
    this.oldPasswordEye = oldPasswordEye;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand below, so inflate returns the layout root itself
    // rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing the break leaves
    // id holding that view's ID for the error message. Lookups run in this fixed order and stop at
    // the first miss.
    missingId: {
      id = R.Id.button;
      CustomProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.Id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.Id.new_password;
      CustomForm newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.Id.new_password_confirm;
      CustomForm newPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirm == null) {
        break missingId;
      }

      id = R.Id.new_password_confirm_eye;
      LottieAnimationView newPasswordConfirmEye = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmEye == null) {
        break missingId;
      }

      id = R.Id.new_password_eye;
      LottieAnimationView newPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEye == null) {
        break missingId;
      }

      id = R.Id.old_password;
      CustomForm oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.Id.old_password_eye;
      LottieAnimationView oldPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEye == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root is cast, so a root of another type
      // throws ClassCastException.
      return new ActivityPasswordBinding((HeaderConstraintLayout) rootView, button, description,
          newPassword, newPasswordConfirm, newPasswordConfirmEye, newPasswordEye, oldPassword,
          oldPasswordEye);
    }
    // The message is a NativeHelper string followed by the full resource name of the missing ID
    // from getResourceName; for example, the name of R.Id.description if that view is absent.
    String missingId = NativeHelper.get(21732).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
