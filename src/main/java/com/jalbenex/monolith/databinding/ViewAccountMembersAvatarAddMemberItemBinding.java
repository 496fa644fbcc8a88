/*
 * Binds the add-member avatar item, a FrameLayout root holding one ImageView. inflate builds it
 * detached from R.layout.view_account_members_avatar_add_member_item, adds it to parent if asked,
 * and then calls bind. bind finds the image by id and throws a NullPointerException carrying that
 * id's resource name if it is absent.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ViewAccountMembersAvatarAddMemberItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  public ViewAccountMembersAvatarAddMemberItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountMembersAvatarAddMemberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id is always R.ViewIds.image whenever the throw below is reached.
      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ViewAccountMembersAvatarAddMemberItemBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(16071).concat(missingId));
  }

  @NonNull
  public static ViewAccountMembersAvatarAddMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the view is attached by hand only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_account_members_avatar_add_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
