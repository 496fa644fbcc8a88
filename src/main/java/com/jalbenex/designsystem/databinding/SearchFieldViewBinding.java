/*
 * Attaches a search field layout to a parent and binds its single AppCompatEditText. inflate adds
 * the layout's views to the given parent, and bind then searches that parent. The returned
 * binding's root is therefore the parent itself, not a separately inflated view.
 */
package com.jalbenex.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;

import app.strings.NativeHelper;

public final class SearchFieldViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatEditText searchField;

  public SearchFieldViewBinding(@NonNull View rootView, @NonNull AppCompatEditText searchField) {
    this.rootView = rootView;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is not used because bind works from parent.
    inflater.inflate(R.layout.search_field_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchFieldViewBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block: a failed lookup throws at once, naming
    // search_field.
    int id = R.id.search_field;
    AppCompatEditText searchField = ViewBindings.findChildViewById(rootView, id);
    if (searchField == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.getString(8171).concat(missingId));
    }

    return new SearchFieldViewBinding(rootView, searchField);
  }
}
