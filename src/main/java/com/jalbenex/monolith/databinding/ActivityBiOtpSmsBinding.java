/*
 * Binds the activity_bi_otp_sms layout, whose root is a HeaderConstraintLayout, to typed fields: a
 * confirm button, description text, a CustomForm input, an icon, a title and two guidelines.
 * inflate creates the tree and bind resolves each child in a fixed order. Resolution stops at the
 * first view that is absent, so the thrown message names exactly that view's id. A successful bind
 * yields a binding whose nine fields are all non-null and final.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityBiOtpSmsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton confirmButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomForm editText;

  /**
   * Holds the same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final HeaderConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  public ActivityBiOtpSmsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomProgressButton confirmButton, @NonNull TextView description,
      @NonNull CustomForm editText, @NonNull HeaderConstraintLayout container,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.description = description;
    this.editText = editText;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiOtpSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiOtpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, whatever the flag says; attaching happens afterwards through
    // addView, so a null parent combined with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_bi_otp_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiOtpSmsBinding bind(@NonNull View rootView) {
    // id is updated before each findChildViewById call; on a break it identifies the view that was
    // not found.
    int id;
    missingId: {
      id = R.ViewIds.activity_bi_otp_sms_confirm;
      CustomProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.ViewIds.activity_bi_otp_sms_desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.activity_bi_otp_sms_edit_text;
      CustomForm editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root has a different type, ClassCastException is
      // thrown before icon, title or the guidelines are searched.
      HeaderConstraintLayout container = (HeaderConstraintLayout) rootView;

      id = R.ViewIds.activity_bi_otp_sms_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.activity_bi_otp_sms_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the other ids here, the guideline ids carry no layout prefix. The lookup searches
      // the children of rootView, so whichever descendant has this id is the one bound.
      id = R.ViewIds.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      return new ActivityBiOtpSmsBinding((HeaderConstraintLayout) rootView, confirmButton,
          description, editText, container, icon, title, guidelineEnd, guidelineStart);
    }
    // Builds the message from the resource name of the failing id. For example, if the title is
    // absent, the name ends in activity_bi_otp_sms_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(15752).concat(missingId));
  }
}
