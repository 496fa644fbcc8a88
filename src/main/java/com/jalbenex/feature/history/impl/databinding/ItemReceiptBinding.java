/*
 * Binds the item_receipt layout to typed fields so callers reach its child views without repeated
 * lookups. Either inflate overload creates the layout and hands the root to bind, which resolves
 * each required child by resource id in a fixed order and builds the binding only when every one
 * is found. If any lookup comes back empty, bind stops at that view and throws a
 * NullPointerException naming its resource. The finished binding only holds view references and
 * has no other state.
 */
package com.jalbenex.feature.history.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.text.AccurateWidthTextView;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.RefreshProgress;
import com.jalbenex.feature.history.impl.R;

import app.strings.NativeHelper;

/**
 * Every field is final and is set once in the constructor, so a binding instance always points at
 * the views of one inflated layout and never changes.
 */
public final class ItemReceiptBinding implements ViewBinding {
  /**
   * The inflated layout root, handed back by getRoot; bind casts it to ConstraintLayout, so the
   * layout's root must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView accountTextPrefix;

  @NonNull
  public final TextView accountTextSuffix;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final TextView from;

  @NonNull
  public final ConstraintLayout fromAccountContainer;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout insufficientFundsContainer;

  @NonNull
  public final AppCompatImageView insufficientFundsIcon;

  @NonNull
  public final TextView insufficientFundsText;

  @NonNull
  public final ImageView merchantPicture;

  @NonNull
  public final ImageView merchantPictureBackground;

  @NonNull
  public final CardView merchantPictureContainer;

  @NonNull
  public final ImageView paymentSourceEditIcon;

  /**
   * Not looked up by id: bind fills it with the same object as rootView, so both fields point at
   * one view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView selfPayment;

  @NonNull
  public final ImageView sharedPicture;

  @NonNull
  public final ImageView souvenirPicture;

  @NonNull
  public final CardView souvenirPictureContainer;

  @NonNull
  public final CardView souvenirPictureEmptyStateContainer;

  @NonNull
  public final ImageView souvenirPictureImportButton;

  @NonNull
  public final RefreshProgress souvenirPictureProgress;

  /**
   * A project-specific text view type; bind requires the view with id text to be an
   * AccurateWidthTextView.
   */
  @NonNull
  public final AccurateWidthTextView text;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final Button topUpButton;

