/*
 * Binds a revenue challenge row made of an arrow image, an emoji TextView, a separator and a title
 * text. bind works on an already inflated view, looks up the four children in order and fails on
 * the first one absent.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class ViewRevenueChallengeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView emoji;

  /**
   * Typed as plain View, so any view type under the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  public ViewRevenueChallengeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView emoji, @NonNull View separator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.emoji = emoji;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRevenueChallengeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }
      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }
      // Lookup order is arrow, emoji, separator, title, so when several are missing the message
      // names the earliest.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new ViewRevenueChallengeItemBinding((ConstraintLayout) rootView, arrow, emoji,
          separator, title);
    }
    // The missing id's resource name is appended to a NativeHelper string to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(9888).concat(missingId));
  }
}
