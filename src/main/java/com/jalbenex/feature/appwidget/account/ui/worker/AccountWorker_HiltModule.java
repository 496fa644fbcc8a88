package com.jalbenex.feature.appwidget.account.ui.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import javax.annotation.processing.Generated;

/**
 * Puts AccountWorker's assisted factory in the map that HiltWorkerFactory reads (hilt-compiler writes this module
 * for each @HiltWorker class; the tree lacks it).
 */
@Generated("androidx.hilt.AndroidXHiltProcessor")
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AccountWorker.class
)
public interface AccountWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalbenex.feature.appwidget.account.ui.worker.AccountWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AccountWorker_AssistedFactory factory);
}
