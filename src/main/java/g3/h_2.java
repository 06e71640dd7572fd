package g3;

import android.content.res.AssetManager;
import android.graphics.Canvas;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * AndroidSVG's SVG under its shortened names: k reads an asset, l a stream; t and s set the
 * document width and height in px, g and f read them; o renders onto a canvas. Holds the SVG it
 * hands on to.
 */
public final class h_2 {
    private final SVG svg;

    private h_2(SVG svg) {
        this.svg = svg;
    }

    public static h_2 k(AssetManager assets, String fileName) throws SVGParseException, IOException {
        return new h_2(SVG.getFromAsset(assets, fileName));
    }

    public static h_2 l(InputStream stream) throws SVGParseException {
        return new h_2(SVG.getFromInputStream(stream));
    }

    public void t(int width) {
        svg.setDocumentWidth(width);
    }

    public void s(int height) {
        svg.setDocumentHeight(height);
    }

    public float g() {
        return svg.getDocumentWidth();
    }

    public float f() {
        return svg.getDocumentHeight();
    }

    public void o(Canvas canvas) {
        svg.renderToCanvas(canvas);
    }
}
