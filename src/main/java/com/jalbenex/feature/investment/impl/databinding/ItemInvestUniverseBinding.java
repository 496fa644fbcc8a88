/*
 * Binds an item row: a ConstraintLayout root with an arrow image, two text views and an
 * InvestmentPerformanceView. Callers inflate the layout elsewhere and pass the root to bind. bind
 * finds the four children by id, in order. If all are found it builds the binding; otherwise it
 * leaves the labelled block and throws, naming the first missing id.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.performance.InvestmentPerformanceView;

import app.strings.NativeHelper;

public final class ItemInvestUniverseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView investUniverseArrow;

  @NonNull
  public final TextView investUniverseCount;

  /**
   * A custom view type; findChildViewById casts whatever view carries invest_universe_perfs to it,
   * so a different view type there fails with ClassCastException.
   */
  @NonNull
  public final InvestmentPerformanceView investUniversePerfs;

  @NonNull
  public final TextView investUniverseText;

  public ItemInvestUniverseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView investUniverseArrow, @NonNull TextView investUniverseCount,
      @NonNull InvestmentPerformanceView investUniversePerfs,
      @NonNull TextView investUniverseText) {
    this.rootView = rootView;
    this.investUniverseArrow = investUniverseArrow;
    this.investUniverseCount = investUniverseCount;
    this.investUniversePerfs = investUniversePerfs;
    this.investUniverseText = investUniverseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestUniverseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when several ids are missing the error names invest_universe_arrow if it
      // is among them.
      id = R.id.invest_universe_arrow;
      ImageView investUniverseArrow = ViewBindings.findChildViewById(rootView, id);
      if (investUniverseArrow == null) {
        break missingId;
      }

      id = R.id.invest_universe_count;
      TextView investUniverseCount = ViewBindings.findChildViewById(rootView, id);
      if (investUniverseCount == null) {
        break missingId;
      }

      id = R.id.invest_universe_perfs;
      InvestmentPerformanceView investUniversePerfs = ViewBindings.findChildViewById(rootView, id);
      if (investUniversePerfs == null) {
        break missingId;
      }

      id = R.id.invest_universe_text;
      TextView investUniverseText = ViewBindings.findChildViewById(rootView, id);
      if (investUniverseText == null) {
        break missingId;
      }

      // Runs only when all four lookups returned non-null; the root cast throws ClassCastException
      // for anything but a ConstraintLayout.
      return new ItemInvestUniverseBinding((ConstraintLayout) rootView, investUniverseArrow,
          investUniverseCount, investUniversePerfs, investUniverseText);
    }
    // id names the lookup that failed, and getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error text is a NativeHelper string fetched by a numeric key, with the resource name
    // appended.
    throw new NullPointerException(NativeHelper.getString(946).concat(missingId));
  }
}
