/*
 * Binds the activity_kyc_form layout, whose root is a HeaderConstraintLayout, to fields for that
 * root and four children. inflate builds the tree without attaching it, adds it to the parent only
 * when asked, and hands the root to bind. bind finds forms_layout, fragment_container, icon and
 * next_button in that order. It then either returns a new binding or throws on the first one that
 * is absent.
 */
package com.jalbenex.feature.kyc.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.kyc.impl.R;

import app.strings.NativeHelper;

public final class ActivityKycFormBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LinearLayout formsLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomProgressButton nextButton;

  public ActivityKycFormBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LinearLayout formsLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView icon, @NonNull CustomProgressButton nextButton) {
    this.rootView = rootView;
    this.formsLayout = formsLayout;
    this.fragmentContainer = fragmentContainer;
    this.icon = icon;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no parent layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kyc_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below, with id still
    // holding the id searched last.
    missingId: {
      id = R.id.forms_layout;
      LinearLayout formsLayout = ViewBindings.findChildViewById(rootView, id);
      if (formsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.next_button;
      CustomProgressButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast to HeaderConstraintLayout, so a layout whose top element is another type
      // throws ClassCastException here.
      return new ActivityKycFormBinding((HeaderConstraintLayout) rootView, formsLayout,
          fragmentContainer, icon, nextButton);
    }
    // NativeHelper supplies the message prefix for key 10370; the suffix is the resource name of
    // the id that was not found.
    String missingId = NativeHelper.getString(10370).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
