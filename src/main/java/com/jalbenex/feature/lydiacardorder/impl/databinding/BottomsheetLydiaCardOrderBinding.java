/*
 * Binds the card order bottom sheet layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which looks up the close indicator, the page fragment container and the
 * title by id and stores them with the root. bind either returns a binding with all three views
 * present or throws an exception naming the first id it could not find.
 */
package com.jalbenex.feature.lydiacardorder.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.lydiacardorder.impl.R;

import app.strings.NativeHelper;

public final class BottomsheetLydiaCardOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIndicatorImageView;

  @NonNull
  public final FragmentContainerView pageFragmentContainer;

  @NonNull
  public final TextView titleTextView;

  public BottomsheetLydiaCardOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIndicatorImageView,
      @NonNull FragmentContainerView pageFragmentContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeIndicatorImageView = closeIndicatorImageView;
    this.pageFragmentContainer = pageFragmentContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLydiaCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, while the parent still supplies layout parameters. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.bottomsheet_lydia_card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLydiaCardOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the view
    // that was not found. For example, if the close indicator is found but the fragment container
    // is not, id is page_fragment_container when the block exits.
    missingId: {
      id = R.id.close_indicator_imageview;
      AppCompatImageView closeIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.page_fragment_container;
      FragmentContainerView pageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout or this cast fails.
      return new BottomsheetLydiaCardOrderBinding((ConstraintLayout) rootView,
          closeIndicatorImageView, pageFragmentContainer, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(6934).concat(missingId));
  }
}
