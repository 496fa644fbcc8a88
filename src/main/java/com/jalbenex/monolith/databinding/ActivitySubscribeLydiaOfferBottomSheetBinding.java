/*
 * Binds the views of a bottom-sheet layout to typed public fields. bind searches below a given
 * NestedScrollView root for nineteen child views in a fixed order and passes them, with the root,
 * to the constructor, which only stores them. If any lookup comes back null, bind throws with the
 * resource name of the first missing view. The class has no inflate method, so the caller must
 * inflate the layout itself and hand its root to bind. All fields are final, so a binding keeps
 * referring to the view tree it was built from.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.form.SwitchRadioView;
import com.jalbenex.core.platform.view.misc.TipsView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivitySubscribeLydiaOfferBottomSheetBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind stores the same object here and in
   * scrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SwitchRadioView annuallySwitch;

  @NonNull
  public final TextView cgu;

  @NonNull
  public final TextView checkPromoCode;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TipsView infoCallout;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final FrameLayout promoCodeCell;

  @NonNull
  public final TextView promoCodeCgu;

  @NonNull
  public final LinearLayout promoCodeContainer;

  @NonNull
  public final EditText promoCodeEdit;

  @NonNull
  public final ProgressBar promoCodeLoader;

  @NonNull
  public final TipsView refundTips;

  /**
   * Same reference as rootView. bind casts the root itself instead of searching for a child, so
   * both fields point to one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout studentCell;

  /**
   * Declared only as View, so bind accepts any view type under this id, and callers must cast to
   * reach widget-specific methods.
   */
  @NonNull
  public final View studentCellDivider;

  @NonNull
  public final TextView studentCellSubtitle;

  @NonNull
  public final LinearLayout studentContainer;

  @NonNull
  public final Switch studentSwitch;

  @NonNull
  public final CustomProgressButton subscribeButton;

  public ActivitySubscribeLydiaOfferBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchRadioView annuallySwitch, @NonNull TextView cgu,
      @NonNull TextView checkPromoCode, @NonNull LinearLayout container,
      @NonNull FrameLayout fragmentContainer, @NonNull TipsView infoCallout,
      @NonNull TextView promoCode, @NonNull FrameLayout promoCodeCell,
      @NonNull TextView promoCodeCgu, @NonNull LinearLayout promoCodeContainer,
      @NonNull EditText promoCodeEdit, @NonNull ProgressBar promoCodeLoader,
      @NonNull TipsView refundTips, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout studentCell, @NonNull View studentCellDivider,
      @NonNull TextView studentCellSubtitle, @NonNull LinearLayout studentContainer,
      @NonNull Switch studentSwitch, @NonNull CustomProgressButton subscribeButton) {
    this.rootView = rootView;
    this.annuallySwitch = annuallySwitch;
    this.cgu = cgu;
    this.checkPromoCode = checkPromoCode;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.infoCallout = infoCallout;
    this.promoCode = promoCode;
    this.promoCodeCell = promoCodeCell;
    this.promoCodeCgu = promoCodeCgu;
    this.promoCodeContainer = promoCodeContainer;
    this.promoCodeEdit = promoCodeEdit;
    this.promoCodeLoader = promoCodeLoader;
    this.refundTips = refundTips;
    this.scrollView = scrollView;
    this.studentCell = studentCell;
    this.studentCellDivider = studentCellDivider;
    this.studentCellSubtitle = studentCellSubtitle;
    this.studentContainer = studentContainer;
    this.studentSwitch = studentSwitch;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows ViewBinding's View return type to NestedScrollView, so callers need no cast.
    return rootView;
  }

  /**
   * Fails fast: if any required child is absent it throws instead of returning a partial binding.
   * The root must be a NestedScrollView, or a cast below throws ClassCastException.
   */
  @NonNull
  public static ActivitySubscribeLydiaOfferBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block straight to the throw after it. The
    // only normal exit is the return at its end.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed. For
      // example, if cgu is absent, the annually_switch lookup succeeds, the break happens with id
      // equal to R.ViewIds.cgu, and the thrown message ends with cgu's resource name. Later views
      // are never looked up, so only the first missing one is reported.
      id = R.ViewIds.annually_switch;
      // The generic lookup casts to the declared type on assignment, so a view under this id that
      // is not a SwitchRadioView throws ClassCastException rather than taking the null path.
      SwitchRadioView annuallySwitch = ViewBindings.findChildViewById(rootView, id);
      if (annuallySwitch == null) {
        break missingId;
      }

      id = R.ViewIds.cgu;
      TextView cgu = ViewBindings.findChildViewById(rootView, id);
      if (cgu == null) {
        break missingId;
      }

      id = R.ViewIds.check_promo_code;
      TextView checkPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (checkPromoCode == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.ViewIds.info_callout;
      TipsView infoCallout = ViewBindings.findChildViewById(rootView, id);
      if (infoCallout == null) {
        break missingId;
      }

      id = R.ViewIds.promo_code;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.ViewIds.promo_code_cell;
      FrameLayout promoCodeCell = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeCell == null) {
        break missingId;
      }

      id = R.ViewIds.promo_code_cgu;
      TextView promoCodeCgu = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeCgu == null) {
        break missingId;
      }

      id = R.ViewIds.promo_code_container;
      LinearLayout promoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.promo_code_edit;
      EditText promoCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEdit == null) {
        break missingId;
      }

      id = R.ViewIds.promo_code_loader;
      ProgressBar promoCodeLoader = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLoader == null) {
        break missingId;
      }

      id = R.ViewIds.refund_tips;
      TipsView refundTips = ViewBindings.findChildViewById(rootView, id);
      if (refundTips == null) {
        break missingId;
      }

      // The scroll view is the root itself, not a child, so it needs no null check. This cast runs
      // before the student lookups, so a root of another type throws ClassCastException here even
      // if the remaining views exist.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.ViewIds.student_cell;
      RelativeLayout studentCell = ViewBindings.findChildViewById(rootView, id);
      if (studentCell == null) {
        break missingId;
      }

      id = R.ViewIds.student_cell_divider;
      View studentCellDivider = ViewBindings.findChildViewById(rootView, id);
      if (studentCellDivider == null) {
        break missingId;
      }

      id = R.ViewIds.student_cell_subtitle;
      TextView studentCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (studentCellSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.student_container;
      LinearLayout studentContainer = ViewBindings.findChildViewById(rootView, id);
      if (studentContainer == null) {
        break missingId;
      }

      id = R.ViewIds.student_switch;
      Switch studentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (studentSwitch == null) {
        break missingId;
      }

      id = R.ViewIds.subscribe_button;
      CustomProgressButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is cast again here, which is
      // why rootView and scrollView hold the same reference.
      return new ActivitySubscribeLydiaOfferBottomSheetBinding((NestedScrollView) rootView,
          annuallySwitch, cgu, checkPromoCode, container, fragmentContainer, infoCallout, promoCode,
          promoCodeCell, promoCodeCgu, promoCodeContainer, promoCodeEdit, promoCodeLoader,
          refundTips, scrollView, studentCell, studentCellDivider, studentCellSubtitle,
          studentContainer, studentSwitch, subscribeButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper returns for index 11148 with the missing view's name
    // appended. It is thrown as an unchecked NullPointerException, so callers need no throws
    // clause.
    throw new NullPointerException(NativeHelper.getString(11148).concat(missingId));
  }
}
