/*
 * Compiles each library's res folder and the app's res with aapt2 into flat archives, then links
 * them with the framework apk into the resource apk, the app's R sources and one combined R.txt
 * symbol table. That linked R.txt is the only source of ids: a library's own R.txt only decides
 * which names its generated R class holds. main must finish the link before it reads R.txt, and it
 * writes the Robolectric properties last, pointing at the absolute manifest and apk paths and the
 * manifest's package.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step (JDK only, run with the source launcher): compiles the libraries' and the app's
 * resources with aapt2, links them against the framework into the resource apk that Robolectric
 * loads, writes the app's R (and the extra packages' copies) and an R for each library package
 * holding the names its R.txt lists, with the app's ids, and writes Robolectric's test config.
 * Usage: java AndroidResources.java manifest appRes assetsDir libResRoot genDir apOut testConfigDir extraPackages
 */
public class AndroidResources {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path manifest = Path.of(args[0]).toAbsolutePath();
        Path appRes = Path.of(args[1]);
        Path assets = Path.of(args[2]);
        Path libRoot = Path.of(args[3]);
        Path gen = Path.of(args[4]);
        Path apk = Path.of(args[5]).toAbsolutePath();
        Path testConfig = Path.of(args[6]);
        String extraPackages = args.length > 7 ? args[7] : "";
        // The flat archives and the linked R.txt go in an aapt2 folder beside the output apk.
        Path work = apk.getParent().resolve("aapt2");
        Files.createDirectories(work);
        Files.createDirectories(gen);

        List<Path> libs;
        try (Stream<Path> s = Files.list(libRoot)) {
            // Only folders with a res subfolder count. Sorting by name follows class-path order,
            // because ExtractAars names each folder with a zero-padded index, such as 000-x,
            // 001-y.
            libs = s.filter(p -> Files.isDirectory(p.resolve("res"))).sorted().collect(Collectors.toList());
        }
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay",
                "--no-version-vectors", "--manifest", manifest.toString(), "-I", FRAMEWORK,
                "--java", gen.toString(), "-o", apk.toString(),
                "--output-text-symbols", work.resolve("R.txt").toString()));
        // With --extra-packages, the --java output also holds a copy of the app's R under each
        // package listed.
        if (!extraPackages.isBlank()) link.addAll(List.of("--extra-packages", extraPackages));
        if (Files.isDirectory(assets)) link.addAll(List.of("-A", assets.toString()));
        // Reversing puts the first class-path library last among the library -R overlays, and the
        // app's archive comes after all of them. In aapt2, later overlays override earlier ones.
        Collections.reverse(libs);
        for (Path lib : libs) {
            Path flat = work.resolve(lib.getFileName() + ".zip");
            run("aapt2", "compile", "--dir", lib.resolve("res").toString(), "-o", flat.toString());
            link.addAll(List.of("-R", flat.toString()));
        }
        if (Files.isDirectory(appRes)) {
            Path flat = work.resolve("app.zip");
            run("aapt2", "compile", "--dir", appRes.toString(), "-o", flat.toString());
            link.addAll(List.of("-R", flat.toString()));
        }
        run(link.toArray(new String[0]));

        Map<String, String> ids = new HashMap<>();
        // A line "int string app_name 0x7f0e0001" is stored under the key "string app_name"; if a
        // key appears twice, the later line wins.
        for (String line : Files.readAllLines(work.resolve("R.txt"))) ids.put(key(line), line);
        Map<String, List<String>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path pkgFile = lib.resolve("package.txt");
            Path rTxt = lib.resolve("R.txt");
            // Such a library's resources are still linked, but no R class is written for it.
            if (!Files.exists(pkgFile) || !Files.exists(rTxt)) continue;
            // Libraries that share a package pool their names into one list; writeR drops the
            // repeats.
            byPackage.computeIfAbsent(Files.readString(pkgFile).trim(), k -> new ArrayList<>())
                    .addAll(Files.readAllLines(rTxt));
        }
        // The link's --java output already holds the app's R at the path writeR would use, so the
        // app's package is left out.
        byPackage.remove(packageOf(manifest));
        for (Map.Entry<String, List<String>> lib : byPackage.entrySet()) writeR(lib.getKey(), lib.getValue(), ids, gen);
        Files.createDirectories(testConfig.resolve("com/android/tools"));
        Files.writeString(testConfig.resolve("com/android/tools/test_config.properties"),
                "android_merged_manifest=" + manifest + "\n"
                        + "android_resource_apk=" + apk + "\n"
                        + "android_custom_package=" + packageOf(manifest) + "\n");
    }

    static String key(String line) {
        String[] p = line.trim().split("\\s+");
        // The first token, int or int[], is dropped. Lines with fewer than three tokens map to the
        // empty key.
        return p.length < 3 ? "" : p[1] + " " + p[2];
    }

    static void writeR(String pkg, List<String> names, Map<String, String> ids, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (String line : names) {
            String resolved = ids.get(key(line));
            // Names that the link did not produce are skipped, and so is a second copy of a name
            // already written.
            if (resolved == null || !seen.add(key(line))) continue;
            // The limit of 4 keeps an array value such as "{ 0x7f010001, 0x7f010002 }" whole in
            // p[3].
            String[] p = resolved.trim().split("\\s+", 4);
            String value = p[3];
            // "int[] styleable Foo { 0x7f010001 }" becomes "public static final int[] Foo = {
            // 0x7f010001 };". Styleable index lines start with int, so they become plain int
            // fields.
            String decl = p[0].equals("int[]")
                    ? "public static final int[] " + p[2] + " = " + value.replace("{", "{ ").trim() + ";"
                    : "public static final int " + p[2] + " = " + value + ";";
            types.computeIfAbsent(p[1], t -> new StringBuilder()).append("        ").append(decl).append('\n');
        }
        StringBuilder r = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        // The TreeMap orders the nested classes by type name. Inside each one, fields keep the
        // library's R.txt order.
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            r.append("    public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("    }\n");
        }
        r.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, r);
    }

    static String packageOf(Path manifest) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("package\\s*=\\s*\"([^\"]+)\"")
                .matcher(Files.readString(manifest));
        // The first package attribute wins; with none, the result is empty.
        return m.find() ? m.group(1) : "";
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Output goes to this process's console, and a non-zero exit stops the build, naming the
        // command.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
