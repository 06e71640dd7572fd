package ye;

import retrofit2.Converter;

/** Retrofit's Converter under its shortened name; only its Factory is used. */
public interface f_2 {
    /** Converter.Factory: carries the real factory to u_2.b_2.b(...). */
    final class a_2 {
        final Converter.Factory f;

        public a_2(Converter.Factory f) {
            this.f = f;
        }
    }
}
