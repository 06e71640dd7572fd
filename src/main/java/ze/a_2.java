package ze;

import retrofit2.converter.gson.GsonConverterFactory;

import ye.f_2;

/** Retrofit's GsonConverterFactory under its shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** create(gson) */
    public static f_2.a_2 f(j8.f_2 gson) {
        return new f_2.a_2(GsonConverterFactory.create(gson.g));
    }
}
