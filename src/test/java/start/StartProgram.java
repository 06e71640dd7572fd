package start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priverex.mobile.MainActivity;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the program as its host does: Robolectric creates the App and MainActivity named in
 * src/main/AndroidManifest.xml, resumes the activity and lets the main looper run; then it prints
 * the visible views (id and text) and saves a screenshot. Run it from the project root with
 *
 *   mvn -B -o -pl app -am test -Dtest=start.StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Options: -Dstart.seconds=N (how long the looper runs, 5), -Dstart.screenshot=FILE
 * (target/start-screen.png, under app/). The class is not named *Test, so verify does not run it.
 */
@RunWith(StartProgram.Runner.class)
public class StartProgram {

    /** Native graphics (a real screenshot) where Robolectric ships them; Linux on Arm has none. */
    public static class Runner extends RobolectricTestRunner {
        static final boolean NATIVE = !(System.getProperty("os.name").startsWith("Linux")
                && System.getProperty("os.arch").matches("aarch64|arm.*"));

        static {
            if (System.getProperty("robolectric.graphicsMode") == null) {
                System.setProperty("robolectric.graphicsMode", NATIVE ? "NATIVE" : "LEGACY");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    @Test
    public void start() throws Exception {
        // Hook: the broker stand-in (stubs/server) must listen before the app starts. Surefire's
        // listener backend.ServerProcess starts it; this starts it when the class is run otherwise.
        try {
            Class.forName("backend.ServerProcess").getMethod("start").invoke(null);
        } catch (ClassNotFoundException e) {
            System.out.println("stubs/server is not on the class path: the app runs without its backend");
        }

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        long seconds = Long.getLong("start.seconds", 5);
        for (long i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        View root = controller.get().getWindow().getDecorView();
        System.out.println("Screen of " + controller.get().getClass().getName() + ":");
        print(root, "");

        File file = new File(System.getProperty("start.screenshot", "target/start-screen.png")).getAbsoluteFile();
        file.getParentFile().mkdirs();
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } else {
            // Without native graphics nothing is drawn into a Bitmap: outline the visible views.
            System.setProperty("java.awt.headless", "true");
            BufferedImage image = new BufferedImage(root.getWidth(), root.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            outline(g, root);
            ImageIO.write(image, "png", file);
        }
        System.out.println("Screenshot: " + file);
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        } else if (view.getId() != View.NO_ID) {
            line.append(" #").append(view.getId());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.isSelected() || view.isActivated()) line.append(" (selected)");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static void outline(Graphics2D g, View view) {
        if (!view.isShown()) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getBackground() instanceof ColorDrawable) {
            g.setColor(new Color(((ColorDrawable) view.getBackground()).getColor(), true));
            g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        }
        g.setColor(Color.LIGHT_GRAY);
        g.drawRect(at[0], at[1], view.getWidth() - 1, view.getHeight() - 1);
        if (view instanceof TextView) {
            try {
                g.setColor(new Color(((TextView) view).getCurrentTextColor(), true));
                g.drawString(((TextView) view).getText().toString(), at[0] + 2, at[1] + view.getHeight() / 2 + 4);
            } catch (Throwable noFonts) {
                // a machine without fonts gets the outlines only
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) outline(g, group.getChildAt(i));
        }
    }
}
