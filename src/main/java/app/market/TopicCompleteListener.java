/*
 * Reports a finished topic task to its observer, sending z_2.a on success.
 */
package app.market;

import id.z_2;

import x1.n_2;

final class TopicCompleteListener<TResult> implements l5.e_2 {
    final n_2<z_2> downstream;

    TopicCompleteListener(n_2<? super z_2> observer) {
        this.downstream = (n_2<z_2>) observer;
    }

    @Override
    public final void a(l5.k_2 task) {
        ud.k_2.e(task, "task");
        if (task.q()) {
            this.downstream.a(z_2.a);
        } else {
            // A failed task produces a new Exception with no message or cause, so the task's own
            // failure details are not passed on.
            this.downstream.c(new Exception());
        }
    }
}
