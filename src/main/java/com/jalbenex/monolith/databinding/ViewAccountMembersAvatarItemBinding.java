/*
 * Binds a layout whose root is a single ImageView, with no child lookups. bind casts the root and
 * stores that one view in both avatarImage and avatarOverlay, and getRoot returns avatarImage.
 * inflate creates the view from R.layout.view_account_members_avatar_item and then calls bind.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ViewAccountMembersAvatarItemBinding implements ViewBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView avatarOverlay;

  public ViewAccountMembersAvatarItemBinding(@NonNull ImageView avatarImage,
      @NonNull ImageView avatarOverlay) {
    this.avatarImage = avatarImage;
    this.avatarOverlay = avatarOverlay;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return avatarImage;
  }

  @NonNull
  public static ViewAccountMembersAvatarItemBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with text from NativeHelper.getString before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(2749));
    }
    // A root that is not an ImageView throws ClassCastException here.
    ImageView imageViewCast = (ImageView) rootView;
    return new ViewAccountMembersAvatarItemBinding(imageViewCast, imageViewCast);
  }

  @NonNull
  public static ViewAccountMembersAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_account_members_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
