/*
 * Supplies FirebaseTopicSubscriber objects to Dagger; get() and newInstance() call
 * TradingService.INSTANCE.provideFirebaseSubscriber, which constructs a new subscriber per call,
 * so the factory itself holds no state.
 */
package app.di;

import dagger.internal.Factory;
import sa.Providers;
import app.market.FirebaseTopicSubscriber;

public final class FirebaseTopicSubscriberFactory implements Factory<FirebaseTopicSubscriber> {
  @Override
  public FirebaseTopicSubscriber get() {
    return newInstance();
  }

  public static FirebaseTopicSubscriberFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTopicSubscriber newInstance() {
    return Providers.checkNotNull(TradingService.INSTANCE.provideFirebaseSubscriber());
  }

  /**
   * Loaded on the first create() call, so the shared factory exists only once and only when
   * needed.
   */
  private static final class InstanceHolder {
    private static final FirebaseTopicSubscriberFactory INSTANCE = new FirebaseTopicSubscriberFactory();
  }
}
