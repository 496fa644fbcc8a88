/*
 * Binds the item-details sheet layout: two RewardEnablePaymentSourceView children, a brand-name
 * TextView, two ImageViews and the LinearLayout root. Only bind is provided, so the view tree must
 * already be inflated. bind resolves the five children by id, in field order, and constructs the
 * binding once all of them are found. A missing child ends the lookups and produces a
 * NullPointerException that names the first absent id.
 */
package com.jalbenex.feature.reward.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.reward.impl.R;
import com.jalbenex.feature.reward.view.RewardEnablePaymentSourceView;

import app.strings.NativeHelper;

public final class RewardItemDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RewardEnablePaymentSourceView rewardItemDetailsBankCards;

  @NonNull
  public final TextView rewardItemDetailsBrandName;

  @NonNull
  public final ImageView rewardItemDetailsLegalTerms;

  @NonNull
  public final ImageView rewardItemDetailsLogo;

  @NonNull
  public final RewardEnablePaymentSourceView rewardItemDetailsLydiaCard;

  public RewardItemDetailsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RewardEnablePaymentSourceView rewardItemDetailsBankCards,
      @NonNull TextView rewardItemDetailsBrandName, @NonNull ImageView rewardItemDetailsLegalTerms,
      @NonNull ImageView rewardItemDetailsLogo,
      @NonNull RewardEnablePaymentSourceView rewardItemDetailsLydiaCard) {
    this.rootView = rootView;
    this.rewardItemDetailsBankCards = rewardItemDetailsBankCards;
    this.rewardItemDetailsBrandName = rewardItemDetailsBrandName;
    this.rewardItemDetailsLegalTerms = rewardItemDetailsLegalTerms;
    this.rewardItemDetailsLogo = rewardItemDetailsLogo;
    this.rewardItemDetailsLydiaCard = rewardItemDetailsLydiaCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it names the child that came back null.
    // Children after that point are not checked, so only the first missing one is reported.
    missingId: {
      id = R.id.reward_item_details_bank_cards;
      // The view's type is fixed by this assignment. A view of another class under this id fails
      // with ClassCastException instead of taking the null path.
      RewardEnablePaymentSourceView rewardItemDetailsBankCards = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemDetailsBankCards == null) {
        break missingId;
      }

      id = R.id.reward_item_details_brand_name;
      TextView rewardItemDetailsBrandName = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemDetailsBrandName == null) {
        break missingId;
      }

      id = R.id.reward_item_details_legal_terms;
      ImageView rewardItemDetailsLegalTerms = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemDetailsLegalTerms == null) {
        break missingId;
      }

      id = R.id.reward_item_details_logo;
      ImageView rewardItemDetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemDetailsLogo == null) {
        break missingId;
      }

      id = R.id.reward_item_details_lydia_card;
      RewardEnablePaymentSourceView rewardItemDetailsLydiaCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemDetailsLydiaCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout. It is cast only after all five children are found.
      return new RewardItemDetailsBottomSheetBinding((LinearLayout) rootView,
          rewardItemDetailsBankCards, rewardItemDetailsBrandName, rewardItemDetailsLegalTerms,
          rewardItemDetailsLogo, rewardItemDetailsLydiaCard);
    }
    // The resource entry name of the missing id is concatenated onto the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(17288).concat(missingId));
  }
}
