import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (JDK only, run with the source launcher): for each AAR named in a class-path file,
 * copies the classes of classes.jar and libs/*.jar into a classes folder, and its res/, R.txt and
 * manifest package into a numbered folder per library, in class-path order.
 * Usage: java ExtractAars.java aars.txt classesDir resDir
 */
public class ExtractAars {
    public static void main(String[] args) throws IOException {
        String list = Files.readString(Path.of(args[0])).trim();
        Path classes = Path.of(args[1]);
        Path resRoot = Path.of(args[2]);
        Files.createDirectories(classes);
        Files.createDirectories(resRoot);
        int index = 0;
        for (String aar : list.split(File.pathSeparator)) {
            if (aar.isBlank()) continue;
            String name = Path.of(aar).getFileName().toString().replaceAll("\\.aar$", "");
            // Blank entries do not use up an index. The zero padding makes a name sort match list
            // order up to 999 libraries.
            Path libRes = resRoot.resolve(String.format("%03d-%s", index++, name));
            Files.createDirectories(libRes);
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { copyJar(in, classes); }
                    } else if (n.startsWith("res/") || n.equals("R.txt")) {
                        Path out = libRes.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else if (n.equals("AndroidManifest.xml")) {
                        // With no package attribute, no package.txt is written, and
                        // AndroidResources then writes no R for this library.
                        String manifest = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
                        if (m.find()) Files.writeString(libRes.resolve("package.txt"), m.group(1));
                    }
                }
            }
        }
    }

    private static void copyJar(InputStream jar, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests and module descriptors are skipped, so the merged folder holds only
            // classes and resources.
            if (e.isDirectory() || n.startsWith("META-INF/MANIFEST") || n.endsWith("module-info.class")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Copying from the ZipInputStream reads only the current entry, up to its end.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
