/*
 * Binds a list item showing a display name, a remove text view and a thumbnail image under a
 * ConstraintLayout root. bind looks up display_name, remove and thumbnail in that order. It throws
 * on the first absent one, appending that id's resource name to a NativeHelper.a message, and
 * otherwise casts the root and builds the holder.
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

public final class InvestSocialFollowerMemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView displayName;

  /**
   * Typed as a TextView even though its id is remove; only TextView methods are reachable through
   * this field.
   */
  @NonNull
  public final TextView remove;

  @NonNull
  public final ImageView thumbnail;

  public InvestSocialFollowerMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView displayName, @NonNull TextView remove, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.remove = remove;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestSocialFollowerMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing child, and no later id
    // is searched after a miss.
    missingId: {
      id = R.id.display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new InvestSocialFollowerMemberItemBinding((ConstraintLayout) rootView, displayName,
          remove, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(9363).concat(missingId));
  }
}
