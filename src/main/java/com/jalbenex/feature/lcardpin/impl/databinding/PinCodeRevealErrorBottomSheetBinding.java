/*
 * Maps the four child views of the error bottom sheet layout (action button, description, skip
 * control and title) to fields of a binding rooted at a compat linear layout. Only bind is
 * provided, so the caller inflates the layout and passes its root in. bind finds each child by id
 * and builds the binding only when all of them exist.
 */
package com.jalbenex.feature.lcardpin.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.lcardpin.impl.R;

import app.strings.NativeHelper;

public final class PinCodeRevealErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView title;

  public PinCodeRevealErrorBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button actionButton, @NonNull TextView description, @NonNull TextView skipButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.description = description;
    this.skipButton = skipButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeRevealErrorBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // As in the screen binding, the label gives one exit for a missing child, and id names the
    // view that was not found. The checks run in the order action button, description, skip
    // button, title.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PinCodeRevealErrorBottomSheetBinding((LinearLayoutCompat) rootView, actionButton,
          description, skipButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with a prefix from NativeHelper followed by the missing view's
    // resource name. A root that is not a LinearLayoutCompat fails instead with ClassCastException
    // at the constructor call above.
    throw new NullPointerException(NativeHelper.getString(5975).concat(missingId));
  }
}
