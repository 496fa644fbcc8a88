/*
 * Binds an empty-state list item, made of a TextView under the id button and an image, held in a
 * ConstraintLayout root. bind finds button and then image, throwing with the first missing id's
 * resource name. On success it casts the root and builds the holder.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestSocialListEmptyStateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView although its id is button; only TextView methods are reachable through this
   * field.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView image;

  public InvestSocialListEmptyStateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ImageView image) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestSocialListEmptyStateItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing button stops the search before image is looked up, and id is left on button for
    // the message.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new InvestSocialListEmptyStateItemBinding((ConstraintLayout) rootView, button, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(24897).concat(missingId));
  }
}
