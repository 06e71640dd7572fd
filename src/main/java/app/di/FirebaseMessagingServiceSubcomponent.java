/*
 * Declares the AndroidInjector that supplies dependencies to the app's FirebaseMessagingService,
 * created through a nested Builder.
 */
package app.di;

import com.priverex.mobile.notification.FirebaseMessagingService;

import qa.AndroidInjector;

public interface FirebaseMessagingServiceSubcomponent
    extends AndroidInjector<FirebaseMessagingService> {

  interface Builder extends AndroidInjector.Builder<FirebaseMessagingService> {}
}
