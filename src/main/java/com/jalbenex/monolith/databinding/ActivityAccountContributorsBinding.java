/*
 * Binds a layout with a HeaderConstraintLayout root to its text, list, progress, empty-state and
 * search card views. inflate builds the view tree from R.layout.activity_account_contributors,
 * optionally adds it to a parent, and passes the root to bind. bind finds six children by id in
 * order, stops at the first one missing, and reports it in a NullPointerException.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityAccountContributorsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView sinceText;

  @NonNull
  public final HeaderConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout searchResultCard;

  public ActivityAccountContributorsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull TextView dataText, @NonNull TextView sinceText,
      @NonNull HeaderConstraintLayout headerLayout, @NonNull LinearLayout emptyState,
      @NonNull RecyclerView list, @NonNull ProgressBar progress,
      @NonNull RelativeLayout searchResultCard) {
    this.rootView = rootView;
    this.dataText = dataText;
    this.sinceText = sinceText;
    this.headerLayout = headerLayout;
    this.emptyState = emptyState;
    this.list = list;
    this.progress = progress;
    this.searchResultCard = searchResultCard;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left to the addView below, which is why false is passed here.
    View root = inflater.inflate(R.layout.activity_account_contributors, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountContributorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if both text views, empty_state and list are found but progress is absent, id
    // equals R.ViewIds.progress at the break, and search_result_cardView is never searched.
    missingId: {
      id = R.ViewIds.account_contributors_data;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.ViewIds.account_contributors_since;
      TextView sinceText = ViewBindings.findChildViewById(rootView, id);
      if (sinceText == null) {
        break missingId;
      }

      // headerLayout is not looked up by id; it is the root itself, cast. So headerLayout and
      // rootView refer to the same view, and a root of another type fails here with
      // ClassCastException before the remaining lookups run.
      HeaderConstraintLayout headerLayout = (HeaderConstraintLayout) rootView;

      id = R.ViewIds.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.ViewIds.search_result_cardView;
      RelativeLayout searchResultCard = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCard == null) {
        break missingId;
      }

      return new ActivityAccountContributorsBinding((HeaderConstraintLayout) rootView, dataText,
          sinceText, headerLayout, emptyState, list, progress, searchResultCard);
    }
    // The resource name of the id that broke out is appended to NativeHelper's text for this
    // class's key to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(22101).concat(missingId));
  }
}
