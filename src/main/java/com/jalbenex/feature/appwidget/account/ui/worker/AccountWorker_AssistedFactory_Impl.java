/*
 * Implements the AccountWorker assisted factory by forwarding each create() call, with its runtime
 * Context and WorkerParameters, to delegateFactory.
 */
package com.jalbenex.feature.appwidget.account.ui.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountWorker_AssistedFactory_Impl implements AccountWorker_AssistedFactory {
  // This field is dereferenced without a check, so it must be assigned before create() runs.
  public AccountWorker_Factory delegateFactory;

  @Override
  public AccountWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }
}
