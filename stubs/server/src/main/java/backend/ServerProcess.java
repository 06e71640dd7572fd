package backend;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the broker stand-in ({@link Launcher}) as a separate JVM for the app's tests, once per
 * JVM, and waits for its "ready" line; it is stopped when this JVM exits. The app's surefire runs
 * it as a JUnit listener, so it is up before the first test; it needs only the JDK and JUnit on the
 * tests' class path. A stand-in that is already listening is used as it is.
 */
public final class ServerProcess extends RunListener {
    private static Process process;

    @Override
    public void testRunStarted(Description description) throws Exception {
        start();
    }

    public static synchronized void start() throws Exception {
        if (process != null || listening()) return;
        // stubs/server/target, where this class was compiled to
        Path target = Path.of(ServerProcess.class.getResource("ServerProcess.class").toURI()).getParent().getParent().getParent();
        String cp = target.resolve("classes") + File.pathSeparator + Files.readString(target.resolve("classpath.txt")).trim();
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", cp));
        if (System.getProperty("stub.region") != null) cmd.add("-Dstub.region=" + System.getProperty("stub.region"));
        cmd.add(Launcher.class.getName());
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
        StringBuilder seen = new StringBuilder();
        for (String line; (line = out.readLine()) != null; seen.append(line).append('\n')) {
            if (line.equals("ready")) {
                process = p;
                Thread drain = new Thread(() -> out.lines().forEach(System.out::println), "stub-server-output");
                drain.setDaemon(true);
                drain.start();
                return;
            }
        }
        throw new IOException("broker stand-in did not start:\n" + seen);
    }

    private static boolean listening() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.2", 443), 300);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
