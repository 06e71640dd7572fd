package he;

import java.io.IOException;

import okhttp3.ResponseBody;

/** OkHttp's ResponseBody under its shortened name. */
public final class f0_2 {
    private final ResponseBody b;

    f0_2(ResponseBody b) {
        this.b = b;
    }

    /** string() */
    public String F() throws IOException {
        return b.string();
    }
}
