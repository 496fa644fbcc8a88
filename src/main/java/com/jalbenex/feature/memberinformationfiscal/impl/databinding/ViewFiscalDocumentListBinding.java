/*
 * Binds a ConstraintLayout root holding a RecyclerView and two TextViews, and can also inflate
 * that layout itself. Both inflate overloads inflate R.layout.view_fiscal_document_list and pass
 * the result to bind(). bind() looks the three children up by id, throws when one is absent, and
 * exposes them as recyclerView, subtitleView and titleView.
 */
package com.jalbenex.feature.memberinformationfiscal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.memberinformationfiscal.impl.R;

import app.strings.NativeHelper;

public final class ViewFiscalDocumentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public ViewFiscalDocumentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFiscalDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToParent false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFiscalDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent,
    // while parent can still supply layout params. When requested, the view is then attached by
    // hand with addView.
    View root = inflater.inflate(R.layout.view_fiscal_document_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFiscalDocumentListBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its resource name.
    int id;
    // If only fiscal_doc_list_title is missing, the first two lookups pass, id ends as
    // R.id.fiscal_doc_list_title, and the exception names that resource.
    missingId: {
      id = R.id.fiscal_doc_list_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fiscal_doc_list_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.fiscal_doc_list_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewFiscalDocumentListBinding((ConstraintLayout) rootView, recyclerView,
          subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from NativeHelper.getString(1204), with the resource name appended.
    throw new NullPointerException(NativeHelper.getString(1204).concat(missingId));
  }
}
