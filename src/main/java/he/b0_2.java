/*
 * Pairs each constant with its OkHttp Protocol, read through p.
 */
package he;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Protocol;

/** OkHttp's Protocol under its shortened name. */
public enum b0_2 {
    HTTP_1_1(Protocol.HTTP_1_1);

    public final Protocol p;

    b0_2(Protocol p) {
        this.p = p;
    }

    public static List<Protocol> real(List<b0_2> protocols) {
        List<Protocol> out = new ArrayList<>();
        // Order and duplicates are kept; an empty list gives an empty list.
        for (b0_2 protocol : protocols) out.add(protocol.p);
        return out;
    }
}
