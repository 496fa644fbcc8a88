/*
 * Binds the activity_cover_gallery layout, whose root is itself a FragmentContainerView, so no
 * child lookups are needed. bind casts the root view and stores it in both rootView and
 * fragmentContainer, so the two fields always refer to the same view.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.feature.account.impl.R;

import app.strings.NativeHelper;

public final class ActivityCoverGalleryBinding implements ViewBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView rootView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  public ActivityCoverGalleryBinding(@NonNull androidx.fragment.app.FragmentContainerView rootView,
      @NonNull androidx.fragment.app.FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public androidx.fragment.app.FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when asked, is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_cover_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverGalleryBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is NativeHelper string 4182.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(4182));
    }

    // A root of any other type fails this cast with a ClassCastException.
    androidx.fragment.app.FragmentContainerView root = (androidx.fragment.app.FragmentContainerView) rootView;

    return new ActivityCoverGalleryBinding((androidx.fragment.app.FragmentContainerView) rootView, root);
  }
}
