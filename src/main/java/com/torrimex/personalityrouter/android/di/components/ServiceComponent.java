/*
 * Declares the service-level component. It depends on AppComponent and re-exposes all of its
 * provisions by extending it, adds a ServiceContext-qualified Context from ServiceModule, and
 * injects the two messaging services.
 */
package com.torrimex.personalityrouter.android.di.components;

import android.content.Context;

import com.torrimex.personalityrouter.android.di.modules.ServiceModule;
import com.torrimex.personalityrouter.android.di.qualifier.ServiceContext;
import com.torrimex.personalityrouter.android.di.scopes.PerService;
import com.torrimex.personalityrouter.android.gcm.HSInstanceIdService;
import com.torrimex.personalityrouter.android.gcm.HSMessagingService;

import dagger.Component;

@PerService
@Component(
    dependencies = AppComponent.class,
    modules = ServiceModule.class
)
public interface ServiceComponent extends AppComponent {

  /**
   * The ServiceContext qualifier keeps this Context binding separate from the inherited
   * appContext() provision.
   */
  @ServiceContext Context serviceContext();

  // Injection targets
  void inject(HSMessagingService target);

  void inject(HSInstanceIdService target);
}
