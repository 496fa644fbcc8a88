/*
 * Binds the views of R.layout.activity_blocked_account: an action button, a description text, a
 * warning image and the header, which is the root itself. inflate builds the tree and hands its
 * root to bind. bind looks up three children by id, treats the root as the header, and constructs
 * the final-field object only when all are present. Otherwise it throws, naming the first absent
 * view.
 */
package com.jalbenex.feature.login.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.login.impl.R;

import app.strings.NativeHelper;

public final class ActivityBlockedAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root must be a HeaderConstraintLayout because bind casts it both for
   * this field and for headerLayout.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton blockedAccountButton;

  @NonNull
  public final TextView blockedCountDescriptionTextview;

  /**
   * Holds the same object as rootView. bind assigns the cast root here rather than finding a
   * child, so the header needs no id of its own.
   */
  @NonNull
  public final HeaderConstraintLayout headerLayout;

  @NonNull
  public final ImageView warningImg;

  public ActivityBlockedAccountBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomProgressButton blockedAccountButton,
      @NonNull TextView blockedCountDescriptionTextview,
      @NonNull HeaderConstraintLayout headerLayout, @NonNull ImageView warningImg) {
    this.rootView = rootView;
    this.blockedAccountButton = blockedAccountButton;
    this.blockedCountDescriptionTextview = blockedCountDescriptionTextview;
    this.headerLayout = headerLayout;
    this.warningImg = warningImg;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_blocked_account, parent, false);
    if (attachToParent) {
      // A parent is required when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blocked_account_button;
      CustomProgressButton blockedAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (blockedAccountButton == null) {
        break missingId;
      }

      id = R.id.blocked_count_description_textview;
      TextView blockedCountDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (blockedCountDescriptionTextview == null) {
        break missingId;
      }

      // The cast happens between lookups: a non-header root throws ClassCastException after both
      // the button and the description were found, before warning_img is checked.
      HeaderConstraintLayout headerLayout = (HeaderConstraintLayout) rootView;

      id = R.id.warning_img;
      ImageView warningImg = ViewBindings.findChildViewById(rootView, id);
      if (warningImg == null) {
        break missingId;
      }

      return new ActivityBlockedAccountBinding((HeaderConstraintLayout) rootView,
          blockedAccountButton, blockedCountDescriptionTextview, headerLayout, warningImg);
    }
    // id names the first missing view. For example, if only warning_img is absent, the two earlier
    // lookups succeed, id is left at R.id.warning_img, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the NativeHelper string for this key with the resource name appended.
    throw new NullPointerException(NativeHelper.getString(19706).concat(missingId));
  }
}
