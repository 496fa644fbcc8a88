/*
 * Holds direct references to the views of the invest_detail_component layout. These are a left tab
 * with a background, container, title, price and one performance view, and a right tab with a
 * background, container, title and two performance views. There are also two parenthesis labels, a
 * content container and a tab RecyclerView. inflate adds the layout's views straight into the
 * caller's parent and passes that parent to bind, so the parent itself becomes the root. bind
 * resolves each child id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.performance.InvestmentPerformanceView;

import app.strings.NativeHelper;

public final class InvestDetailComponentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View leftTabBackground;

  @NonNull
  public final ConstraintLayout leftTabContainer;

  @NonNull
  public final InvestmentPerformanceView leftTabPerformance;

  @NonNull
  public final TextView leftTabPrice;

  @NonNull
  public final TextView leftTabTitle;

  @NonNull
  public final TextView parenthesisLeft;

  @NonNull
  public final TextView parenthesisRight;

  @NonNull
  public final View rightTabBackground;

  @NonNull
  public final ConstraintLayout rightTabContainer;

  @NonNull
  public final InvestmentPerformanceView rightTabPerfsFiat;

  @NonNull
  public final InvestmentPerformanceView rightTabPerfsPercent;

  @NonNull
  public final TextView rightTabTitle;

  @NonNull
  public final RecyclerView tabRecycler;

  public InvestDetailComponentBinding(@NonNull View rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull View leftTabBackground,
      @NonNull ConstraintLayout leftTabContainer,
      @NonNull InvestmentPerformanceView leftTabPerformance, @NonNull TextView leftTabPrice,
      @NonNull TextView leftTabTitle, @NonNull TextView parenthesisLeft,
      @NonNull TextView parenthesisRight, @NonNull View rightTabBackground,
      @NonNull ConstraintLayout rightTabContainer,
      @NonNull InvestmentPerformanceView rightTabPerfsFiat,
      @NonNull InvestmentPerformanceView rightTabPerfsPercent, @NonNull TextView rightTabTitle,
      @NonNull RecyclerView tabRecycler) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.leftTabBackground = leftTabBackground;
    this.leftTabContainer = leftTabContainer;
    this.leftTabPerformance = leftTabPerformance;
    this.leftTabPrice = leftTabPrice;
    this.leftTabTitle = leftTabTitle;
    this.parenthesisLeft = parenthesisLeft;
    this.parenthesisRight = parenthesisRight;
    this.rightTabBackground = rightTabBackground;
    this.rightTabContainer = rightTabContainer;
    this.rightTabPerfsFiat = rightTabPerfsFiat;
    this.rightTabPerfsPercent = rightTabPerfsPercent;
    this.rightTabTitle = rightTabTitle;
    this.tabRecycler = tabRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind. When the binding came from inflate, this is the caller's
    // parent ViewGroup, not a view created by the inflater.
    return rootView;
  }

  @NonNull
  public static InvestDetailComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each step assigns id before its lookup, so on a break the variable already names the view
    // that failed. For example, if content_container is found but left_tab_background is not, id
    // equals R.id.left_tab_background when control reaches the error path, and the later ids are
    // never looked up.
    missingId: {
      id = R.id.content_container;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type on assignment, so a view with this id but of another class fails with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.left_tab_background;
      View leftTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftTabBackground == null) {
        break missingId;
      }

      id = R.id.left_tab_container;
      ConstraintLayout leftTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftTabContainer == null) {
        break missingId;
      }

      id = R.id.left_tab_performance;
      InvestmentPerformanceView leftTabPerformance = ViewBindings.findChildViewById(rootView, id);
      if (leftTabPerformance == null) {
        break missingId;
      }

      id = R.id.left_tab_price;
      TextView leftTabPrice = ViewBindings.findChildViewById(rootView, id);
      if (leftTabPrice == null) {
        break missingId;
      }

      id = R.id.left_tab_title;
      TextView leftTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTabTitle == null) {
        break missingId;
      }

      id = R.id.parenthesis_left;
      TextView parenthesisLeft = ViewBindings.findChildViewById(rootView, id);
      if (parenthesisLeft == null) {
        break missingId;
      }

      id = R.id.parenthesis_right;
      TextView parenthesisRight = ViewBindings.findChildViewById(rootView, id);
      if (parenthesisRight == null) {
        break missingId;
      }

      id = R.id.right_tab_background;
      View rightTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightTabBackground == null) {
        break missingId;
      }

      id = R.id.right_tab_container;
      ConstraintLayout rightTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightTabContainer == null) {
        break missingId;
      }

      id = R.id.right_tab_perfs_fiat;
      InvestmentPerformanceView rightTabPerfsFiat = ViewBindings.findChildViewById(rootView, id);
      if (rightTabPerfsFiat == null) {
        break missingId;
      }

      id = R.id.right_tab_perfs_percent;
      InvestmentPerformanceView rightTabPerfsPercent = ViewBindings.findChildViewById(rootView, id);
      if (rightTabPerfsPercent == null) {
        break missingId;
      }

      id = R.id.right_tab_title;
      TextView rightTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTabTitle == null) {
        break missingId;
      }

      id = R.id.tab_recycler;
      RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      return new InvestDetailComponentBinding(rootView, contentContainer, leftTabBackground,
          leftTabContainer, leftTabPerformance, leftTabPrice, leftTabTitle, parenthesisLeft,
          parenthesisRight, rightTabBackground, rightTabContainer, rightTabPerfsFiat,
          rightTabPerfsPercent, rightTabTitle, tabRecycler);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25594).concat(missingId));
  }

  @NonNull
  public static InvestDetailComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here, with an exception
    // naming the argument, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. That is
    // why the result is ignored and bind receives parent instead.
    inflater.inflate(R.layout.invest_detail_component, parent);
    return bind(parent);
  }
}
