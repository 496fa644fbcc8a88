/*
 * Binds the recurring transactions layout to typed final fields: blur overlay, empty-state
 * container with its description, and a floating action button. The inflate overloads create the
 * layout and pass its root to bind. bind resolves the four children in order and reuses the root
 * for recyclerRoot. An absent child stops the lookups and throws a NullPointerException that names
 * the id.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityRecurringTransactionsBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  @NonNull
  public final View blurView;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final HeaderRecyclerConstraintLayout recyclerRoot;

  public ActivityRecurringTransactionsBinding(@NonNull HeaderRecyclerConstraintLayout rootView,
      @NonNull View blurView, @NonNull TextView emptyDescription, @NonNull LinearLayout emptyState,
      @NonNull FloatingActionButton fab, @NonNull HeaderRecyclerConstraintLayout recyclerRoot) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.emptyDescription = emptyDescription;
    this.emptyState = emptyState;
    this.fab = fab;
    this.recyclerRoot = recyclerRoot;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecurringTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecurringTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. Attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recurring_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecurringTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each break leaves id set to the child just searched for. On success the block returns, so
    // the code after it runs only for a missing view.
    missingId: {
      id = R.id.blurView;
      View blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing, but a root of another type makes the
      // cast throw ClassCastException.
      HeaderRecyclerConstraintLayout recyclerRoot = (HeaderRecyclerConstraintLayout) rootView;

      return new ActivityRecurringTransactionsBinding((HeaderRecyclerConstraintLayout) rootView,
          blurView, emptyDescription, emptyState, fab, recyclerRoot);
    }
    // For example, if empty_state is absent, its qualified resource name is appended to the
    // NativeHelper prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25351).concat(missingId));
  }
}
