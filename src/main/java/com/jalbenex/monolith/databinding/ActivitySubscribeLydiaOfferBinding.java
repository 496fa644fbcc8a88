/*
 * Binds the offer subscription layout to typed final fields: a nested bottom sheet binding, a
 * button card, chips, a frame, an overlay, a subscribe text view and a pager. The inflate
 * overloads create the layout and pass its root to bind. bind resolves each child by id in a fixed
 * order and builds the nested bottom sheet binding as soon as its view is found. It returns an
 * immutable binding, or throws a NullPointerException naming the first id not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.core.platform.view.chip.ChipsLayout;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivitySubscribeLydiaOfferBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * Nested binding created by its own bind from the view under R.id.bottom_sheet.
   */
  @NonNull
  public final ActivitySubscribeLydiaOfferBottomSheetBinding bottomSheet;

  @NonNull
  public final MaterialCardView buttonContainer;

  @NonNull
  public final ChipsLayout chipLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View overlay;

  /**
   * Same instance as rootView, because bind assigns both from the layout root.
   */
  @NonNull
  public final HeaderConstraintLayout root;

  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivitySubscribeLydiaOfferBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull ActivitySubscribeLydiaOfferBottomSheetBinding bottomSheet,
      @NonNull MaterialCardView buttonContainer, @NonNull ChipsLayout chipLayout,
      @NonNull FrameLayout frameLayout, @NonNull View overlay,
      @NonNull HeaderConstraintLayout root, @NonNull TextView subscribeButton,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonContainer = buttonContainer;
    this.chipLayout = chipLayout;
    this.frameLayout = frameLayout;
    this.overlay = overlay;
    this.root = root;
    this.subscribeButton = subscribeButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeLydiaOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeLydiaOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_subscribe_lydia_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeLydiaOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A failed lookup breaks out with id still holding that child's id. Success returns inside the
    // block, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Built right after its view is found. If the nested bind throws, that happens before
      // button_container and the later ids are checked.
      ActivitySubscribeLydiaOfferBottomSheetBinding binding_bottomSheet = ActivitySubscribeLydiaOfferBottomSheetBinding.bind(bottomSheet);

      id = R.id.button_container;
      MaterialCardView buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.chip_layout;
      ChipsLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Reuses the root, so this step cannot break out, but a root of another type makes the cast
      // throw ClassCastException.
      HeaderConstraintLayout root = (HeaderConstraintLayout) rootView;

      id = R.id.subscribe_button;
      TextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySubscribeLydiaOfferBinding((HeaderConstraintLayout) rootView,
          binding_bottomSheet, buttonContainer, chipLayout, frameLayout, overlay, root,
          subscribeButton, viewPager);
    }
    // For example, with only view_pager absent, its qualified resource name is appended to the
    // NativeHelper prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25862).concat(missingId));
  }
}
