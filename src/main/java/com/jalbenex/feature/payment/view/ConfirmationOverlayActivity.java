/*
 * Shows a payment confirmation screen and reports the user's choice back to the caller as an
 * activity result. onCreate inflates the layout and looks up every view first, then bindContent
 * fills the amount and message from intent extras, then setupClickListeners wires the buttons.
 * Each button handler returns RESULT_OK with a selection code from 1 to 4 and finishes the
 * activity. The cancel path also echoes back the caller's p-identifier extra.
 */
package com.jalbenex.feature.payment.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalbenex.core.platform.util.MappingManager;
import com.jalbenex.core.util.StringUtil;
import com.jalbenex.feature.transaction.TransactionManager;

import dagger.hilt.android.AndroidEntryPoint;

import app.strings.NativeHelper;

@AndroidEntryPoint
public class ConfirmationOverlayActivity extends Hilt_ConfirmationOverlayActivity {
  public ImageView logoView;

  public TextView amountText;

  public TextView titleText;

  public TextView messageText;

  public ProgressBar progressBar;

  public LinearLayout progressStarLayout;

  public Button okButton;

  public Button showReceiptButton;

  public Button bankTransferButton;

  public Button cancelButton;

  /**
   * Code 1 goes under a key read from NativeHelper, while the other handlers write to the literal
   * "r-selected" key.
   */
  private void onOkClick(View v) {
    Intent intent = new Intent();
    intent.putExtra(NativeHelper.getString(25772), 1);
    this.setResult(RESULT_OK, intent);
    this.finish();
  }

  private void onShowReceiptClick(View v) {
    Intent intent = new Intent();
    intent.putExtra("r-selected", 2);
    this.setResult(RESULT_OK, intent);
    this.finish();
  }

  private void onBankTransferClick(View v) {
    Intent intent = new Intent();
    intent.putExtra("r-selected", 3);
    this.setResult(RESULT_OK, intent);
    this.finish();
  }

  /**
   * Reachable only when the caller passed canCancel=true, because only then is this listener
   * attached.
   */
  private void onCancelClick(View v) {
    Intent intent = new Intent();
    intent.putExtra("r-selected", 4);
    // Copies the identifier from the launching intent, so the caller can tell which payment was
    // cancelled; if the extra was absent, null is passed back.
    intent.putExtra("p-identifier", this.getIntent().getStringExtra("p-identifier"));
    this.setResult(RESULT_OK, intent);
    this.finish();
  }

  // Greys out the label while the finger is down inside the button
  private boolean onButtonTouch(View v, MotionEvent event) {
    // The rectangle is in the parent's coordinates, while event.getX()/getY() are relative to the
    // button. Adding getLeft()/getTop() moves the touch point into the same frame: on a button at
    // left 40, a touch at x=10 is tested as 50.
    Rect rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
      TextView text = ((Button) v);
      text.setTextColor(getResources().getColor(com.jalbenex.designsystem.R.color.text_disabled));
      // On a drag out of the button, the colour is first set to disabled and then reset, so the
      // label looks normal while the finger is outside.
      boolean inside = rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY());
      if (!inside) {
        text.setTextColor(getResources().getColor(com.jalbenex.designsystem.R.color.background_neutral_z0));
      }
    } else {
      TextView text = ((Button) v);
      text.setTextColor(getResources().getColor(com.jalbenex.designsystem.R.color.background_neutral_z0));
    }
    // Returning false leaves the event unconsumed, so the button's click listener still fires on
    // release.
    return false;
  }

  /**
   * Only the receipt and bank-transfer buttons get the pressed-colour touch handling; the OK and
   * cancel buttons keep their default feedback.
   */
  public final void setupClickListeners() {
    this.attachTouchListener(showReceiptButton);
    this.attachTouchListener(bankTransferButton);
    okButton.setOnClickListener(v -> onOkClick(v));
    showReceiptButton.setOnClickListener(v -> onShowReceiptClick(v));
    bankTransferButton.setOnClickListener(v -> onBankTransferClick(v));
    // canCancel defaults to false, so the cancel button is shown and wired only when the caller
    // asks for it.
    if (this.getIntent().getBooleanExtra("canCancel", false)) {
      cancelButton.setVisibility(View.VISIBLE);
      cancelButton.setOnClickListener(v -> onCancelClick(v));
    }
  }

  public final void bindContent() {
    // An amount of exactly 0, or a missing p-amount extra, leaves the amount view hidden. The
    // currency comes from PARAM_CURRENCY and may be null.
    if (this.getIntent().getFloatExtra("p-amount", 0) != 0) {
      amountText.setVisibility(View.VISIBLE);
      amountText.setText(MappingManager.formatAmountStringForCurrency(StringUtil.formatAmount(this.getIntent().getFloatExtra("p-amount", 0)), this.getIntent().getStringExtra("PARAM_CURRENCY")));
    }
    // A missing or empty message returns early and leaves the message view hidden. Any code added
    // below this point is skipped in that case.
    if (this.getIntent().getStringExtra("p-message") == null || this.getIntent().getStringExtra("p-message").isEmpty()) {
      return;
    }
    messageText.setVisibility(View.VISIBLE);
    // The first-payment text is shown only while the TransactionManager holds no transactions.
    // Otherwise the view stays visible but empty.
    if (this.getIntent().getStringExtra("p-message").equals(this.getString(com.jalbenex.core.R.string.confirmation_first_payment)) && !TransactionManager.obtain(this).getTransactions().isEmpty()) {
      messageText.setText("");
    } else {
      messageText.setText(this.getIntent().getStringExtra("p-message"));
    }
  }

  public final void attachTouchListener(View view) {
    view.setOnTouchListener((v, event) -> onButtonTouch(v, event));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Every view field is assigned here before bindContent and setupClickListeners run; both
    // dereference these fields, so calling them earlier would throw a NullPointerException.
    setContentView(com.jalbenex.monolith.R.layout.activity_confirmation_overlay);
    logoView = findViewById(com.jalbenex.monolith.R.id.logo);
    amountText = findViewById(com.jalbenex.monolith.R.id.amount);
    titleText = findViewById(com.jalbenex.monolith.R.id.title);
    messageText = findViewById(com.jalbenex.monolith.R.id.message);
    progressBar = findViewById(com.jalbenex.monolith.R.id.progress_bar);
    progressStarLayout = findViewById(com.jalbenex.monolith.R.id.progress_star);
    okButton = findViewById(com.jalbenex.monolith.R.id.ok_button);
    showReceiptButton = findViewById(com.jalbenex.monolith.R.id.show_receipt_button);
    bankTransferButton = findViewById(com.jalbenex.monolith.R.id.banktransfer_button);
    cancelButton = findViewById(com.jalbenex.monolith.R.id.cancel_button);
    bindContent();
    setupClickListeners();
  }
}
