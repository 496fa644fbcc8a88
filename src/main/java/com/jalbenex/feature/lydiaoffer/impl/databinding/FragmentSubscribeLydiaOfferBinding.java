/*
 * Holds typed references to the views of the subscription form fragment, whose root is a
 * NestedScrollView, so callers read fields instead of looking views up by id. inflate builds the
 * layout and passes its root to bind. bind resolves eighteen children by id in constructor order
 * and builds the binding only when every one is present; otherwise it throws, naming the first
 * absent id.
 */
package com.jalbenex.feature.lydiaoffer.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.form.SwitchRadioView;
import com.jalbenex.core.platform.view.misc.TipsView;
import com.jalbenex.feature.lydiaoffer.impl.R;
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout;

import app.strings.NativeHelper;

public final class FragmentSubscribeLydiaOfferBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Some field names differ from their ids; cguLabel, for example, is bound from the id cgu, so
   * search the layout by id, not by field name.
   */
  @NonNull
  public final TextView cguLabel;

  @NonNull
  public final TextView checkPromoCode;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TipsView infoCallout;

  @NonNull
  public final PaymentSourceLayout paymentSource;

  @NonNull
  public final TextView paymentSourceTitle;

  @NonNull
  public final SwitchRadioView periodSwitch;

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
   * When built by bind, scrollView and rootView are the same object, because both come from
   * casting the one root view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout studentCell;

  @NonNull
  public final TextView studentCellSubtitle;

  @NonNull
  public final LinearLayout studentContainer;

  @NonNull
  public final CustomProgressButton subscribeButton;

  /**
   * The constructor stores its arguments as given and checks nothing; bind is the path that
   * ensures they all came from one inflated layout.
   */
  public FragmentSubscribeLydiaOfferBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cguLabel, @NonNull TextView checkPromoCode,
      @NonNull LinearLayout container, @NonNull TipsView infoCallout,
      @NonNull PaymentSourceLayout paymentSource, @NonNull TextView paymentSourceTitle,
      @NonNull SwitchRadioView periodSwitch, @NonNull TextView promoCode,
      @NonNull FrameLayout promoCodeCell, @NonNull TextView promoCodeCgu,
      @NonNull LinearLayout promoCodeContainer, @NonNull EditText promoCodeEdit,
      @NonNull ProgressBar promoCodeLoader, @NonNull TipsView refundTips,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout studentCell,
      @NonNull TextView studentCellSubtitle, @NonNull LinearLayout studentContainer,
      @NonNull CustomProgressButton subscribeButton) {
    this.rootView = rootView;
    this.cguLabel = cguLabel;
    this.checkPromoCode = checkPromoCode;
    this.container = container;
    this.infoCallout = infoCallout;
    this.paymentSource = paymentSource;
    this.paymentSourceTitle = paymentSourceTitle;
    this.periodSwitch = periodSwitch;
    this.promoCode = promoCode;
    this.promoCodeCell = promoCodeCell;
    this.promoCodeCgu = promoCodeCgu;
    this.promoCodeContainer = promoCodeContainer;
    this.promoCodeEdit = promoCodeEdit;
    this.promoCodeLoader = promoCodeLoader;
    this.refundTips = refundTips;
    this.scrollView = scrollView;
    this.studentCell = studentCell;
    this.studentCellSubtitle = studentCellSubtitle;
    this.studentContainer = studentContainer;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument inflate exists here. The root is inflated detached and then added with
   * addView, so the return value is the fragment root, not the parent, and attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentSubscribeLydiaOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscribe_lydia_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeLydiaOfferBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Each lookup sets id before searching, so when break leaves the block, id names the view that
    // failed. For example, if promo_code_edit and subscribe_button are both missing, the break
    // happens at promo_code_edit, later lookups never run, and only promo_code_edit appears in the
    // message.
    missingId: {
      id = R.ViewIds.cgu;
      TextView cguLabel = ViewBindings.findChildViewById(rootView, id);
      if (cguLabel == null) {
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

      id = R.ViewIds.info_callout;
      TipsView infoCallout = ViewBindings.findChildViewById(rootView, id);
      if (infoCallout == null) {
        break missingId;
      }

      id = R.ViewIds.payment_source;
      PaymentSourceLayout paymentSource = ViewBindings.findChildViewById(rootView, id);
      if (paymentSource == null) {
        break missingId;
      }

      id = R.ViewIds.payment_source_title;
      TextView paymentSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceTitle == null) {
        break missingId;
      }

      id = R.ViewIds.period_switch;
      SwitchRadioView periodSwitch = ViewBindings.findChildViewById(rootView, id);
      if (periodSwitch == null) {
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

      // promoCodeEdit is an EditText, while promoCode, looked up earlier, is a TextView; both must
      // be present for the binding to be built.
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

      // scrollView needs no lookup and leaves id unchanged, so the missing-view report can never
      // name it. If the root is not a NestedScrollView, this cast throws ClassCastException before
      // the student and button lookups are reached.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.ViewIds.student_cell;
      RelativeLayout studentCell = ViewBindings.findChildViewById(rootView, id);
      if (studentCell == null) {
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

      id = R.ViewIds.subscribe_button;
      CustomProgressButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // rootView is cast again here, so the same object is passed as both the root and the
      // scrollView argument.
      return new FragmentSubscribeLydiaOfferBinding((NestedScrollView) rootView, cguLabel,
          checkPromoCode, container, infoCallout, paymentSource, paymentSourceTitle, periodSwitch,
          promoCode, promoCodeCell, promoCodeCgu, promoCodeContainer, promoCodeEdit, promoCodeLoader,
          refundTips, scrollView, studentCell, studentCellSubtitle, studentContainer,
          subscribeButton);
    }
    // getResourceName turns the failing id into its package:type/entry name, which is appended to
    // a fixed message fetched by key from NativeHelper. The result is thrown as a
    // NullPointerException rather than being returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(11557).concat(missingId));
  }
}
