/*
 * Loads theory.json from the asset directory, parses it into a PrisaLinModel and offers it as an
 * m_2 source. Each subscription reads and parses the file again inside a. The observer gets a
 * DisposableObserver before any work starts, and the model goes to that wrapper. Any throwable
 * goes to a2.e_2.c with an ErrorForwarder on the same wrapper.
 */
package app.market;

import android.content.Context;
import android.content.res.AssetManager;

import app.detection.PrisaLinModel;
import util.AssetPaths;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import x1.m_2;
import x1.q_2;

public final class TheoryRepository {
    private final Context context;
    /**
     * Created once in the constructor and reused by the parse of every subscription.
     */
    private final j8.f_2 gson;

    public TheoryRepository(Context context) {
        ud.k_2.e(context, "context");
        this.context = context;
        this.gson = new j8.f_2();
    }

    public final m_2<PrisaLinModel> observeTheory() {
        return q_2.a(new m_2<PrisaLinModel>() {
            @Override
            public void a(x1.o_2<? super PrisaLinModel> observer) {
                ud.k_2.f(observer, "observer");
                DisposableObserver emitter = new DisposableObserver(observer);
                // Handing over the wrapper first means the observer holds it even when reading or
                // parsing then throws.
                observer.h(emitter);
                try {
                    String folder = AssetPaths.getAssetDirectory();
                    String jsonString = readAssetText(context, ud.k_2.l(folder, "/theory.json"));
                    PrisaLinModel model = gson.h(jsonString, PrisaLinModel.class);
                    ud.k_2.d(model, "gson.fromJson(jsonString\u2026nalysisModel::class.java)");
                    emitter.a(model);
                } catch (Throwable e) {
                    a2.e_2.c(e, new ErrorForwarder(emitter));
                }
            }
        }, w1.o_2.b());
    }

    private String readAssetText(Context context, String name) {
        try {
            AssetManager assets = context.getAssets();
            InputStreamReader isr = new InputStreamReader(assets.open(name), StandardCharsets.UTF_8);
            String text;
            // Each reader is closed with the pending failure attached, if any.
            try {
                BufferedReader bufferedReader = new BufferedReader(isr);
                try {
                    text = rd.c_2.c(bufferedReader);
                } catch (Throwable t) {
                    rd.b_2.a(bufferedReader, t);
                    throw t;
                }
                rd.b_2.a(bufferedReader, null);
            } catch (Throwable t) {
                rd.b_2.a(isr, t);
                throw t;
            }
            rd.b_2.a(isr, null);
            return text;
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }
}
