/*
 * Gives typed access to the views of R.layout.activity_lydia_card. inflate() creates the layout
 * and passes its root to bind(), which finds each required child by id in a fixed order. The three
 * add-to-pay entries are included layouts, each wrapped in its own binding through that class's
 * bind(). If any lookup returns null, bind() stops and throws an exception that names the missing
 * resource. Otherwise it builds an immutable holder whose final fields the screen reads, and
 * getRoot() returns the FrameLayout that was bound.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.databinding.AddToGooglePayButtonBinding;
import com.jalbenex.core.platform.view.header.HeaderFadeConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.lydiacard.impl.R;
import com.jalbenex.feature.lydiacard.view.component.LydiaCardMainInfoBlock;
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout;

import app.strings.NativeHelper;

public final class ActivityLydiaCardBinding implements ViewBinding {
  /**
   * This is the view passed to bind(), cast to FrameLayout, so the layout's root element must be a
   * FrameLayout or bind() throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field and the next two hold nested bindings rather than views; their children are reached
   * through these objects, not through this class.
   */
  @NonNull
  public final AddToGooglePayButtonBinding addToGooglePayButton;

  @NonNull
  public final AddToLydiapayButtonBinding addToLydiapayButton;

  @NonNull
  public final AddToSamsungpayButtonBinding addToSamsungpayButton;

  @NonNull
  public final Button blockOrUnblockCardButton;

  @NonNull
  public final LydiaCardMainInfoBlock cardInfoBlock;

  @NonNull
  public final FragmentContainerView cardManagementFragmentContainer;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final PaymentSourceLayout cardPaymentSource;

  @NonNull
  public final FragmentContainerView cardSecurityFragmentContainer;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final ConstraintLayout cardStatusCalloutContainer;

  @NonNull
  public final Button deleteCardButton;

  @NonNull
  public final HeaderFadeConstraintLayout headerFadeConstraintLayout;

  @NonNull
  public final ImageView imgCardDesign;

  @NonNull
  public final ConstraintLayout lydiaCardHeaderLayout;

  @NonNull
  public final Button receivePhysicalCard;

  /**
   * The container that holds the three add-to-pay included layouts.
   */
  @NonNull
  public final LinearLayoutCompat xpayContainer;

  /**
   * Stores its arguments without checking them. Going through bind() is what ensures every field
   * is non-null.
   */
  public ActivityLydiaCardBinding(@NonNull FrameLayout rootView,
      @NonNull AddToGooglePayButtonBinding addToGooglePayButton,
      @NonNull AddToLydiapayButtonBinding addToLydiapayButton,
      @NonNull AddToSamsungpayButtonBinding addToSamsungpayButton,
      @NonNull Button blockOrUnblockCardButton, @NonNull LydiaCardMainInfoBlock cardInfoBlock,
      @NonNull FragmentContainerView cardManagementFragmentContainer,
      @NonNull TextView cardName, @NonNull PaymentSourceLayout cardPaymentSource,
      @NonNull FragmentContainerView cardSecurityFragmentContainer,
      @NonNull TextView cardStatus, @NonNull ConstraintLayout cardStatusCalloutContainer,
      @NonNull Button deleteCardButton,
      @NonNull HeaderFadeConstraintLayout headerFadeConstraintLayout,
      @NonNull ImageView imgCardDesign, @NonNull ConstraintLayout lydiaCardHeaderLayout,
      @NonNull Button receivePhysicalCard, @NonNull LinearLayoutCompat xpayContainer) {
    this.rootView = rootView;
    this.addToGooglePayButton = addToGooglePayButton;
    this.addToLydiapayButton = addToLydiapayButton;
    this.addToSamsungpayButton = addToSamsungpayButton;
    this.blockOrUnblockCardButton = blockOrUnblockCardButton;
    this.cardInfoBlock = cardInfoBlock;
    this.cardManagementFragmentContainer = cardManagementFragmentContainer;
    this.cardName = cardName;
    this.cardPaymentSource = cardPaymentSource;
    this.cardSecurityFragmentContainer = cardSecurityFragmentContainer;
    this.cardStatus = cardStatus;
    this.cardStatusCalloutContainer = cardStatusCalloutContainer;
    this.deleteCardButton = deleteCardButton;
    this.headerFadeConstraintLayout = headerFadeConstraintLayout;
    this.imgCardDesign = imgCardDesign;
    this.lydiaCardHeaderLayout = lydiaCardHeaderLayout;
    this.receivePhysicalCard = receivePhysicalCard;
    this.xpayContainer = xpayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityLydiaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLydiaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent, and it still returns the inflated root instead of the parent. That root is
    // then what bind() expects.
    View root = inflater.inflate(R.layout.activity_lydia_card, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLydiaCardBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a lookup fails and the block is exited
    // early, id still holds the id that was not found.
    int id;
    // Every null check breaks out of this labeled block and skips the return, so control can reach
    // the code after the block only when a view is missing. Only the first missing view in this
    // order is reported.
    missingId: {
      id = R.id.add_to_google_pay;
      View addToGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (addToGooglePay == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own exception
      // before any view after it is looked up.
      AddToGooglePayButtonBinding binding_addToGooglePay = AddToGooglePayButtonBinding.bind(addToGooglePay);

      id = R.id.add_to_lydia_pay;
      View addToLydiaPay = ViewBindings.findChildViewById(rootView, id);
      if (addToLydiaPay == null) {
        break missingId;
      }
      AddToLydiapayButtonBinding binding_addToLydiaPay = AddToLydiapayButtonBinding.bind(addToLydiaPay);

      id = R.id.add_to_samsung_pay;
      View addToSamsungPay = ViewBindings.findChildViewById(rootView, id);
      if (addToSamsungPay == null) {
        break missingId;
      }
      AddToSamsungpayButtonBinding binding_addToSamsungPay = AddToSamsungpayButtonBinding.bind(addToSamsungPay);

      id = R.id.block_or_unblock_card_button;
      // findChildViewById returns a generic type, so the view is cast to the declared variable
      // type. A view with this id but another class fails with ClassCastException, not with the
      // missing-id exception.
      Button blockOrUnblockCardButton = ViewBindings.findChildViewById(rootView, id);
      if (blockOrUnblockCardButton == null) {
        break missingId;
      }

      id = R.id.card_info_block;
      LydiaCardMainInfoBlock cardInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoBlock == null) {
        break missingId;
      }

      id = R.id.card_management_fragment_container;
      FragmentContainerView cardManagementFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardManagementFragmentContainer == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_payment_source;
      PaymentSourceLayout cardPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentSource == null) {
        break missingId;
      }

      id = R.id.card_security_fragment_container;
      FragmentContainerView cardSecurityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardSecurityFragmentContainer == null) {
        break missingId;
      }

      id = R.id.card_status;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.card_status_callout_container;
      ConstraintLayout cardStatusCalloutContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusCalloutContainer == null) {
        break missingId;
      }

      id = R.id.delete_card_button;
      Button deleteCardButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.id.header_fade_constraint_layout;
      HeaderFadeConstraintLayout headerFadeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFadeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.img_card_design;
      ImageView imgCardDesign = ViewBindings.findChildViewById(rootView, id);
      if (imgCardDesign == null) {
        break missingId;
      }

      id = R.id.lydia_card_header_layout;
      ConstraintLayout lydiaCardHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (lydiaCardHeaderLayout == null) {
        break missingId;
      }

      id = R.id.receive_physical_card;
      Button receivePhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (receivePhysicalCard == null) {
        break missingId;
      }

      id = R.id.xpay_container;
      LinearLayoutCompat xpayContainer = ViewBindings.findChildViewById(rootView, id);
      if (xpayContainer == null) {
        break missingId;
      }

      // Reached only when all eighteen parts are found.
      return new ActivityLydiaCardBinding((FrameLayout) rootView, binding_addToGooglePay,
          binding_addToLydiaPay, binding_addToSamsungPay, blockOrUnblockCardButton, cardInfoBlock,
          cardManagementFragmentContainer, cardName, cardPaymentSource,
          cardSecurityFragmentContainer, cardStatus, cardStatusCalloutContainer, deleteCardButton,
          headerFadeConstraintLayout, imgCardDesign, lydiaCardHeaderLayout, receivePhysicalCard,
          xpayContainer);
    }
    // Turns the numeric id into its full resource name. For example, if card_name is missing, id
    // equals R.id.card_name and the name ends in id/card_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper returns for key 6285, followed by that resource name.
    throw new NullPointerException(NativeHelper.getString(6285).concat(missingId));
  }
}
