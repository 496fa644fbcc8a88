/*
 * Binds a gallery page item: a ConstraintLayout root containing a CardView and an ImageView. bind
 * finds the card first and the picture second and throws a NullPointerException naming the first
 * absent id. When both are found, it casts the root and builds the binding.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.account.impl.R;

import app.strings.NativeHelper;

public final class ItemCoverGalleryPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView picture;

  public ItemCoverGalleryPageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.card = card;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverGalleryPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemCoverGalleryPageBinding((ConstraintLayout) rootView, card, picture);
    }
    // id names whichever lookup broke out: R.id.card if the card was missing, or R.id.picture if
    // only the picture was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(6989).concat(missingId));
  }
}
