@file:JvmName("ObservableExtensions")

package app.rx

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.doOnBeforeNext
import com.badoo.reaktive.observable.map
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.scheduler.Scheduler
import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.map
import com.badoo.reaktive.single.observeOn

/** The Android main-thread scheduler (Reaktive's JVM mainScheduler is a plain "Main" thread). */
val mainScheduler: Scheduler get() = w1.o_2.c()

// The map helpers map on mainScheduler and go on afterwards on the given one.

fun <T, R> Single<T>.mapSingleOn(scheduler: Scheduler, mapper: (T) -> R): Single<R> =
    observeOn(mainScheduler).map(mapper).observeOn(scheduler)

fun <T, R> Observable<T>.mapObservableOn(scheduler: Scheduler, mapper: (T) -> R): Observable<R> =
    observeOn(mainScheduler).map(mapper).observeOn(scheduler)

/** Runs action for each value on the given scheduler, then passes the value on there. */
fun <T> Observable<T>.doOnNextOn(scheduler: Scheduler, action: (T) -> Any?): v1.g_2<T> =
    v1.g_2.of(observeOn(scheduler).doOnBeforeNext { action(it) })
