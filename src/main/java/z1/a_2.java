package z1;

import com.badoo.reaktive.subject.Subject;

/** Reaktive's Subject under its shortened name (g = onNext, from r1.i_2). */
public interface a_2<T> extends v1.g_2<T>, r1.i_2<T>, events.EventSink<T>, Subject<T> {
}
