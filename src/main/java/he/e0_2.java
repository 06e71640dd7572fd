package he;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** OkHttp's Response under its shortened name. */
public final class e0_2 {
    public final Response r;

    public e0_2(Response r) {
        this.r = r;
    }

    /** body() */
    public f0_2 a() {
        ResponseBody body = r.body();
        return body == null ? null : new f0_2(body);
    }

    /** code() */
    public int h() {
        return r.code();
    }
}
