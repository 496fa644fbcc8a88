/*
 * Binds the form_value_picker layout, whose root must itself be a RecyclerView, so no child
 * lookups are needed. inflate inflates the layout without attaching it, adds the root to the
 * parent only when asked, and passes that root to bind. bind rejects a null root, casts the root
 * and wraps it. getRoot returns firstList.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FormValuePickerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  public FormValuePickerBinding(@NonNull RecyclerView firstList, @NonNull RecyclerView secondList) {
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return firstList;
  }

  @NonNull
  public static FormValuePickerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this explicit check is what makes a null root fail at once
    // instead of producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(5913));
    }
    RecyclerView view = (RecyclerView) rootView;
    return new FormValuePickerBinding((RecyclerView) rootView, view);
  }

  @NonNull
  public static FormValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, and bind needs
    // that root for its cast; addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.form_value_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
