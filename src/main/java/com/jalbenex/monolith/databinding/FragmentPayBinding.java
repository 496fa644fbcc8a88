/*
 * Wraps an inflated pay-screen view tree in one object whose public final fields hold the root,
 * its named child views and one nested binding, so callers reach each view without repeated
 * lookups. inflate builds the tree from the fragment_pay layout and hands the root to bind. bind
 * finds every child by id in a fixed order and wraps the help_message include in its own binding
 * before it calls the constructor. No field is reassigned after construction, so a binding stays
 * tied to the one tree it came from. A tree lacking any required id yields no binding, only an
 * exception naming the first absent id.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.keyboard.DigitalKeyboardView;
import com.jalbenex.core.platform.view.text.AnimatableTextView;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentPayBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomProgressButton accountConfirmTransactionButton;

  @NonNull
  public final Button accountTransactionButton;

  @NonNull
  public final TextView accountWithdrawInfos;

  @NonNull
  public final TextView accountWithdrawInfosFee;

  /**
   * The fields are listed in text order of their names, so 100 comes before 20 and 200; the order
   * says nothing about the amounts, and each Button is matched to its own id.
   */
  @NonNull
  public final Button amountSuggestion100;

  @NonNull
  public final Button amountSuggestion20;

  @NonNull
  public final Button amountSuggestion200;

  @NonNull
  public final LinearLayout amountSuggestions;

  @NonNull
  public final AnimatableTextView autoAnimAmount;

  @NonNull
  public final LinearLayout buttonsBackground;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout cursor;

  /**
   * Not a view but the binding of the included help_message layout, built by
   * CustomMarkerBlackBinding.bind on the view found under that id.
   */
  @NonNull
  public final CustomMarkerBlackBinding helpMessage;

  @NonNull
  public final DigitalKeyboardView keyboard;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView requestButton;

  @NonNull
  public final TextView secondButton;

  public FragmentPayBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressButton accountConfirmTransactionButton,
      @NonNull Button accountTransactionButton, @NonNull TextView accountWithdrawInfos,
      @NonNull TextView accountWithdrawInfosFee, @NonNull Button amountSuggestion100,
      @NonNull Button amountSuggestion20, @NonNull Button amountSuggestion200,
      @NonNull LinearLayout amountSuggestions, @NonNull AnimatableTextView autoAnimAmount,
      @NonNull LinearLayout buttonsBackground, @NonNull LinearLayout container,
      @NonNull LinearLayout cursor, @NonNull CustomMarkerBlackBinding helpMessage,
      @NonNull DigitalKeyboardView keyboard, @NonNull LinearLayout linearLayout,
      @NonNull TextView payButton, @NonNull TextView requestButton,
      @NonNull TextView secondButton) {
    this.rootView = rootView;
    this.accountConfirmTransactionButton = accountConfirmTransactionButton;
    this.accountTransactionButton = accountTransactionButton;
    this.accountWithdrawInfos = accountWithdrawInfos;
    this.accountWithdrawInfosFee = accountWithdrawInfosFee;
    this.amountSuggestion100 = amountSuggestion100;
    this.amountSuggestion20 = amountSuggestion20;
    this.amountSuggestion200 = amountSuggestion200;
    this.amountSuggestions = amountSuggestions;
    this.autoAnimAmount = autoAnimAmount;
    this.buttonsBackground = buttonsBackground;
    this.container = container;
    this.cursor = cursor;
    this.helpMessage = helpMessage;
    this.keyboard = keyboard;
    this.linearLayout = linearLayout;
    this.payButton = payButton;
    this.requestButton = requestButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding by returning the stored root, the top of the tree that all the other
    // fields live in.
    return rootView;
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches below the root but
   * never returns the root itself. id is set before every lookup, so when a lookup returns null
   * and the block is left, id still names the view that failed. Example: if every view up to
   * cursor is present but help_message is absent, id equals R.id.help_message at the break, and
   * the thrown message ends with that entry's resource name.
   */
  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    // The block ends in a return, so the code after it runs only through one of the breaks.
    missingId: {
      // findChildViewById is generic, so assigning its result to a typed local casts it; a view of
      // the wrong class under an id throws ClassCastException instead of taking the missing-view
      // path.
      id = R.id.account_confirm_transaction_button;
      CustomProgressButton accountConfirmTransactionButton = ViewBindings.findChildViewById(rootView, id);
      if (accountConfirmTransactionButton == null) {
        break missingId;
      }

      id = R.id.account_transaction_button;
      Button accountTransactionButton = ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionButton == null) {
        break missingId;
      }

      id = R.id.account_withdraw_infos;
      TextView accountWithdrawInfos = ViewBindings.findChildViewById(rootView, id);
      if (accountWithdrawInfos == null) {
        break missingId;
      }

      id = R.id.account_withdraw_infos_fee;
      TextView accountWithdrawInfosFee = ViewBindings.findChildViewById(rootView, id);
      if (accountWithdrawInfosFee == null) {
        break missingId;
      }

      id = R.id.amount_suggestion_100;
      Button amountSuggestion100 = ViewBindings.findChildViewById(rootView, id);
      if (amountSuggestion100 == null) {
        break missingId;
      }

      id = R.id.amount_suggestion_20;
      Button amountSuggestion20 = ViewBindings.findChildViewById(rootView, id);
      if (amountSuggestion20 == null) {
        break missingId;
      }

      id = R.id.amount_suggestion_200;
      Button amountSuggestion200 = ViewBindings.findChildViewById(rootView, id);
      if (amountSuggestion200 == null) {
        break missingId;
      }

      id = R.id.amount_suggestions;
      LinearLayout amountSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (amountSuggestions == null) {
        break missingId;
      }

      id = R.id.auto_anim_amount;
      AnimatableTextView autoAnimAmount = ViewBindings.findChildViewById(rootView, id);
      if (autoAnimAmount == null) {
        break missingId;
      }

      id = R.id.buttons_background;
      LinearLayout buttonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBackground == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cursor;
      LinearLayout cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.help_message;
      // Kept as a plain View, because only the include's binding class is needed here and not its
      // view type.
      View helpMessage = ViewBindings.findChildViewById(rootView, id);
      if (helpMessage == null) {
        break missingId;
      }
      // Runs only once help_message has been found, and before the keyboard lookup; its result is
      // what the helpMessage field receives.
      CustomMarkerBlackBinding helpMessageBinding = CustomMarkerBlackBinding.bind(helpMessage);

      id = R.id.keyboard;
      DigitalKeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.request_button;
      TextView requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // root is not a LinearLayout, and that check comes after all child lookups have passed.
      return new FragmentPayBinding((LinearLayout) rootView, accountConfirmTransactionButton,
          accountTransactionButton, accountWithdrawInfos, accountWithdrawInfosFee,
          amountSuggestion100, amountSuggestion20, amountSuggestion200, amountSuggestions,
          autoAnimAmount, buttonsBackground, container, cursor, helpMessageBinding, keyboard,
          linearLayout, payButton, requestButton, secondButton);
    }
    // Turns the failing numeric id into its resource name, of the form package:id/entry, so the
    // message says which view is absent rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a text fetched from NativeHelper by its key, followed directly by that name
    // with no separator added here.
    throw new NullPointerException(NativeHelper.get(17107).concat(missingId));
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater create layout params suited
    // to parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true or addView fails with NullPointerException; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though root may
    // already sit inside parent.
    return bind(root);
  }
}
