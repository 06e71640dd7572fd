/*
 * Keeps one socket connection to a quotes server and turns its traffic into streams for the app.
 * connect sets reconnect and timeout options, attaches handlers for the connection and quotes
 * events, and stores the socket in client. Each quotes payload is parsed into a TickModel and
 * handed to messages. subscribe returns a lazy source that sends a subscribe request for one
 * symbol for each observer. It reports success or an error once the server's reply has been
 * checked. Nothing is sent until connect has stored the client.
 */
package app.market;

import android.util.Log;

import app.detection.ResponseMessage;
import app.detection.TickEvent;
import app.detection.TickModel;

import id.z_2;

import org.json.JSONArray;

import util.k_2;

import java.util.Arrays;

public final class TicksService {

    private final z1.a_2<TickModel> messages = z1.b_2.a();

    private uc.e_2 client;

    public TicksService() {

    }

    public final void connect() {
        try {
            uc.b_2.a_2 options = new uc.b_2.a_2();
            options.l = new String[]{"websocket"};
            options.r = true;
            options.s = Integer.MAX_VALUE;
            options.t = 1000L;
            options.u = 5000L;
            options.y = 40000L;
            options.z = true;

            uc.e_2 socket = uc.b_2.a("https://ticks.example:8443",
                    options);
            socket.e("connect", os -> onConnect(os));
            socket.e("disconnect", os -> onDisconnect(os));
            socket.e("connect_error", os -> onConnectError(os));
            socket.e("quotes", os -> onQuotes(TicksService.this, os));
            socket.y();
            // The field is assigned only after the handlers are attached and the socket calls
            // return, so subscribe sends nothing before that point.
            client = socket;
        } catch (Throwable exception) {
            // rethrow always throws, so this throw is never reached; it only makes the catch block
            // end.
            throw rethrow(exception);
        }
    }

    public static final uc.e_2 getClient(TicksService ticksService) {
        return ticksService.client;
    }

    /**
     * Static entry point that lets EventForwarder, which holds only a service reference, run the
     * reply check.
     */
    public static final void forwardEvent(TicksService ticksService, x1.n_2 observer, Object... os) {
        ticksService.checkConnectResponse(observer, os);
    }

    public final x1.m_2<z_2> subscribe(String symbol) {
        k_2.e(symbol, "symbol");
        return new x1.m_2<z_2>() {
            @Override
            public void a(x1.o_2<? super z_2> observer) {
                k_2.f(observer, "observer");
                // The wrapper is given to the observer before any request goes out, and both the
                // server reply and failures are routed through it.
                GuardedObserver guardedObserver = new GuardedObserver(observer);
                observer.h(guardedObserver);
                try {
                    uc.e_2 client = TicksService.getClient(TicksService.this);
                    // With no client yet, nothing is sent and the observer receives neither a
                    // result nor an error.
                    if (client != null) {
                        // The symbol is turned into JSON array text and parsed into a JSONArray,
                        // then sent with the literal "standard". EventForwarder carries the
                        // server's reply back to checkConnectResponse.
                        client.a("subscribe", new JSONArray(new j8.f_2().r(jd.l_2.b(symbol))), "standard",
                                new EventForwarder(TicksService.this, guardedObserver));
                    }
                } catch (Throwable exception) {
                    a2.e_2.c(exception, new ErrorHandlerRef(guardedObserver));
                }
            }
        };
    }

    public final v1.g_2<TickModel> getMessages() {
        return messages;
    }

    private static final void onConnect(Object[] os) {
        System.out.print('a');
    }

    private static final void onDisconnect(Object[] os) {
    }

    private static final void onConnectError(Object[] os) {
        System.out.print('a');
    }

    private static final void onQuotes(TicksService ticksService, Object[] os) {
        k_2.e(ticksService, "this$0");
        k_2.d(os, "it");
        Object quote = jd.e_2.q(os, 0);
        // An event with no first payload is dropped.
        if (quote == null) {
            return;
        }
        ticksService.processQuotes(quote.toString());
    }

    private final void checkConnectResponse(x1.n_2<? super z_2> observer, Object... os) {
        // A reply with no arguments counts as a failure.
        if (os.length == 0) {
            observer.c(new Exception());
        }

        try {
            ResponseMessage responseMessage = new j8.f_2().h(String.valueOf(os[0]), ResponseMessage.class);
            // A ResponseMessage without an error object counts as acknowledgement; otherwise its
            // error text is logged and a generic Exception is reported.
            if (responseMessage.getError() == null) {
                observer.a(z_2.a);
            } else {
                Log.e("TicksService CONNECTION", responseMessage.getError().getError());
                observer.c(new Exception());
            }
        } catch (Exception e1) {
            // Malformed JSON or a missing payload also ends as an error for the observer, instead
            // of propagating out of the socket callback.
            observer.c(e1);
        }
    }


    private final void processQuotes(String str) {
        try {
            // Only the msg part of each TickEvent reaches messages; a payload that fails to parse
            // is printed and skipped.
            TickModel tickModel = new j8.f_2().h(str, TickEvent.class).getMsg();
            messages.g(tickModel);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    // Rethrows checked exceptions from the socket factory without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so callers need no throws clause
        // while the original exception object is still thrown.
        throw (T) thrown;
    }

    // Delivers at most one result or error to the observer, disposing itself first.
    public static final class GuardedObserver extends t1.d_2
            implements x1.n_2<z_2> {
        private final x1.o_2<? super z_2> observer;

        public GuardedObserver(x1.o_2<? super z_2> observer) {
            this.observer = observer;
        }

        @Override
        public void h(t1.c_2 unsubscribable) {
            k(unsubscribable);
        }

        @Override
        public void a(z_2 data) {
            if (e()) return;

            // The handle taken by j(null) has b() called in finally, after the observer has run,
            // even if the observer throws.
            t1.c_2 previous = j(null);
            try {
                b();
                observer.a(data);
            } finally {
                if (previous != null) {
                    previous.b();
                }
            }
        }

        @Override
        public void c(Throwable error) {
            k_2.f(error, "error");
            if (e()) return;

            t1.c_2 previous = j(null);
            try {
                b();
                observer.c(error);
            } finally {
                if (previous != null) {
                    previous.b();
                }
            }
        }
    }

    /**
     * Function-style reference that passes its single Throwable argument to the wrapped observer's
     * c method. Its name and descriptor strings describe that target as onError.
     */
    public static final class ErrorHandlerRef extends ud.i_2
            implements td.l_2 {
        public ErrorHandlerRef(r1.c_2 observer) {
            super(1, observer);
        }

        @Override
        public final be.e_2 e() {
            return ud.x_2.b(r1.c_2.class);
        }

        @Override
        public final String getName() {
            return "onError";
        }

        @Override
        public final String h() {
            return "onError(Ljava/lang/Throwable;)V";
        }

        @Override
        public final Object N(Object p1) {
            forwardError((Throwable) p1);
            return z_2.a;
        }

        public final void forwardError(Throwable p1) {
            k_2.f(p1, "p1");
            ((r1.c_2) this.o).c(p1);
        }
    }

    /**
     * Socket callback that passes the reply arguments for one subscription to the service's reply
     * check.
     */
    public static final class EventForwarder implements uc.a_2 {
        private final TicksService ticksService;
        private final x1.n_2<? super z_2> observer;

        EventForwarder(TicksService ticksService, x1.n_2<? super z_2> observer2) {
            this.ticksService = ticksService;
            observer = observer2;
        }

        @Override
        public void a(Object... args) {
            k_2.e(args, "args");
            forwardEvent(ticksService, observer, Arrays.copyOf(args, args.length));
        }
    }


}
