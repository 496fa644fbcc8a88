/*
 * Binds the push-notification authorisation screen: an image, a negative TextView, a design-system
 * Button, a title and a container. Either inflate overload builds
 * authorise_push_notification_activity and passes the root to bind. bind checks four children by
 * id in order and throws a NullPointerException naming the first missing one. The container is
 * taken from the root itself.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class AuthorisePushNotificationActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView assetNotification;

  @NonNull
  public final TextView negativeButton;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout pickBirthDateContainer;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  public AuthorisePushNotificationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView assetNotification, @NonNull TextView negativeButton,
      @NonNull ConstraintLayout pickBirthDateContainer, @NonNull Button positiveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.assetNotification = assetNotification;
    this.negativeButton = negativeButton;
    this.pickBirthDateContainer = pickBirthDateContainer;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorisePushNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorisePushNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.authorise_push_notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorisePushNotificationActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block to report the missing view id.
    int id;
    missingId: {
      id = R.id.asset_notification;
      AppCompatImageView assetNotification = ViewBindings.findChildViewById(rootView, id);
      if (assetNotification == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // The root is cast here without an id check, after asset_notification and negative_button
      // have been found. A non-ConstraintLayout root therefore fails with ClassCastException at
      // this point.
      ConstraintLayout pickBirthDateContainer = (ConstraintLayout) rootView;

      id = R.id.positive_button;
      // The view with this id must be the design-system Button type; an ordinary Android button
      // would fail the assignment with ClassCastException.
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AuthorisePushNotificationActivityBinding((ConstraintLayout) rootView,
          assetNotification, negativeButton, pickBirthDateContainer, positiveButton, title);
    }
    // If positive_button and title are both absent, this reports positive_button, because that
    // lookup runs first.
    String missingId = NativeHelper.getString(24677).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
