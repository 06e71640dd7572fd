/*
 * Builds reactive sources over the FirebaseMessaging instance taken once in the constructor: one
 * per topic through subscribeToTopic, and one for the token through getToken. The topic source
 * first gives the observer a TopicSafeObserver and then calls messaging.w on the topic, with a
 * TopicCompleteListener reporting the task's outcome. If that throws synchronously, the error goes
 * to a2.e_2.c with a TopicErrorForwarder.
 */
package app.market;

import com.google.firebase.messaging.FirebaseMessaging;

import id.z_2;

import x1.m_2;
import x1.o_2;

public final class FirebaseTopicSubscriber {
    private final FirebaseMessaging messaging;

    public FirebaseTopicSubscriber() {
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        ud.k_2.d(instance, "getInstance()");
        this.messaging = instance;
    }

    public final m_2 subscribeToTopic(String topicName) {
        ud.k_2.e(topicName, "topicName");
        // x1.l_2.a gets IgnoreErrorHandler as its second argument, and that handler's invoke
        // discards the Throwable it receives.
        return x1.l_2.a(new m_2<z_2>() {
            @Override
            public void a(o_2<? super z_2> observer) {
                ud.k_2.f(observer, "observer");
                TopicSafeObserver s = new TopicSafeObserver(observer);
                observer.h(s);
                try {
                    messaging.w(topicName).d(new TopicCompleteListener<>(s));
                } catch (Throwable t) {
                    a2.e_2.c(t, new TopicErrorForwarder(s));
                }
            }
        }, IgnoreErrorHandler.INSTANCE);
    }

    /**
     * Each call builds a new TokenObservable.
     */
    public final m_2<String> getToken() {
        return new TokenObservable();
    }
}
