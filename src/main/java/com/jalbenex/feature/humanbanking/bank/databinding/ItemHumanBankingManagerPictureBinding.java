/*
 * Wraps a manager picture row: bind looks up one ImageView by R.id.picture under a
 * ConstraintLayout root and returns a binding holding both, or throws a NullPointerException with
 * the resource name when it is absent.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class ItemHumanBankingManagerPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView picture;

  public ItemHumanBankingManagerPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picture) {
    this.root = rootView;
    this.picture = picture;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The ImageView lookup comes before the root cast, so a missing picture is reported before any
   * mismatch in root type.
   */
  @NonNull
  public static ItemHumanBankingManagerPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      return new ItemHumanBankingManagerPictureBinding((ConstraintLayout) rootView, picture);
    }
    // Only the picture lookup can break out, so this always resolves the picture resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(20715).concat(missingId));
  }
}
