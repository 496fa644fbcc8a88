/*
 * Gives typed access to the views of the activity_credit_choose_delivery layout, whose root is a
 * RelativeLayout. Every inflate call ends in bind, which looks up twenty-seven child views by id
 * in a fixed order. Two of them, amount_error_view and credit_choose_delivery_infos_layout_inside,
 * are wrapped in their own nested bindings, and the results go with the cast root to the
 * constructor. Every field is final and filled once, so a binding cannot be re-pointed at other
 * views. A child missing from the layout makes bind throw a NullPointerException whose message
 * carries that child's resource name.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.overlay.OverlayHoleView;
import com.jalbenex.feature.instantloan.impl.R;

import app.strings.NativeHelper;

/**
 * R.layout.activity_credit_choose_delivery
 */
public final class ActivityCreditChooseDeliveryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts rootView to RelativeLayout only after all children are
   * found, so binding a view of another class fails with ClassCastException at that last step.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Nested binding built by ViewAmountErrorBinding.bind from the view with id amount_error_view;
   * use its fields to reach that included layout's children.
   */
  @NonNull
  public final ViewAmountErrorBinding amountErrorView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ShimmerFrameLayout amountShimmer;

  @NonNull
  public final TextView creditChooseDeliveryAmount;

  @NonNull
  public final CardView creditChooseDeliveryAmountCard;

  @NonNull
  public final EditText creditChooseDeliveryAmountEdit;

  @NonNull
  public final ConstraintLayout creditChooseDeliveryAmountLayout;

  @NonNull
  public final CardView creditChooseDeliveryChecksCard;

  @NonNull
  public final TextView creditChooseDeliveryCompulsory;

  @NonNull
  public final CustomProgressButton creditChooseDeliveryConfirm;

  @NonNull
  public final LinearLayout creditChooseDeliveryExpressLayout;

  @NonNull
  public final AppCompatRadioButton creditChooseDeliveryExpressRadio;

  @NonNull
  public final FrameLayout creditChooseDeliveryInfosLayout;

  /**
   * Nested binding for credit_choose_delivery_infos_layout_inside, while
   * creditChooseDeliveryInfosLayout holds the plain FrameLayout with the outer id. The two are
   * looked up separately, both from rootView.
   */
  @NonNull
  public final ViewLoanFeesDetailsBinding creditChooseDeliveryInfosLayoutInside;

  @NonNull
  public final OverlayHoleView creditChooseDeliveryOverlay;

  @NonNull
  public final ProgressBar creditChooseDeliveryProgress;

  /**
   * A ConstraintLayout found by id below the root; it is a different view from rootLayout, the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout creditChooseDeliveryRoot;

  @NonNull
  public final LinearLayout creditChooseDeliveryStandardLayout;

  @NonNull
  public final AppCompatRadioButton creditChooseDeliveryStandardRadio;

  @NonNull
  public final TextView creditChooseMaturity;

  @NonNull
  public final CardView creditChooseMaturityCard;

  @NonNull
  public final ShimmerFrameLayout deliveryShimmer;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final LinearLayout maturityLayout;

  @NonNull
  public final ShimmerFrameLayout maturityShimmer;

  @NonNull
  public final FrameLayout paymentSourceContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Takes its arguments in the same order as the fields and stores them without checks. Only bind
   * verifies non-null, so code calling this directly must supply every view itself.
   */
  public ActivityCreditChooseDeliveryBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ViewAmountErrorBinding amountErrorView, @NonNull LinearLayout amountLayout,
      @NonNull ShimmerFrameLayout amountShimmer, @NonNull TextView creditChooseDeliveryAmount,
      @NonNull CardView creditChooseDeliveryAmountCard,
      @NonNull EditText creditChooseDeliveryAmountEdit,
      @NonNull ConstraintLayout creditChooseDeliveryAmountLayout,
      @NonNull CardView creditChooseDeliveryChecksCard,
      @NonNull TextView creditChooseDeliveryCompulsory,
      @NonNull CustomProgressButton creditChooseDeliveryConfirm,
      @NonNull LinearLayout creditChooseDeliveryExpressLayout,
      @NonNull AppCompatRadioButton creditChooseDeliveryExpressRadio,
      @NonNull FrameLayout creditChooseDeliveryInfosLayout,
      @NonNull ViewLoanFeesDetailsBinding creditChooseDeliveryInfosLayoutInside,
      @NonNull OverlayHoleView creditChooseDeliveryOverlay,
      @NonNull ProgressBar creditChooseDeliveryProgress,
      @NonNull ConstraintLayout creditChooseDeliveryRoot,
      @NonNull LinearLayout creditChooseDeliveryStandardLayout,
      @NonNull AppCompatRadioButton creditChooseDeliveryStandardRadio,
      @NonNull TextView creditChooseMaturity, @NonNull CardView creditChooseMaturityCard,
      @NonNull ShimmerFrameLayout deliveryShimmer, @NonNull TextView deliveryTitle,
      @NonNull LinearLayout maturityLayout, @NonNull ShimmerFrameLayout maturityShimmer,
      @NonNull FrameLayout paymentSourceContainer, @NonNull ScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.amountErrorView = amountErrorView;
    this.amountLayout = amountLayout;
    this.amountShimmer = amountShimmer;
    this.creditChooseDeliveryAmount = creditChooseDeliveryAmount;
    this.creditChooseDeliveryAmountCard = creditChooseDeliveryAmountCard;
    this.creditChooseDeliveryAmountEdit = creditChooseDeliveryAmountEdit;
    this.creditChooseDeliveryAmountLayout = creditChooseDeliveryAmountLayout;
    this.creditChooseDeliveryChecksCard = creditChooseDeliveryChecksCard;
    this.creditChooseDeliveryCompulsory = creditChooseDeliveryCompulsory;
    this.creditChooseDeliveryConfirm = creditChooseDeliveryConfirm;
    this.creditChooseDeliveryExpressLayout = creditChooseDeliveryExpressLayout;
    this.creditChooseDeliveryExpressRadio = creditChooseDeliveryExpressRadio;
    this.creditChooseDeliveryInfosLayout = creditChooseDeliveryInfosLayout;
    this.creditChooseDeliveryInfosLayoutInside = creditChooseDeliveryInfosLayoutInside;
    this.creditChooseDeliveryOverlay = creditChooseDeliveryOverlay;
    this.creditChooseDeliveryProgress = creditChooseDeliveryProgress;
    this.creditChooseDeliveryRoot = creditChooseDeliveryRoot;
    this.creditChooseDeliveryStandardLayout = creditChooseDeliveryStandardLayout;
    this.creditChooseDeliveryStandardRadio = creditChooseDeliveryStandardRadio;
    this.creditChooseMaturity = creditChooseMaturity;
    this.creditChooseMaturityCard = creditChooseMaturityCard;
    this.deliveryShimmer = deliveryShimmer;
    this.deliveryTitle = deliveryTitle;
    this.maturityLayout = maturityLayout;
    this.maturityShimmer = maturityShimmer;
    this.paymentSourceContainer = paymentSourceContainer;
    this.scrollView = scrollView;
  }

  /**
   * Declares RelativeLayout as the return type, narrowing ViewBinding's View, so callers get the
   * root's layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityCreditChooseDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditChooseDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true LayoutInflater returns parent instead of the new
    // root, and bind must start from the new root. parent is still given so the root gets matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_credit_choose_delivery, parent, false);
    // Attaching after inflation keeps a single path into bind. Passing attachToParent true with a
    // null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditChooseDeliveryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, the code below still knows
    // which lookup failed.
    int id;
    // Each step assigns id, searches below rootView with ViewBindings.findChildViewById, and
    // breaks out of the block on null. Control reaches the return inside the block only when all
    // twenty-seven lookups succeed, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.amount_error_view;
      View amountErrorView = ViewBindings.findChildViewById(rootView, id);
      if (amountErrorView == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before the later lookups,
      // so any failure inside ViewAmountErrorBinding.bind surfaces before the remaining ids are
      // checked.
      ViewAmountErrorBinding binding_amountErrorView = ViewAmountErrorBinding.bind(amountErrorView);

      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_shimmer;
      ShimmerFrameLayout amountShimmer = ViewBindings.findChildViewById(rootView, id);
      if (amountShimmer == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_amount;
      TextView creditChooseDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_amount_card;
      CardView creditChooseDeliveryAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryAmountCard == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_amount_edit;
      // The generic lookup is assigned to an EditText, so if the layout puts this id on a view of
      // another class, the assignment throws ClassCastException rather than returning null.
      EditText creditChooseDeliveryAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryAmountEdit == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_amount_layout;
      ConstraintLayout creditChooseDeliveryAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryAmountLayout == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_checks_card;
      CardView creditChooseDeliveryChecksCard = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryChecksCard == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_compulsory;
      TextView creditChooseDeliveryCompulsory = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryCompulsory == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_confirm;
      CustomProgressButton creditChooseDeliveryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryConfirm == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_express_layout;
      LinearLayout creditChooseDeliveryExpressLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryExpressLayout == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_express_radio;
      AppCompatRadioButton creditChooseDeliveryExpressRadio = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryExpressRadio == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_infos_layout;
      FrameLayout creditChooseDeliveryInfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryInfosLayout == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_infos_layout_inside;
      // The view found here is only a View; its children are reached through the
      // ViewLoanFeesDetailsBinding built from it on the next step.
      View creditChooseDeliveryInfosLayoutInside = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryInfosLayoutInside == null) {
        break missingId;
      }
      ViewLoanFeesDetailsBinding binding_creditChooseDeliveryInfosLayoutInside = ViewLoanFeesDetailsBinding.bind(creditChooseDeliveryInfosLayoutInside);

      id = R.id.credit_choose_delivery_overlay;
      OverlayHoleView creditChooseDeliveryOverlay = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryOverlay == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_progress;
      ProgressBar creditChooseDeliveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryProgress == null) {
        break missingId;
      }

      // The lookup searches the children of rootView, so this id must belong to a descendant; it
      // cannot match the RelativeLayout root itself.
      id = R.id.credit_choose_delivery_root;
      ConstraintLayout creditChooseDeliveryRoot = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryRoot == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_standard_layout;
      LinearLayout creditChooseDeliveryStandardLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryStandardLayout == null) {
        break missingId;
      }

      id = R.id.credit_choose_delivery_standard_radio;
      AppCompatRadioButton creditChooseDeliveryStandardRadio = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseDeliveryStandardRadio == null) {
        break missingId;
      }

      id = R.id.credit_choose_maturity;
      TextView creditChooseMaturity = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseMaturity == null) {
        break missingId;
      }

      id = R.id.credit_choose_maturity_card;
      CardView creditChooseMaturityCard = ViewBindings.findChildViewById(rootView, id);
      if (creditChooseMaturityCard == null) {
        break missingId;
      }

      id = R.id.delivery_shimmer;
      ShimmerFrameLayout deliveryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryShimmer == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.maturity_layout;
      LinearLayout maturityLayout = ViewBindings.findChildViewById(rootView, id);
      if (maturityLayout == null) {
        break missingId;
      }

      id = R.id.maturity_shimmer;
      ShimmerFrameLayout maturityShimmer = ViewBindings.findChildViewById(rootView, id);
      if (maturityShimmer == null) {
        break missingId;
      }

      id = R.id.payment_source_container;
      FrameLayout paymentSourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type (LinearLayout, TextView, CardView, ShimmerFrameLayout), so a swap would still compile
      // and would bind the wrong views.
      return new ActivityCreditChooseDeliveryBinding((RelativeLayout) rootView,
          binding_amountErrorView, amountLayout, amountShimmer, creditChooseDeliveryAmount,
          creditChooseDeliveryAmountCard, creditChooseDeliveryAmountEdit,
          creditChooseDeliveryAmountLayout, creditChooseDeliveryChecksCard,
          creditChooseDeliveryCompulsory, creditChooseDeliveryConfirm,
          creditChooseDeliveryExpressLayout, creditChooseDeliveryExpressRadio,
          creditChooseDeliveryInfosLayout, binding_creditChooseDeliveryInfosLayoutInside,
          creditChooseDeliveryOverlay, creditChooseDeliveryProgress, creditChooseDeliveryRoot,
          creditChooseDeliveryStandardLayout, creditChooseDeliveryStandardRadio,
          creditChooseMaturity, creditChooseMaturityCard, deliveryShimmer, deliveryTitle,
          maturityLayout, maturityShimmer, paymentSourceContainer, scrollView);
    }
    // Example: if the layout lacks delivery_title, lookups through delivery_shimmer succeed, then
    // id is set to R.id.delivery_title and the null breaks out. getResourceName then yields a name
    // ending in id/delivery_title, which is appended to the NativeHelper string.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from NativeHelper.getString with a fixed index. The failure is
    // thrown, not returned, so callers never receive a partially filled binding.
    throw new NullPointerException(NativeHelper.getString(21893).concat(missingId));
  }
}
