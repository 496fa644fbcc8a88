/*
 * Holds typed references to the views of the activity_tickets_list layout, so callers need not
 * look them up again. inflate builds the layout and passes its root to bind. bind finds the two
 * empty-state TextViews by id and wraps them, with the root, in one object. getRoot returns the
 * HeaderRecyclerConstraintLayout at the top of that layout.
 */
package com.jalbenex.feature.tickets.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.feature.tickets.impl.R;

import app.strings.NativeHelper;

public final class ActivityTicketsListBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout root;

  @NonNull
  public final TextView descriptionEmptyState;

  @NonNull
  public final HeaderRecyclerConstraintLayout header;

  @NonNull
  public final TextView titleEmptyState;

  public ActivityTicketsListBinding(@NonNull HeaderRecyclerConstraintLayout rootView,
      @NonNull TextView description, @NonNull HeaderRecyclerConstraintLayout header,
      @NonNull TextView title) {
    this.root = rootView;
    this.descriptionEmptyState = description;
    this.header = header;
    this.titleEmptyState = title;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTicketsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the layout's own root rather than parent,
    // and bind needs that root. Any attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_tickets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block on a failed search
    // leaves id naming the missing view. For example, if only the title is absent, id holds
    // title_empty_state.
    missingId: {
      id = R.id.description_empty_state;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root view itself serves as header, so root and header point to the same object. The
      // cast throws ClassCastException if the layout's top view is of another type.
      HeaderRecyclerConstraintLayout header = (HeaderRecyclerConstraintLayout) rootView;

      id = R.id.title_empty_state;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTicketsListBinding((HeaderRecyclerConstraintLayout) rootView, description,
          header, title);
    }
    // Turns the id of the view that was not found into its resource name and throws with that name
    // appended to a message from NativeHelper, so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(19016).concat(missingId));
  }
}
