/*
 * Binds the card order page layout, whose root is a HeaderConstraintLayout holding one fragment
 * container. Both inflate overloads lead to bind, which finds the container by id and either wraps
 * it with the root or throws an exception naming the missing resource.
 */
package com.jalbenex.feature.lydiacardorder.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.lydiacardorder.impl.R;

import app.strings.NativeHelper;

public final class LydiaCardOrderLayoutBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView pageFragmentContainer;

  public LydiaCardOrderLayoutBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull FragmentContainerView pageFragmentContainer) {
    this.rootView = rootView;
    this.pageFragmentContainer = pageFragmentContainer;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LydiaCardOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LydiaCardOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's root comes back, then attaches by hand. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lydia_card_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LydiaCardOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page_fragment_container;
      FragmentContainerView pageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageFragmentContainer == null) {
        break missingId;
      }

      return new LydiaCardOrderLayoutBinding((HeaderConstraintLayout) rootView,
          pageFragmentContainer);
    }
    // Reached only through the break, with id still set to page_fragment_container.
    // getResourceName turns that id into a readable name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(14682).concat(missingId));
  }
}