  /**
   * Stores the given views with no checks; bind is the path that guarantees they are present, and
   * its call must pass them in this exact parameter order.
   */
  public ItemReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountText,
      @NonNull TextView accountTextPrefix, @NonNull TextView accountTextSuffix,
      @NonNull TextView amount, @NonNull Barrier barrier, @NonNull ImageView dot,
      @NonNull EditText editText, @NonNull AppCompatImageView endIcon, @NonNull TextView from,
      @NonNull ConstraintLayout fromAccountContainer, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull ConstraintLayout insufficientFundsContainer,
      @NonNull AppCompatImageView insufficientFundsIcon, @NonNull TextView insufficientFundsText,
      @NonNull ImageView merchantPicture, @NonNull ImageView merchantPictureBackground,
      @NonNull CardView merchantPictureContainer, @NonNull ImageView paymentSourceEditIcon,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView selfPayment,
      @NonNull ImageView sharedPicture, @NonNull ImageView souvenirPicture,
      @NonNull CardView souvenirPictureContainer,
      @NonNull CardView souvenirPictureEmptyStateContainer,
      @NonNull ImageView souvenirPictureImportButton,
      @NonNull RefreshProgress souvenirPictureProgress, @NonNull AccurateWidthTextView text,
      @NonNull ConstraintLayout textLayout, @NonNull Button topUpButton) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.accountTextPrefix = accountTextPrefix;
    this.accountTextSuffix = accountTextSuffix;
    this.amount = amount;
    this.barrier = barrier;
    this.dot = dot;
    this.editText = editText;
    this.endIcon = endIcon;
    this.from = from;
    this.fromAccountContainer = fromAccountContainer;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.insufficientFundsContainer = insufficientFundsContainer;
    this.insufficientFundsIcon = insufficientFundsIcon;
    this.insufficientFundsText = insufficientFundsText;
    this.merchantPicture = merchantPicture;
    this.merchantPictureBackground = merchantPictureBackground;
    this.merchantPictureContainer = merchantPictureContainer;
    this.paymentSourceEditIcon = paymentSourceEditIcon;
    this.rootContainer = rootContainer;
    this.selfPayment = selfPayment;
    this.sharedPicture = sharedPicture;
    this.souvenirPicture = souvenirPicture;
    this.souvenirPictureContainer = souvenirPictureContainer;
    this.souvenirPictureEmptyStateContainer = souvenirPictureEmptyStateContainer;
    this.souvenirPictureImportButton = souvenirPictureImportButton;
    this.souvenirPictureProgress = souvenirPictureProgress;
    this.text = text;
    this.textLayout = textLayout;
    this.topUpButton = topUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding so generic code can reach the root without knowing the concrete
    // binding class.
    return rootView;
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root
    // keeps only what the layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view to it yet.
    View root = inflater.inflate(R.layout.item_receipt, parent, false);
    // When attachToParent is true, parent must not be null, or this call fails; the view is added
    // only after inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null, so control reaches the return only
    // when all required children exist; every failure goes to the code after the block.
    missingId: {
      id = R.id.account_text;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id; it is also typed by the assignment, so a view of another class under this id throws
      // ClassCastException.
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.account_text_prefix;
      TextView accountTextPrefix = ViewBindings.findChildViewById(rootView, id);
      if (accountTextPrefix == null) {
        break missingId;
      }

      id = R.id.account_text_suffix;
      TextView accountTextSuffix = ViewBindings.findChildViewById(rootView, id);
      if (accountTextSuffix == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.end_icon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.from_account_container;
      ConstraintLayout fromAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountContainer == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.insufficient_funds_container;
      ConstraintLayout insufficientFundsContainer = ViewBindings.findChildViewById(rootView, id);
      if (insufficientFundsContainer == null) {
        break missingId;
      }

      id = R.id.insufficient_funds_icon;
      AppCompatImageView insufficientFundsIcon = ViewBindings.findChildViewById(rootView, id);
      if (insufficientFundsIcon == null) {
        break missingId;
      }

      id = R.id.insufficient_funds_text;
      TextView insufficientFundsText = ViewBindings.findChildViewById(rootView, id);
      if (insufficientFundsText == null) {
        break missingId;
      }

      id = R.id.merchant_picture;
      ImageView merchantPicture = ViewBindings.findChildViewById(rootView, id);
      if (merchantPicture == null) {
        break missingId;
      }

      id = R.id.merchant_picture_background;
      ImageView merchantPictureBackground = ViewBindings.findChildViewById(rootView, id);
      if (merchantPictureBackground == null) {
        break missingId;
      }

      id = R.id.merchant_picture_container;
      CardView merchantPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (merchantPictureContainer == null) {
        break missingId;
      }

      id = R.id.payment_source_edit_icon;
      ImageView paymentSourceEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceEditIcon == null) {
        break missingId;
      }

      // Taken from rootView with a cast instead of a search, so it cannot fail here the way the
      // other lookups can.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.self_payment;
      ImageView selfPayment = ViewBindings.findChildViewById(rootView, id);
      if (selfPayment == null) {
        break missingId;
      }

      id = R.id.shared_picture;
      ImageView sharedPicture = ViewBindings.findChildViewById(rootView, id);
      if (sharedPicture == null) {
        break missingId;
      }

      id = R.id.souvenir_picture;
      ImageView souvenirPicture = ViewBindings.findChildViewById(rootView, id);
      if (souvenirPicture == null) {
        break missingId;
      }

      id = R.id.souvenir_picture_container;
      CardView souvenirPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (souvenirPictureContainer == null) {
        break missingId;
      }

      id = R.id.souvenir_picture_empty_state_container;
      CardView souvenirPictureEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (souvenirPictureEmptyStateContainer == null) {
        break missingId;
      }

      id = R.id.souvenir_picture_import_button;
      ImageView souvenirPictureImportButton = ViewBindings.findChildViewById(rootView, id);
      if (souvenirPictureImportButton == null) {
        break missingId;
      }

      id = R.id.souvenir_picture_progress;
      RefreshProgress souvenirPictureProgress = ViewBindings.findChildViewById(rootView, id);
      if (souvenirPictureProgress == null) {
        break missingId;
      }

      id = R.id.text;
      AccurateWidthTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_layout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.top_up_button;
      Button topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast of rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemReceiptBinding((ConstraintLayout) rootView, accountText, accountTextPrefix,
          accountTextSuffix, amount, barrier, dot, editText, endIcon, from, fromAccountContainer,
          guidelineBottom, guidelineTop, insufficientFundsContainer, insufficientFundsIcon,
          insufficientFundsText, merchantPicture, merchantPictureBackground,
          merchantPictureContainer, paymentSourceEditIcon, rootContainer, selfPayment,
          sharedPicture, souvenirPicture, souvenirPictureContainer,
          souvenirPictureEmptyStateContainer, souvenirPictureImportButton, souvenirPictureProgress,
          text, textLayout, topUpButton);
    }
    // Turns the failed id into its full resource name. For example, if every view up to end_icon
    // is found but dot is not, the break happens with id equal to R.id.dot, so the name returned
    // is dot's, in the usual package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The text from NativeHelper.getString(717) is put before the resource name. Only the first
    // missing view is reported, since the lookups stop at the first null.
    throw new NullPointerException(NativeHelper.getString(717).concat(missingId));
  }
}
