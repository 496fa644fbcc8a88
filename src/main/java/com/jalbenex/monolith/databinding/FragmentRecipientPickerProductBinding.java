/*
 * Holds typed references to a product picker layout whose root is a FrameLayout: two cashback
 * texts, a progress button, an image and a title. The static bind method looks up each child by id
 * in a fixed order, casts the root and passes everything to the constructor, which only stores the
 * references. If any child is absent, bind throws instead of returning a partly filled binding.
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

public final class FragmentRecipientPickerProductBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cashbackDescription;

  @NonNull
  public final TextView recipientCashbackInfo;

  @NonNull
  public final CustomProgressButton recipientPickerProductButton;

  @NonNull
  public final ImageView recipientPickerProductImage;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout productLayout;

  @NonNull
  public final TextView productTitle;

  /**
   * Parameter names differ from field names: cashbackInfo, pickerButton and productImage fill
   * recipientCashbackInfo, recipientPickerProductButton and recipientPickerProductImage.
   */
  public FragmentRecipientPickerProductBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cashbackDescription, @NonNull TextView cashbackInfo,
      @NonNull CustomProgressButton pickerButton, @NonNull ImageView productImage,
      @NonNull FrameLayout productLayout, @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.cashbackDescription = cashbackDescription;
    this.recipientCashbackInfo = cashbackInfo;
    this.recipientPickerProductButton = pickerButton;
    this.recipientPickerProductImage = productImage;
    this.productLayout = productLayout;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipientPickerProductBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is overwritten before each lookup, so on a break it holds the first missing view's id.
    // For example, if the description is present but recipient_cashback_info is absent, the error
    // names recipient_cashback_info.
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
      CustomProgressButton pickerButton = ViewBindings.findChildViewById(rootView, id);
      if (pickerButton == null) {
        break missingId;
      }

      id = R.ViewIds.recipient_picker_product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, and does so before the title
      // lookup runs.
      FrameLayout productLayout = (FrameLayout) rootView;

      id = R.ViewIds.recipient_picker_product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      return new FragmentRecipientPickerProductBinding((FrameLayout) rootView, cashbackDescription,
          cashbackInfo, pickerButton, productImage, productLayout, productTitle);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable; the
    // name is appended to a prefix from NativeHelper.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(17337).concat(missingId));
  }
}
