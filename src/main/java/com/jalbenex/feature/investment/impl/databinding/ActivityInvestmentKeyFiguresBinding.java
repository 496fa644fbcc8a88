/*
 * Binds the activity_investment_key_figures layout: a chart, description and header texts, a
 * details RecyclerView and a filter button, each found by id below the root. inflate creates the
 * tree and passes its root to bind. bind fills five fields by lookup and fills both rootView and
 * keyFiguresLayout from the cast root, so those two fields always hold the same
 * HeaderConstraintLayout. A missing child ends in a NullPointerException naming its resource.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.details.HeaderChartKeyFigures;

import app.strings.NativeHelper;

public final class ActivityInvestmentKeyFiguresBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final HeaderChartKeyFigures chart;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final MaterialButton filterButton;

  /**
   * bind passes the cast root for this field as well, so it is the same object as rootView.
   */
  @NonNull
  public final HeaderConstraintLayout keyFiguresLayout;

  public ActivityInvestmentKeyFiguresBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull HeaderChartKeyFigures chart, @NonNull TextView description,
      @NonNull TextView header, @NonNull RecyclerView detailsRecyclerView,
      @NonNull MaterialButton filterButton, @NonNull HeaderConstraintLayout keyFiguresLayout) {
    this.rootView = rootView;
    this.chart = chart;
    this.description = description;
    this.header = header;
    this.detailsRecyclerView = detailsRecyclerView;
    this.filterButton = filterButton;
    this.keyFiguresLayout = keyFiguresLayout;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestmentKeyFiguresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestmentKeyFiguresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_investment_key_figures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestmentKeyFiguresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Field names differ from the ids: chart comes from kf_chart_container, description from
    // kf_details_desc, header from kf_details_header and detailsRecyclerView from
    // kf_details_recycler_view.
    missingId: {
      id = R.id.kf_chart_container;
      HeaderChartKeyFigures chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.kf_details_desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.kf_details_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.kf_details_recycler_view;
      RecyclerView detailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.kf_filter_button;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      // No lookup here: the root is cast a second time, so keyFiguresLayout and rootView refer to
      // one view. A root of another type throws ClassCastException.
      HeaderConstraintLayout rootView2 = (HeaderConstraintLayout) rootView;

      return new ActivityInvestmentKeyFiguresBinding((HeaderConstraintLayout) rootView, chart,
          description, header, detailsRecyclerView, filterButton, rootView2);
    }
    // Runs only after a break, with id holding the first id in the order above whose lookup
    // returned null. For example, if chart and description were found but the header was not, id
    // is kf_details_header.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper.decode returns for 14183, followed by the missing
    // resource name.
    throw new NullPointerException(NativeHelper.decode(14183).concat(missingId));
  }
}
