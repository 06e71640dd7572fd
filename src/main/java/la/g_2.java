/*
 * Wraps Retrofit's RxJava 3 adapter factory so service methods may return bc.i_2 or bc.e_2. Such a
 * return type is rewritten to Single or Observable of the same item type, and the RxJava adapter
 * for that type is fetched. Each adapted call is then wrapped in the bc type. Any other return
 * type goes straight to the RxJava factory.
 */
package la;

import com.google.gson.reflect.TypeToken;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Retrofit's RxJava 3 call adapter factory (d = createWithScheduler), which also serves the
 * shortened types bc.i_2 (Single) and bc.e_2 (Observable) the service interfaces return.
 */
public final class g_2 {
    private g_2() {
    }

    public static CallAdapter.Factory d(Scheduler scheduler) {
        RxJava3CallAdapterFactory rx = RxJava3CallAdapterFactory.createWithScheduler(scheduler);
        return new CallAdapter.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                Class<?> raw = getRawType(returnType);
                boolean single = raw == bc.i_2.class;
                // Types other than the two bc classes, and either bc class used without a type
                // argument, are left to the RxJava factory.
                if (!single && raw != bc.e_2.class || !(returnType instanceof ParameterizedType)) {
                    return rx.get(returnType, annotations, retrofit);
                }
                Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
                // For bc.i_2<User>, this builds Single<User>, so the RxJava adapter sees a type it
                // knows.
                Type rxType = TypeToken.getParameterized(single ? Single.class : Observable.class, item).getType();
                CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) rx.get(rxType, annotations, retrofit);
                return new CallAdapter<Object, Object>() {
                    @Override
                    public Type responseType() {
                        return adapter.responseType();
                    }

                    @Override
                    public Object adapt(Call<Object> call) {
                        // The response type and the adapted object both come from the RxJava
                        // adapter; only the returned object is rewrapped.
                        Object adapted = adapter.adapt(call);
                        return single ? bc.i_2.of((Single<Object>) adapted) : bc.e_2.of((Observable<Object>) adapted);
                    }
                };
            }
        };
    }
}
