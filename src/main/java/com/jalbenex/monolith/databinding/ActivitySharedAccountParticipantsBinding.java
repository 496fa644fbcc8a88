/*
 * Binds the shared account participants layout, a header layout holding one ListView. The inflate
 * overloads create the layout and pass its root to bind, which finds the list by id and wraps both
 * in an immutable binding. If the list is absent, bind throws a NullPointerException naming
 * R.id.list.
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

public final class ActivitySharedAccountParticipantsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final ListView list;

  public ActivitySharedAccountParticipantsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedAccountParticipantsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedAccountParticipantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shared_account_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedAccountParticipantsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to HeaderConstraintLayout; a root of another type throws
      // ClassCastException, not the missing-id error.
      return new ActivitySharedAccountParticipantsBinding((HeaderConstraintLayout) rootView, list);
    }
    // id can only be R.id.list here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(9800).concat(missingId));
  }
}
