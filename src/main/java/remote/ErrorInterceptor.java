/*
 * Runs the request first and checks only the status code. Responses other than 400 pass through
 * untouched, while a 400 body is parsed and rethrown.
 */
package remote;

import he.e0_2;
import he.f0_2;
import he.x_2;

import java.io.IOException;

import util.k_2;

/**
 * Turns HTTP 400 responses into exceptions carrying the server's "Message" field.
 */
public final class ErrorInterceptor implements x_2 {

    @Override
    public final e0_2 a(x_2.a_2 chain) throws IOException {
        k_2.e(chain, "chain");
        e0_2 response = chain.b(chain.c());
        if (response.h() == 400) {
            f0_2 body = response.a();
            j8.f_2 gSon = new j8.f_2();
            // With no body, null goes to the parser. When parsing yields null, the thrown
            // exception reads "Unknown error".
            j8.o_2 object = gSon.h(body == null ? null : body.F(), j8.o_2.class);
            if (object == null) {
                throw sneakyThrow(new Exception("Unknown error"));
            }
            // sneakyThrow lets a plain checked Exception leave a method that declares only
            // IOException. Its RuntimeException return type exists only so that the throw
            // statement compiles.
            throw sneakyThrow(new Exception(object.u("Message").j()));
        }
        return response;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
