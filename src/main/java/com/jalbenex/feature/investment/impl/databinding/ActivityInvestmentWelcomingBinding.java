/*
 * Binds the activity_investment_welcoming layout: a progress bar, a ViewPager2, a content
 * ConstraintLayout and two included layouts that get their own bindings. bind looks up each id in
 * order. For powered_by and prev_next_container it finds the include's root and passes it to
 * InvestPoweredByLayoutBinding.bind and PrevNextButtonsBinding.bind, so callers reach the included
 * views through those nested bindings. The first id not found ends binding with a
 * NullPointerException that names it.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbenex.core.platform.view.progress.MultiProgressBar;
import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.monolith.databinding.PrevNextButtonsBinding;

import app.strings.NativeHelper;

public final class ActivityInvestmentWelcomingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MultiProgressBar progressBar;

  @NonNull
  public final ViewPager2 investmentViewPager;

  @NonNull
  public final ConstraintLayout investmentWelcomingContent;

  /**
   * Nested binding built from the view found under powered_by; the included views are reached
   * through it.
   */
  @NonNull
  public final InvestPoweredByLayoutBinding poweredBy;

  /**
   * Nested binding built from the view found under prev_next_container.
   */
  @NonNull
  public final PrevNextButtonsBinding prevNextButtons;

  /**
   * The parameters viewPager and welcomingContent are stored in investmentViewPager and
   * investmentWelcomingContent.
   */
  public ActivityInvestmentWelcomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiProgressBar progressBar, @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout welcomingContent, @NonNull InvestPoweredByLayoutBinding poweredBy,
      @NonNull PrevNextButtonsBinding prevNextButtons) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.investmentViewPager = viewPager;
    this.investmentWelcomingContent = welcomingContent;
    this.poweredBy = poweredBy;
    this.prevNextButtons = prevNextButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestmentWelcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestmentWelcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_investment_welcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestmentWelcomingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.investment_progress;
      MultiProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.investment_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.investment_welcoming_content;
      ConstraintLayout welcomingContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomingContent == null) {
        break missingId;
      }

      id = R.id.powered_by;
      // Looked up as a plain View because only the nested binding needs its concrete type. Any
      // exception thrown by the nested bind propagates out of this method unchanged and does not
      // get this block's missing-id message.
      View poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If this include is incomplete, its error
      // surfaces even when prev_next_container is also missing.
      InvestPoweredByLayoutBinding binding_poweredBy = InvestPoweredByLayoutBinding.bind(poweredBy);

      id = R.id.prev_next_container;
      View prevNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (prevNextButtons == null) {
        break missingId;
      }
      PrevNextButtonsBinding binding_prevNextButtons = PrevNextButtonsBinding.bind(prevNextButtons);

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityInvestmentWelcomingBinding((ConstraintLayout) rootView, progressBar,
          viewPager, welcomingContent, binding_poweredBy, binding_prevNextButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper.decode returns for 23217, with the missing resource
    // name appended.
    throw new NullPointerException(NativeHelper.decode(23217).concat(missingId));
  }
}
