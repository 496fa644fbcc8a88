/*
 * Binds a blog post row: a date text, an image and a title text under a ConstraintLayout root.
 * bind finds date, image and title in that order. It returns a binding only when all three are
 * present, otherwise it throws NullPointerException naming the first missing id.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemDiscoverBlogPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public ItemDiscoverBlogPostBinding(@NonNull ConstraintLayout root, @NonNull TextView date,
      @NonNull ImageView image, @NonNull TextView title) {
    this.root = root;
    this.date = date;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDiscoverBlogPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The date and title ids are the same resource ids that the transaction row binding looks
      // up, so each lookup depends only on the layout passed in.
      id = R.ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes the cast throw
      // ClassCastException.
      return new ItemDiscoverBlogPostBinding((ConstraintLayout) rootView, date, image, title);
    }
    // Names the first missing child by appending its resource name to a string fetched from
    // NativeHelper.
    String missingId = NativeHelper.getString(11299).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
