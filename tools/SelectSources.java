import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step (JDK only, run with the source launcher): copies every file of the source folder into
 * the output folder except those named in the exclude list (one path a line, relative to the source
 * folder; '#' starts a comment), so that kotlinc and javac see the same set.
 * Usage: java SelectSources.java srcDir excludeList outDir
 */
public class SelectSources {
    public static void main(String[] args) throws IOException {
        Path src = Path.of(args[0]);
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            String path = line.replaceAll("#.*", "").trim();
            if (!path.isEmpty()) excluded.add(path);
        }
        Path out = Path.of(args[2]);
        if (Files.exists(out)) {
            try (Stream<Path> old = Files.walk(out)) {
                old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        List<Path> files;
        try (Stream<Path> all = Files.walk(src)) {
            files = all.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        Set<String> unused = new TreeSet<>(excluded);
        for (Path file : files) {
            String rel = src.relativize(file).toString().replace(File.separatorChar, '/');
            if (unused.remove(rel)) continue;
            Path target = out.resolve(rel);
            Files.createDirectories(target.getParent());
            Files.copy(file, target);
        }
        for (String missing : unused) System.err.println("exclude list names no file: " + missing);
    }
}
