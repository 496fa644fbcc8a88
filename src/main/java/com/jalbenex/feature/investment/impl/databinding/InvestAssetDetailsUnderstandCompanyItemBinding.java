/*
 * Binds the understand-the-company item: a LinearLayout root holding a ReadMoreTextView
 * description, a RecyclerView of metrics and a header TextView. bind looks them up in that order
 * under the root and stops at the first id not found, throwing a NullPointerException that ends
 * with its resource name. Otherwise it casts the root and passes all four views to the
 * constructor, whose fields expose them to callers.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.text.ReadMoreTextView;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestAssetDetailsUnderstandCompanyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ReadMoreTextView description;

  @NonNull
  public final RecyclerView metricsRecycler;

  @NonNull
  public final TextView header;

  /**
   * Parameters come in the order bind looks the views up (description, metrics recycler, header),
   * and the constructor copies them without checks.
   */
  public InvestAssetDetailsUnderstandCompanyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ReadMoreTextView description, @NonNull RecyclerView metricsRecycler,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.description = description;
    this.metricsRecycler = metricsRecycler;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestAssetDetailsUnderstandCompanyItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.asset_details_description;
      ReadMoreTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.asset_details_metrics_recycler;
      RecyclerView metricsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (metricsRecycler == null) {
        break missingId;
      }

      id = R.id.invest_asset_details_understand_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new InvestAssetDetailsUnderstandCompanyItemBinding((LinearLayout) rootView,
          description, metricsRecycler, header);
    }
    // Runs only after a break. If, say, the header alone were absent, both earlier lookups would
    // have succeeded and id would hold invest_asset_details_understand_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(23437).concat(missingId));
  }
}
