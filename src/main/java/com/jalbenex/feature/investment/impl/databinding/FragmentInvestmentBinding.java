/*
 * Binds the investment screen layout, whose root is a HeaderConstraintLayout. inflate builds the
 * view from R.layout.fragment_investment and passes it to bind, which looks up twelve children by
 * id in order. Two of them, pending_registration and time_range, are wrapped in their own
 * InvestPendingRegistrationBinding and InvestTimeRangeLayoutBinding. Fields expose the texts,
 * image, layouts, tab pager and both nested bindings, and headerLayout and rootView hold the same
 * object. The first missing id ends bind with a NullPointerException naming it.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.tablayout.LydiaTabPagerLayout;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class FragmentInvestmentBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout disabledContent;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final TextView investPortfolioCloseAccount;

  @NonNull
  public final TextView investPortfolioCreationDate;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * This is not a separate child: bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final HeaderConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Built by InvestPendingRegistrationBinding.bind on the pending_registration view, so that
   * binding is created during this class's bind.
   */
  @NonNull
  public final InvestPendingRegistrationBinding pendingRegistrationBinding;

  @NonNull
  public final LydiaTabPagerLayout tabPagerLayout;

  @NonNull
  public final InvestTimeRangeLayoutBinding timeRangeBinding;

  @NonNull
  public final FrameLayout timeRangeFrameLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The root appears twice, as rootView and as headerLayout. Parameter names differ from field
   * names: for example, descriptionText fills description and closeAccountText fills
   * investPortfolioCloseAccount.
   */
  public FragmentInvestmentBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout disabledContentLayout,
      @NonNull ImageView illustrationImage, @NonNull TextView closeAccountText,
      @NonNull TextView creationDateText, @NonNull LinearLayout footerLayout,
      @NonNull HeaderConstraintLayout headerLayout, @NonNull ConstraintLayout mainContentLayout,
      @NonNull InvestPendingRegistrationBinding pendingRegistrationBinding,
      @NonNull LydiaTabPagerLayout tabPagerLayout,
      @NonNull InvestTimeRangeLayoutBinding timeRangeBinding,
      @NonNull FrameLayout timeRangeFrameLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.description = descriptionText;
    this.disabledContent = disabledContentLayout;
    this.illustrationImage = illustrationImage;
    this.investPortfolioCloseAccount = closeAccountText;
    this.investPortfolioCreationDate = creationDateText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.mainContent = mainContentLayout;
    this.pendingRegistrationBinding = pendingRegistrationBinding;
    this.tabPagerLayout = tabPagerLayout;
    this.timeRangeBinding = timeRangeBinding;
    this.timeRangeFrameLayout = timeRangeFrameLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_investment and returns its binding. When attachToParent is true, parent is
   * used to add the view, so it must then be non-null.
   */
  @NonNull
  public static FragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the new view rather than parent is returned and
    // bound. parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookup order sets which id is reported. For example, with both invest_portfolio_footer and
    // title missing, id stays at invest_portfolio_footer after the break.
    missingId: {
      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.disabled_content;
      ConstraintLayout disabledContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (disabledContentLayout == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.invest_portfolio_close_account;
      TextView closeAccountText = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountText == null) {
        break missingId;
      }

      id = R.id.invest_portfolio_creation_date;
      TextView creationDateText = ViewBindings.findChildViewById(rootView, id);
      if (creationDateText == null) {
        break missingId;
      }

      id = R.id.invest_portfolio_footer;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The header is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException on another root type, after the six earlier lookups and before the
      // remaining ones.
      HeaderConstraintLayout headerLayout = (HeaderConstraintLayout) rootView;

      id = R.id.main_content;
      ConstraintLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // Only the included layout's own root view is checked here; it is then handed to the nested
      // bind on the next step.
      id = R.id.pending_registration;
      View pendingRegistration = ViewBindings.findChildViewById(rootView, id);
      if (pendingRegistration == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method directly and skips the
      // missingId message below.
      InvestPendingRegistrationBinding pendingRegistrationBinding = InvestPendingRegistrationBinding.bind(pendingRegistration);

      id = R.id.tab_pager_layout;
      LydiaTabPagerLayout tabPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabPagerLayout == null) {
        break missingId;
      }

      // Same pattern as pending_registration: find the included view, then bind it with
      // InvestTimeRangeLayoutBinding.
      id = R.id.time_range;
      View timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }
      InvestTimeRangeLayoutBinding timeRangeBinding = InvestTimeRangeLayoutBinding.bind(timeRange);

      id = R.id.time_range_frame_layout;
      FrameLayout timeRangeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeFrameLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // headerLayout is passed both as rootView and as headerLayout, so getRoot and the
      // headerLayout field return the same view.
      return new FragmentInvestmentBinding(headerLayout, descriptionText,
          disabledContentLayout, illustrationImage, closeAccountText, creationDateText,
          footerLayout, headerLayout, mainContentLayout, pendingRegistrationBinding,
          tabPagerLayout, timeRangeBinding, timeRangeFrameLayout, titleText);
    }
    // Resolves the failed numeric id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is NativeHelper.getString(12596) plus that name.
    throw new NullPointerException(NativeHelper.getString(12596).concat(missingId));
  }
}
