/*
 * Binds the views of the activity_contributors layout: a header constraint layout root holding a
 * RecyclerView and two TextViews for an empty state. inflate builds the layout and passes it to
 * bind. bind looks up each child by id and either returns a binding holding them or throws, naming
 * the first id it could not find.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.account.impl.R;

import app.strings.NativeHelper;

public final class ActivityContributorsBinding implements ViewBinding {
  @NonNull
  public final com.jalbenex.core.platform.view.header.HeaderConstraintLayout rootView;

  @NonNull
  public final RecyclerView contributorsList;

  @NonNull
  public final TextView emptyStateDescription;

  @NonNull
  public final TextView emptyStateTitle;

  public ActivityContributorsBinding(
      @NonNull com.jalbenex.core.platform.view.header.HeaderConstraintLayout rootView,
      @NonNull RecyclerView contributorsList,
      @NonNull TextView emptyStateDescription, @NonNull TextView emptyStateTitle) {
    this.rootView = rootView;
    this.contributorsList = contributorsList;
    this.emptyStateDescription = emptyStateDescription;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  @NonNull
  public com.jalbenex.core.platform.view.header.HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the root itself. A given parent is used
    // only for the root's layout params, and the view is attached below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_contributors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributorsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order: list, then description, then title. Each sets id before
    // searching, so when a lookup fails and breaks out, id holds the first missing view's id. For
    // example, if the list is found but the description is not, id is
    // R.id.empty_state_description.
    missingId: {
      id = R.id.activity_contributors_list;
      RecyclerView contributorsList = ViewBindings.findChildViewById(rootView, id);
      if (contributorsList == null) {
        break missingId;
      }

      id = R.id.empty_state_description;
      TextView emptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescription == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      // The root is cast to HeaderConstraintLayout, so a layout with a different root type fails
      // here with a ClassCastException.
      return new ActivityContributorsBinding((com.jalbenex.core.platform.view.header.HeaderConstraintLayout) rootView, contributorsList, emptyStateDescription,
          emptyStateTitle);
    }
    // getResourceName turns the id into its full resource name, which is appended to NativeHelper
    // string 5901 to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(5901).concat(missingId));
  }
}
