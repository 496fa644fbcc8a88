/*
 * Binds the empty state of a favorites list: a ConstraintLayout root with a text view used as a
 * button and an image. bind finds both children by id and either returns them wrapped or throws,
 * naming the first missing one.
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

public final class ItemInvestmentFavoritesEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared and looked up as a TextView, so any TextView subclass under this id is accepted.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView image;

  public ItemInvestmentFavoritesEmptyStateBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemInvestmentFavoritesEmptyStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // button is looked up before image, so when both are absent the error reports button.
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

      // The root cast throws ClassCastException if the view is not a ConstraintLayout.
      return new ItemInvestmentFavoritesEmptyStateBinding((ConstraintLayout) rootView, button,
          image);
    }
    // id is the failed lookup, named for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a NativeHelper string fetched by a numeric key, with the resource name
    // appended.
    throw new NullPointerException(NativeHelper.getString(17439).concat(missingId));
  }
}
