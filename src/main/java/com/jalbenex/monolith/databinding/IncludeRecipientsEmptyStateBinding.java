/*
 * Binds a layout whose FrameLayout root holds two cashback TextViews, a CustomProgressButton, an
 * ImageView and a title TextView. bind looks these children up by id and throws, naming the first
 * one absent. The productContainer field is not looked up: bind fills it with the root view
 * itself, so productContainer and rootView refer to the same object.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class IncludeRecipientsEmptyStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cashbackDescription;

  @NonNull
  public final TextView cashbackInfo;

  @NonNull
  public final CustomProgressButton productButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FrameLayout productContainer;

  @NonNull
  public final TextView productTitle;

  /**
   * productContainer is stored as given; only bind ties it to the root.
   */
  public IncludeRecipientsEmptyStateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cashbackDescription, @NonNull TextView cashbackInfo,
      @NonNull CustomProgressButton productButton, @NonNull ImageView productImage,
      @NonNull FrameLayout productContainer, @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.cashbackDescription = cashbackDescription;
    this.cashbackInfo = cashbackInfo;
    this.productButton = productButton;
    this.productImage = productImage;
    this.productContainer = productContainer;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecipientsEmptyStateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.ViewIds.recipient_cashback_description;
      TextView cashbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (cashbackDescription == null) {
        break missingId;
      }

      id = R.ViewIds.recipient_cashback_info;
      TextView cashbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (cashbackInfo == null) {
        break missingId;
      }

      id = R.ViewIds.recipient_picker_product_button;
      // The generic lookup infers CustomProgressButton from the assignment. A view with this id
      // but of another type therefore throws ClassCastException here instead of reaching the null
      // check.
      CustomProgressButton productButton = ViewBindings.findChildViewById(rootView, id);
      if (productButton == null) {
        break missingId;
      }

      id = R.ViewIds.recipient_picker_product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // This cast runs before the title lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the title view is missing.
      FrameLayout productContainer = (FrameLayout) rootView;

      id = R.ViewIds.recipient_picker_product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      return new IncludeRecipientsEmptyStateBinding((FrameLayout) rootView, cashbackDescription,
          cashbackInfo, productButton, productImage, productContainer, productTitle);
    }
    // id still holds the last value assigned before the break; for example, a missing title leaves
    // recipient_picker_product_title here. The decoded text is prefixed to that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(19914).concat(missingId));
  }
}
