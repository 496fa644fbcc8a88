/*
 * Holds typed references to every view of the activity_credit_subscription layout so callers can
 * reach them without their own id lookups. Either inflate overload creates the layout's view tree
 * and passes its root to bind. bind looks up 25 child views by id in a fixed order and stores
 * them, together with the root, in final fields through the constructor. If any id is not found,
 * no binding is created and bind throws an exception naming that id.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.feature.instantloan.impl.R;

import app.strings.NativeHelper;

public final class ActivityCreditSubscriptionBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout that bind received. It holds the 25 child views below, and
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomForm subscriptionCreditAddress;

  @NonNull
  public final RelativeLayout subscriptionCreditBcaTerms;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView bcaTermsCard;

  @NonNull
  public final CheckBox subscriptionCreditBcaTermsCheck;

  @NonNull
  public final TextView bcaTermsTitle;

  @NonNull
  public final LinearLayout bigLoader;

  @NonNull
  public final CustomForm subscriptionCreditCity;

  @NonNull
  public final TextView conditionsTitle;

  @NonNull
  public final CustomProgressButton subscriptionCreditConfirm;

  /**
   * bind fills this field from the id coucou, not from an id that matches the field name. A change
   * to either name must be made in the layout and in bind together.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomForm subscriptionCreditDepartment;

  @NonNull
  public final CustomForm subscriptionCreditGender;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final HeaderConstraintLayout header;

  @NonNull
  public final CardView conditionsCard;

  @NonNull
  public final RelativeLayout subscriptionCreditLydiaDatasTerms;

  @NonNull
  public final CheckBox subscriptionCreditLydiaDatasTermsCheck;

  @NonNull
  public final TextView dataTermsText;

  @NonNull
  public final RelativeLayout subscriptionCreditLydiaTerms;

  @NonNull
  public final CheckBox subscriptionCreditLydiaTermsCheck;

  @NonNull
  public final ImageView partnerImage;

  @NonNull
  public final CustomForm postalCode;

  @NonNull
  public final TextView text;

  /**
   * Parameters follow the order in which bind looks views up, not the order of the field
   * declarations, and several names differ from the fields they fill (address goes to
   * subscriptionCreditAddress, confirmButton to subscriptionCreditConfirm). Many parameters share
   * a type: five CustomForm, four TextView, three CheckBox, three RelativeLayout and three
   * CardView. Two swapped arguments of one type still compile but bind the wrong views, so match
   * the call in bind by position.
   */
  public ActivityCreditSubscriptionBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull LinearLayout contentLayout, @NonNull Guideline guidelineEnd,
                                           @NonNull Guideline guidelineStart, @NonNull HeaderConstraintLayout header,
                                           @NonNull CustomForm address, @NonNull RelativeLayout bcaTermsLayout,
                                           @NonNull CardView bcaTermsCard, @NonNull CheckBox bcaTermsCheck,
                                           @NonNull TextView bcaTermsTitle, @NonNull LinearLayout bigLoader,
                                           @NonNull CardView cardView, @NonNull CustomForm city,
                                           @NonNull TextView conditionsTitle, @NonNull CustomProgressButton confirmButton,
                                           @NonNull CustomForm department, @NonNull CustomForm gender,
                                           @NonNull CardView conditionsCard,
                                           @NonNull RelativeLayout dataTermsLayout,
                                           @NonNull CheckBox dataTermsCheck,
                                           @NonNull TextView dataTermsText,
                                           @NonNull RelativeLayout termsLayout,
                                           @NonNull CheckBox termsCheck, @NonNull ImageView partnerImage,
                                           @NonNull CustomForm postalCode, @NonNull TextView text) {
    // Each argument goes into exactly one final field. The binding never replaces these references
    // after construction.
    this.rootView = rootView;
    this.subscriptionCreditAddress = address;
    this.subscriptionCreditBcaTerms = bcaTermsLayout;
    this.cardView = cardView;
    this.bcaTermsCard = bcaTermsCard;
    this.subscriptionCreditBcaTermsCheck = bcaTermsCheck;
    this.bcaTermsTitle = bcaTermsTitle;
    this.bigLoader = bigLoader;
    this.subscriptionCreditCity = city;
    this.conditionsTitle = conditionsTitle;
    this.subscriptionCreditConfirm = confirmButton;
    this.contentLayout = contentLayout;
    this.subscriptionCreditDepartment = department;
    this.subscriptionCreditGender = gender;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.header = header;
    this.conditionsCard = conditionsCard;
    this.subscriptionCreditLydiaDatasTerms = dataTermsLayout;
    this.subscriptionCreditLydiaDatasTermsCheck = dataTermsCheck;
    this.dataTermsText = dataTermsText;
    this.subscriptionCreditLydiaTerms = termsLayout;
    this.subscriptionCreditLydiaTermsCheck = termsCheck;
    this.partnerImage = partnerImage;
    this.postalCode = postalCode;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance the constructor received, so callers can pass it to setContentView
    // or add it to a parent.
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. LayoutInflater then has no parent to build layout
   * params from, so the root's layout_ attributes in the XML are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityCreditSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. LayoutInflater then still uses
    // the parent to build the root's layout params, and it returns the layout's own root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_credit_subscription, parent, false);
    // Attaches only on request. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_credit_subscription, a ConstraintLayout, whose
   * descendants carry all 25 ids. The method returns only when every lookup succeeds. Otherwise it
   * throws, and nothing is partially bound.
   */
  @NonNull
  public static ActivityCreditSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Each step stores the id it is about to look up in id before the lookup. When a break leaves
    // the labelled block, id therefore still holds the id that failed. For example, if the layout
    // has no guideline_start, the first three steps run, the break happens at that step, and the
    // message names guideline_start.
    missingId: {
      // The first lookup uses the id coucou, and its result becomes contentLayout.
      id = R.id.coucou;
      // ViewBindings.findChildViewById searches the children of rootView, so it does not match
      // rootView's own id. The generic return is inferred from the local variable's type, and a
      // view of another class under this id would fail with a ClassCastException here.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subscription_credit_address;
      CustomForm address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.subscription_credit_bca_terms;
      RelativeLayout bcaTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bcaTermsLayout == null) {
        break missingId;
      }

      id = R.id.subscription_credit_bca_terms_card;
      CardView bcaTermsCard = ViewBindings.findChildViewById(rootView, id);
      if (bcaTermsCard == null) {
        break missingId;
      }

      id = R.id.subscription_credit_bca_terms_check;
      CheckBox bcaTermsCheck = ViewBindings.findChildViewById(rootView, id);
      if (bcaTermsCheck == null) {
        break missingId;
      }

      id = R.id.subscription_credit_bca_terms_title;
      TextView bcaTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bcaTermsTitle == null) {
        break missingId;
      }

      id = R.id.subscription_credit_big_loader;
      LinearLayout bigLoader = ViewBindings.findChildViewById(rootView, id);
      if (bigLoader == null) {
        break missingId;
      }

      id = R.id.subscription_credit_card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.subscription_credit_city;
      CustomForm city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.subscription_credit_conditions_title;
      TextView conditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTitle == null) {
        break missingId;
      }

      id = R.id.subscription_credit_confirm;
      CustomProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.subscription_credit_department;
      CustomForm department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.subscription_credit_gender;
      CustomForm gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.subscription_credit_lydia_conditions_card;
      CardView conditionsCard = ViewBindings.findChildViewById(rootView, id);
      if (conditionsCard == null) {
        break missingId;
      }

      id = R.id.subscription_credit_lydia_datas_terms;
      RelativeLayout dataTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataTermsLayout == null) {
        break missingId;
      }

      id = R.id.subscription_credit_lydia_datas_terms_check;
      CheckBox dataTermsCheck = ViewBindings.findChildViewById(rootView, id);
      if (dataTermsCheck == null) {
        break missingId;
      }

      id = R.id.subscription_credit_lydia_datas_terms_text;
      TextView dataTermsText = ViewBindings.findChildViewById(rootView, id);
      if (dataTermsText == null) {
        break missingId;
      }

      id = R.id.subscription_credit_lydia_terms;
      RelativeLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.subscription_credit_lydia_terms_check;
      CheckBox termsCheck = ViewBindings.findChildViewById(rootView, id);
      if (termsCheck == null) {
        break missingId;
      }

      id = R.id.subscription_credit_partner_image;
      ImageView partnerImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerImage == null) {
        break missingId;
      }

      id = R.id.subscription_credit_postal_code;
      CustomForm postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views. The cast requires the root to be
      // a ConstraintLayout, matching the type of rootView and getRoot. Arguments are in
      // constructor order.
      return new ActivityCreditSubscriptionBinding((ConstraintLayout) rootView, contentLayout,
          guidelineEnd, guidelineStart, header, address, bcaTermsLayout, bcaTermsCard, bcaTermsCheck,
          bcaTermsTitle, bigLoader, cardView, city, conditionsTitle, confirmButton, department, gender,
          conditionsCard, dataTermsLayout, dataTermsCheck, dataTermsText, termsLayout, termsCheck,
          partnerImage, postalCode, text);
    }
    // Only the break path reaches this line. It turns the failing id into its full resource name
    // (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text NativeHelper.getString returns for this fixed index, followed by the
    // resource name. The exception type is NullPointerException, so callers that catch it see the
    // same type as for a null view.
    throw new NullPointerException(NativeHelper.getString(2081).concat(missingId));
  }
}
