/*
 * Binds the activity_trading_gift_stock_init layout: an included after-scratch image layout, title
 * and description texts, a Lottie animation view, a CustomProgressButton as the primary action and
 * a TextView as the secondary action. inflate creates the tree and hands its root to bind. bind
 * looks up six ids in order, wraps the after_scratch_view include in its own binding, and builds
 * the instance only when every view is present. The root must be a HeaderConstraintLayout. The
 * first missing id ends binding with a NullPointerException naming its resource.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ActivityTradingGiftStockInitBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * Nested binding for the include; the views inside it are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final InvestmentIncludeImageAfterScratchBinding afterScratchView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * The primary action is a CustomProgressButton while the secondary one is a plain TextView, so
   * only primaryCta offers that button class's methods.
   */
  @NonNull
  public final CustomProgressButton primaryCta;

  @NonNull
  public final TextView secondaryCta;

  @NonNull
  public final TextView title;

  public ActivityTradingGiftStockInitBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull InvestmentIncludeImageAfterScratchBinding afterScratchView,
      @NonNull TextView description, @NonNull LottieAnimationView lottie,
      @NonNull CustomProgressButton primaryCta, @NonNull TextView secondaryCta,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.afterScratchView = afterScratchView;
    this.description = description;
    this.lottie = lottie;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
    this.title = title;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingGiftStockInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingGiftStockInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trading_gift_stock_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradingGiftStockInitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The include is checked first, so its nested bind runs before any other lookup. An
      // exception from InvestmentIncludeImageAfterScratchBinding.bind propagates unchanged and is
      // not turned into this method's missing-id message.
      id = R.id.after_scratch_view;
      View afterScratchView = ViewBindings.findChildViewById(rootView, id);
      if (afterScratchView == null) {
        break missingId;
      }
      InvestmentIncludeImageAfterScratchBinding binding_afterScratchView = InvestmentIncludeImageAfterScratchBinding.bind(afterScratchView);

      // The remaining checks follow one pattern. For example, a layout lacking only secondary_cta
      // fails with that resource's name after description, lottie and primary_cta have been found.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.primary_cta;
      CustomProgressButton primaryCta = ViewBindings.findChildViewById(rootView, id);
      if (primaryCta == null) {
        break missingId;
      }

      id = R.id.secondary_cta;
      TextView secondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a HeaderConstraintLayout.
      return new ActivityTradingGiftStockInitBinding((HeaderConstraintLayout) rootView,
          binding_afterScratchView, description, lottie, primaryCta, secondaryCta, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper.decode returns for 8331, followed by the missing
    // resource name.
    throw new NullPointerException(NativeHelper.decode(8331).concat(missingId));
  }
}
