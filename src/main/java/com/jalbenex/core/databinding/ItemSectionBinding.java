/*
 * Binds a ConstraintLayout section row with three TextViews: notification, shortcut and title.
 * container is exposed as a separate field. bind looks up the three text views by id in that
 * order. container is the root itself, and a missing text view leads to a throw naming its id.
 */
package com.jalbenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView notification;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView shortcut;

  @NonNull
  public final TextView title;

  public ItemSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView notification,
      @NonNull ConstraintLayout container, @NonNull TextView shortcut, @NonNull TextView title) {
    this.rootView = rootView;
    this.notification = notification;
    this.container = container;
    this.shortcut = shortcut;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // notification is looked up first, so it is the id reported when several views are missing.
      id = R.id.item_section_notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so container and rootView always
      // refer to the same ConstraintLayout and need no null check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_section_shortcut;
      TextView shortcut = ViewBindings.findChildViewById(rootView, id);
      if (shortcut == null) {
        break missingId;
      }

      id = R.id.item_section_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as container.
      return new ItemSectionBinding((ConstraintLayout) rootView, notification, container, shortcut,
          title);
    }
    // Only the three looked-up ids can reach here; the message is a NativeHelper string by key
    // 7383 followed by that id's resource name.
    String missingId = NativeHelper.getString(7383).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
