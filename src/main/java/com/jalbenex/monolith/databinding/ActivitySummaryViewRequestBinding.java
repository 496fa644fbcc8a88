/*
 * Binds a layout whose root is a HeaderConstraintLayout and whose one required child is a
 * ListView. inflate loads the layout and passes its root to bind. bind finds the list and builds
 * the binding, or throws with the list's resource name if it is absent.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivitySummaryViewRequestBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final ListView recipientsList;

  public ActivitySummaryViewRequestBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull ListView recipientsList) {
    this.rootView = rootView;
    this.recipientsList = recipientsList;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryViewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryViewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent is used only for layout params. Attaching is done
    // separately by addView below, and a true flag with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_summary_view_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryViewRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.recipients_list;
      // Returns null when no view below rootView has this id, which sends control to the throw
      // after the block.
      ListView recipientsList = ViewBindings.findChildViewById(rootView, id);
      if (recipientsList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a
      // HeaderConstraintLayout.
      return new ActivitySummaryViewRequestBinding((HeaderConstraintLayout) rootView, recipientsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is NativeHelper's string for index 4092 followed by the full resource name of
    // the missing id.
    throw new NullPointerException(NativeHelper.getString(4092).concat(missingId));
  }
}
