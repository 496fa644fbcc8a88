/*
 * Binds the counter item of the member avatar row, a FrameLayout root with one TextView named
 * counter. inflate creates it from its layout resource and delegates to bind. bind requires that
 * TextView to exist under the root and otherwise throws a NullPointerException naming the id.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ViewAccountMembersAvatarCounterItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView counter;

  public ViewAccountMembersAvatarCounterItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView counter) {
    this.rootView = rootView;
    this.counter = counter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountMembersAvatarCounterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup happens, so a failure always reports R.ViewIds.counter.
      id = R.ViewIds.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the counter is found; another root class throws
      // ClassCastException here.
      return new ViewAccountMembersAvatarCounterItemBinding((FrameLayout) rootView, counter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(14264).concat(missingId));
  }

  @NonNull
  public static ViewAccountMembersAvatarCounterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_account_members_avatar_counter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
