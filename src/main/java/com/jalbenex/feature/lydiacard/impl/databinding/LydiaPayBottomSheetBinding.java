/*
 * Binds a bottom sheet layout with fifteen child views under a ConstraintLayout root: custom card
 * views, a PaymentSourceLayout, a design-system Button, a ProgressBar, several AppCompatTextViews
 * and four LinearLayoutCompat containers. Three of the containers (card informations, error,
 * progress bar) each have a matching message text view, and a fourth holds the header. bind
 * resolves every child below the root in alphabetical order of id name and returns a binding only
 * when all fifteen exist. The binding only holds references; it sets no text, visibility or
 * listener.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.lydiacard.impl.R;
import com.jalbenex.feature.lydiacard.view.component.CardInformationsCardView;
import com.jalbenex.feature.lydiacard.view.component.CardTypeCardView;
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout;

import app.strings.NativeHelper;

public final class LydiaPayBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardInformationsCardView cardInformations;

  /**
   * Each container holds a group of views; having separate references to both a container and its
   * message view lets callers change the group as a whole or only the text.
   */
  @NonNull
  public final LinearLayoutCompat cardInformationsContainer;

  @NonNull
  public final AppCompatTextView cardInformationsMessage;

  /**
   * This type comes from the payment feature's package, so this layout depends on that package as
   * well as on the card components.
   */
  @NonNull
  public final PaymentSourceLayout cardPaymentSource;

  @NonNull
  public final CardTypeCardView cardType;

  @NonNull
  public final AppCompatTextView deleteCard;

  @NonNull
  public final Button errorActionButton;

  @NonNull
  public final LinearLayoutCompat errorContainer;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView finish;

  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final AppCompatTextView payTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat progressBarContainer;

  @NonNull
  public final AppCompatTextView progressBarMessage;

  /**
   * Sixteen arguments are stored as given; several share a type (four LinearLayoutCompat, six
   * AppCompatTextView), so swapping two of the same type compiles and goes unnoticed.
   */
  public LydiaPayBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardInformationsCardView cardInformations,
      @NonNull LinearLayoutCompat cardInformationsContainer,
      @NonNull AppCompatTextView cardInformationsMessage,
      @NonNull PaymentSourceLayout cardPaymentSource, @NonNull CardTypeCardView cardType,
      @NonNull AppCompatTextView deleteCard, @NonNull Button errorActionButton,
      @NonNull LinearLayoutCompat errorContainer, @NonNull AppCompatTextView errorMessage,
      @NonNull AppCompatTextView finish, @NonNull LinearLayoutCompat headerContainer,
      @NonNull AppCompatTextView payTitle, @NonNull ProgressBar progressBar,
      @NonNull LinearLayoutCompat progressBarContainer,
      @NonNull AppCompatTextView progressBarMessage) {
    this.rootView = rootView;
    this.cardInformations = cardInformations;
    this.cardInformationsContainer = cardInformationsContainer;
    this.cardInformationsMessage = cardInformationsMessage;
    this.cardPaymentSource = cardPaymentSource;
    this.cardType = cardType;
    this.deleteCard = deleteCard;
    this.errorActionButton = errorActionButton;
    this.errorContainer = errorContainer;
    this.errorMessage = errorMessage;
    this.finish = finish;
    this.headerContainer = headerContainer;
    this.payTitle = payTitle;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressBarMessage = progressBarMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LydiaPayBottomSheetBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // With fifteen sequential checks, only the first absent id is reported; if card_type and
    // progress_bar are both missing, card_type is named, since it comes first alphabetically.
    missingId: {
      id = R.id.card_informations;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than breaking out.
      CardInformationsCardView cardInformations = ViewBindings.findChildViewById(rootView, id);
      if (cardInformations == null) {
        break missingId;
      }

      id = R.id.card_informations_container;
      LinearLayoutCompat cardInformationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInformationsContainer == null) {
        break missingId;
      }

      id = R.id.card_informations_message;
      AppCompatTextView cardInformationsMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardInformationsMessage == null) {
        break missingId;
      }

      id = R.id.card_payment_source;
      PaymentSourceLayout cardPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentSource == null) {
        break missingId;
      }

      id = R.id.card_type;
      CardTypeCardView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.delete_card;
      AppCompatTextView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.error_action_button;
      Button errorActionButton = ViewBindings.findChildViewById(rootView, id);
      if (errorActionButton == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayoutCompat errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // finish is typed as AppCompatTextView, so the view with this id must be that class or a
      // subclass of it.
      id = R.id.finish;
      AppCompatTextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayoutCompat headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.pay_title;
      AppCompatTextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      // progress_bar, progress_bar_container and progress_bar_message are checked one after
      // another, so a missing container is reported only if progress_bar itself was found.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      LinearLayoutCompat progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_message;
      AppCompatTextView progressBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMessage == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; it happens only after all fifteen
      // children were found, and any other root type raises ClassCastException.
      return new LydiaPayBottomSheetBinding((ConstraintLayout) rootView, cardInformations,
          cardInformationsContainer, cardInformationsMessage, cardPaymentSource, cardType,
          deleteCard, errorActionButton, errorContainer, errorMessage, finish, headerContainer,
          payTitle, progressBar, progressBarContainer, progressBarMessage);
    }
    // id still holds the last id tried, because each lookup assigns it just before searching, so
    // the name resolved here is the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the NativeHelper.getString(828) text with the full package:type/entry
    // resource name appended, for example one ending in ":id/error_container".
    throw new NullPointerException(NativeHelper.getString(828).concat(missingId));
  }
}
