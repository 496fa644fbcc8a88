/*
 * Creates SummaryRequestManager instances from three providers: an activity context, a navigator
 * and a feature synchronizer. get reads each provider in order and passes the values to
 * newInstance, which calls the constructor.
 */
package com.jalbenex.feature.payment.summary.view.newflow;

import android.content.Context;

import com.jalbenex.core.platform.Navigator;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the manager as activity-scoped, with its Context taken from the ActivityContext-qualified
 * binding.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class SummaryRequestManager_Factory implements Factory<SummaryRequestManager> {
  public Provider<Context> contextProvider;

  public Provider<Navigator> navigatorProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public SummaryRequestManager_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FeatureSynchronizer> featureSynchronizerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureSynchronizerProvider = featureSynchronizerProvider;
  }

  @Override
  public SummaryRequestManager get() {
    // Every call reads all three providers and builds a new manager; this class holds no cached
    // instance.
    return newInstance(contextProvider.get(), navigatorProvider.get(), featureSynchronizerProvider.get());
  }

  public static SummaryRequestManager newInstance(Context context, Navigator navigator,
      FeatureSynchronizer featureSynchronizer) {
    return new SummaryRequestManager(context, navigator, featureSynchronizer);
  }
}
