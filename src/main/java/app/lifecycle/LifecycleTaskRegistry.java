/*
 * Runs registered tasks once when an Activity stops. subscribe wraps the activity, task and key in
 * a Subscription, queues it on that activity's StopCallback, and records it by key in a map under
 * the registry lock. When the activity stops, the callback drains its queue, runs each task and
 * calls unsubscribe with that task's key. unsubscribe can also be called earlier; it removes the
 * subscription from its activity's queue so its task does not run. The registry lock guards the
 * map, and each callback's list guards its own queue.
 */
package app.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LifecycleTaskRegistry {
    
    private static final LifecycleTaskRegistry instance = new LifecycleTaskRegistry();

    private final Map<Object, Subscription> subscriptions = new HashMap();
    private final Object lock = new Object();

    private LifecycleTaskRegistry() {
    }

    public static LifecycleTaskRegistry getInstance() {
        return instance;
    }

    public void unsubscribe(Object key){
        synchronized (lock){
            Subscription subscription = this.subscriptions.get(key);
            if (subscription != null){
                StopCallback.getOrCreate(subscription.getActivity()).remove(subscription);
            }
        }
    }

    public void subscribe(Activity activity, Object key, Runnable runnable){
        synchronized (lock){
            Subscription subscription = new Subscription(activity, runnable, key);
            StopCallback.getOrCreate(activity).add(subscription);
            // put replaces any earlier entry for the same key, so a later unsubscribe reaches only
            // the newest subscription with that key.
            this.subscriptions.put(key, subscription);
        }
    }

    private static class StopCallback extends LifecycleCallback {

        private final List<Subscription> pendingSubscriptions = new ArrayList<>();

        private StopCallback(LifecycleFragment lifecycleFragment) {
            super(lifecycleFragment);
            // Registering under the fixed tag in the constructor is what lets getOrCreate find
            // this same instance on later calls for the activity.
            mLifecycleFragment.addCallback("StorageOnStopCallback", this);
        }

        public static StopCallback getOrCreate(Activity activity) {
            LifecycleFragment fragment = LifecycleCallback.getFragment(new LifecycleActivity(activity));
            StopCallback stopCallback = fragment.getCallbackOrNull("StorageOnStopCallback", StopCallback.class);
            return stopCallback == null ? new StopCallback(fragment) : stopCallback;
        }

        // Runs every pending task once the activity stops and drops its subscription.
        @Override
        public void onStop() {
            ArrayList arrayList;
            synchronized (this.pendingSubscriptions) {
                // Copies and clears under the lock, then runs the tasks outside it, so a task can
                // subscribe or unsubscribe freely. Anything added while the tasks run waits for
                // the next stop.
                arrayList = new ArrayList(this.pendingSubscriptions);
                this.pendingSubscriptions.clear();
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Subscription subscription = (Subscription) it.next();
                if (subscription != null) {
                    Log.d("StorageOnStopCallback", "removing subscription from activity.");
                    subscription.getTask().run();
                    // The subscription is already off the list by this point, so this removal is a
                    // no-op.
                    LifecycleTaskRegistry.getInstance().unsubscribe(subscription.getKey());
                }
            }
        }

        public void add(Subscription subscription) {
            synchronized (this.pendingSubscriptions) {
                this.pendingSubscriptions.add(subscription);
            }
        }

        public void remove(Subscription subscription) {
            synchronized (this.pendingSubscriptions) {
                this.pendingSubscriptions.remove(subscription);
            }
        }
    }

    private static class Subscription {

        private final Activity activity;
        private final Runnable task;
        private final Object key;

        public Subscription(Activity activity, Runnable runnable, Object key) {
            this.activity = activity;
            this.task = runnable;
            this.key = key;
        }

        public Activity getActivity() {
            return this.activity;
        }

        public Object getKey() {
            return this.key;
        }

        public Runnable getTask() {
            return this.task;
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof Subscription)) {
                return false;
            }
            Subscription subscription = (Subscription) obj;
            // The key is compared with equals, while the task and activity are compared by
            // identity. hashCode uses only the key, so equal subscriptions always hash alike. A
            // null key makes both methods throw NullPointerException.
            return subscription.key.equals(this.key) && subscription.task == this.task && subscription.activity == this.activity;
        }

        public int hashCode() {
            return this.key.hashCode();
        }
    }
}
