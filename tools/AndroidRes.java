import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build. maven-antrun-plugin runs it as a single-file Java program
 * ({@code java tools/AndroidRes.java --key value ...}); it needs only the JDK and Debian's aapt.
 *
 * <ol>
 *   <li>Unpacks each AAR of {@code --aars} (copied there by maven-dependency-plugin) into
 *       {@code --work}/aar/NAME and unzips its classes.jar and libs/*.jar into {@code --classes};
 *       likewise {@code --test-aars} into {@code --work}/aar-test/NAME and {@code --test-classes}.</li>
 *   <li>Copies each library's res/ folder to {@code --work}/lib-res/NAME, patching what aapt v1
 *       cannot read.</li>
 *   <li>Runs aapt v1 once: the app's res/ first, then the libraries' as overlays (sorted by file
 *       name), likewise the app's assets and the libraries', linked against {@code --framework}. It writes the app's R.java into {@code --r-out}
 *       and resources.arsc, the binary manifest, the compiled res/ and the assets into
 *       {@code --work}/resources.ap_, which Robolectric reads as android_resource_apk.</li>
 *   <li>Writes an R.java for every library package whose R.txt is not empty: with {@code --r-mode slim}
 *       (the default) only the symbols of that R.txt, valued from aapt's symbol table
 *       ({@code --output-text-symbols}); with {@code --r-mode full} aapt writes them itself
 *       ({@code --extra-packages}), each a copy of the app's whole R. Packages named in
 *       {@code --extra-r-packages} (colon-separated: the app's own code importing other R classes)
 *       always get a whole copy.</li>
 * </ol>
 * Each step is skipped while its inputs are unchanged.
 */
public class AndroidRes {
    private static final Pattern PACKAGE =
            Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    // In the libraries' values: what aapt2 accepts and aapt v1 does not.
    private static final Pattern ID_TAG =
            Pattern.compile("<id\\s+name=\"([^\"]*)\"\\s*(?:/>|>\\s*</id>)");
    private static final Pattern ANDROID_ATTR_FORMAT_BEFORE_NAME =
            Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]*)\"");
    private static final Pattern ANDROID_ATTR_FORMAT_AFTER_NAME =
            Pattern.compile("<attr\\s+name=\"(android:[^\"]*)\"\\s+format=\"[^\"]*\"");

    public static void main(String[] argv) throws Exception {
        Map<String, String> a = parse(argv);
        Path manifest = path(a, "manifest");
        Path appRes = path(a, "res");
        Path assets = path(a, "assets");
        Path framework = path(a, "framework");
        Path work = path(a, "work");
        Path rOut = path(a, "r-out");
        String aapt = a.getOrDefault("aapt", "aapt");

        if (!Files.isRegularFile(manifest)) {
            fail("no manifest at " + manifest);
        }
        if (!Files.isRegularFile(framework)) {
            fail(framework + " not found: apt-get install -y aapt android-framework-res");
        }
        Files.createDirectories(work);

        List<Path> libs = unpackAll(path(a, "aars"), work.resolve("aar"), path(a, "classes"));
        if (a.containsKey("test-aars")) {
            unpackAll(path(a, "test-aars"), work.resolve("aar-test"), path(a, "test-classes"));
        }

        String appPackage = packageOf(manifest);
        List<Path> libResDirs = new ArrayList<>();
        TreeSet<String> extraPackages = new TreeSet<>();
        // AARs whose classes are wanted but whose resources would clash with androidx's (the old support library)
        List<String> classesOnly = List.of(a.getOrDefault("classes-only", "").split("[:,\\s]+"));
        for (Path lib : libs) {
            if (classesOnly.stream().anyMatch(c -> !c.isEmpty() && lib.getFileName().toString().startsWith(c))) {
                continue;
            }
            Path res = lib.resolve("res");
            if (Files.isDirectory(res) && !isEmpty(res)) {
                libResDirs.add(lib);
            }
            Path rTxt = lib.resolve("R.txt");
            Path libManifest = lib.resolve("AndroidManifest.xml");
            if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0 && Files.isRegularFile(libManifest)) {
                String p = packageOf(libManifest);
                if (p != null && !p.equals(appPackage)) {
                    extraPackages.add(p);
                }
            }
        }

        Path apk = work.resolve("resources.ap_");
        Path libRes = work.resolve("lib-res");
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString(),
                "-J", rOut.toString(), "-F", apk.toString()));
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        for (Path lib : libResDirs) {
            cmd.add("-S");
            cmd.add(libRes.resolve(lib.getFileName()).toString());
        }
        boolean fullR = "full".equals(a.getOrDefault("r-mode", "slim"));
        // packages of the app's own code that import an R of their own: each gets a whole copy of the app's R
        TreeSet<String> aaptPackages = new TreeSet<>();
        for (String p : a.getOrDefault("extra-r-packages", "").split("[:,\\s]+")) {
            if (!p.isEmpty() && !p.equals(appPackage)) {
                aaptPackages.add(p);
            }
        }
        if (fullR) {
            // every library package gets a whole copy of the app's R as well
            aaptPackages.addAll(extraPackages);
        } else {
            // the symbol table, from which each library package gets an R class with its own R.txt symbols
            extraPackages.removeAll(aaptPackages);
            cmd.add("--output-text-symbols");
            cmd.add(work.toString());
        }
        if (!aaptPackages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", aaptPackages));
        }
        // assets: the app's first (aapt v1 keeps the first of two same-named files), then the libraries'
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("assets")) && !isEmpty(lib.resolve("assets"))) {
                cmd.add("-A");
                cmd.add(lib.resolve("assets").toString());
            }
        }

        // up to date?  (same command, same inputs, outputs still there)
        Path stamp = work.resolve("resources.stamp");
        Path self = a.containsKey("self") ? path(a, "self") : null;
        String fingerprint = fingerprint(cmd, manifest, appRes, assets, framework, work.resolve("aar"), self);
        if (Files.isRegularFile(apk) && Files.isDirectory(rOut) && Files.isRegularFile(stamp)
                && Files.readString(stamp).equals(fingerprint)) {
            log("resources up to date");
            return;
        }

        deleteTree(libRes);
        deleteTree(rOut);
        Files.deleteIfExists(apk);
        Files.deleteIfExists(stamp);
        Files.createDirectories(rOut);
        for (Path lib : libResDirs) {
            copyPatched(lib.resolve("res"), libRes.resolve(lib.getFileName()));
        }

        log("aapt: " + libs.size() + " AARs, " + libResDirs.size() + " with res/, R classes for "
                + (fullR ? aaptPackages.size() + " more packages (full)"
                         : extraPackages.size() + " library packages (slim) and " + aaptPackages.size() + " more (full)"));
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) {
            Files.deleteIfExists(apk);
            fail("aapt failed (exit " + rc + "): " + String.join(" ", cmd));
        }
        if (!fullR) {
            Map<String, String[]> symbols = readSymbols(work.resolve("R.txt"));
            Map<String, List<Path>> rTxtByPackage = new java.util.TreeMap<>();
            for (Path lib : libs) {
                Path libManifest = lib.resolve("AndroidManifest.xml");
                String p = Files.isRegularFile(libManifest) ? packageOf(libManifest) : null;
                if (p != null && extraPackages.contains(p)) {
                    rTxtByPackage.computeIfAbsent(p, k -> new ArrayList<>()).add(lib.resolve("R.txt"));
                }
            }
            int missing = 0;
            for (Map.Entry<String, List<Path>> e : rTxtByPackage.entrySet()) {
                missing += writeLibraryR(e.getKey(), e.getValue(), symbols, rOut);
            }
            if (missing > 0) {
                log("note: " + missing + " symbols listed in the libraries' R.txt are not among the resources (left out of their R)");
            }
        }
        Files.writeString(stamp, fingerprint);
    }

    /** aapt's R.txt: "int attr foo 0x7f010000" or "int[] styleable Foo { 0x7f010000, ... }". */
    static Map<String, String[]> readSymbols(Path rTxt) throws IOException {
        Map<String, String[]> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
            String[] t = line.trim().split(" ", 4);
            if (t.length == 4) {
                m.put(t[1] + " " + t[2], t);
            }
        }
        return m;
    }

    /**
     * Writes R.java for one library package: the symbols its R.txt lists, with the values aapt gave
     * them in the app (what the Android Gradle plugin does for libraries). Returns how many were missing.
     */
    static int writeLibraryR(String pkg, List<Path> libRTxts, Map<String, String[]> symbols, Path rOut)
            throws IOException {
        Map<String, String[]> wanted = new LinkedHashMap<>();
        for (Path rTxt : libRTxts) {   // usually one; more if two AARs share a package
            wanted.putAll(readSymbols(rTxt));
        }
        Map<String, List<String>> byType = new java.util.TreeMap<>();
        int missing = 0;
        for (String[] t : wanted.values()) {
            String[] v = symbols.get(t[1] + " " + t[2]);
            if (v == null) {
                missing++;
                continue;
            }
            byType.computeIfAbsent(v[1], k -> new ArrayList<>())
                    .add("public static final " + v[0] + " " + v[2] + " = " + v[3] + ";");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/* Generated by tools/AndroidRes.java from the library's R.txt and aapt's symbols. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {\n    }\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("\n    public static final class ").append(e.getKey()).append(" {\n        private ")
                    .append(e.getKey()).append("() {\n        }\n\n");
            for (String field : e.getValue()) {
                sb.append("        ").append(field).append('\n');
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path file = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.toString(), StandardCharsets.UTF_8);
        return missing;
    }

    /**
     * Unpacks each *.aar of {@code from} into {@code to}/NAME and the classes of its jars into
     * {@code classes}. When the set of AARs changes, the classes unzipped last time are deleted first.
     */
    static List<Path> unpackAll(Path from, Path to, Path classes) throws IOException {
        List<Path> aars = new ArrayList<>();
        if (Files.isDirectory(from)) {
            try (Stream<Path> s = Files.list(from)) {
                aars = s.filter(f -> f.getFileName().toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
        }
        List<Path> dirs = new ArrayList<>();
        StringBuilder key = new StringBuilder();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            dirs.add(to.resolve(name));
            key.append(name).append(' ').append(Files.size(aar)).append(';');
        }
        Path list = to.resolveSibling(to.getFileName() + ".classes");
        if (Files.isRegularFile(list)) {
            List<String> lines = Files.readAllLines(list);
            boolean same = !lines.isEmpty() && lines.get(0).equals(key.toString())
                    && dirs.stream().allMatch(Files::isDirectory)
                    && lines.stream().skip(1).allMatch(entry -> Files.isRegularFile(classes.resolve(entry)));
            if (same) {
                return dirs;
            }
            for (String entry : lines.subList(Math.min(1, lines.size()), lines.size())) {
                Files.deleteIfExists(classes.resolve(entry));
            }
        }
        deleteTree(to);
        Files.deleteIfExists(list);
        Files.createDirectories(classes);
        TreeSet<String> extracted = new TreeSet<>();
        for (int i = 0; i < aars.size(); i++) {
            Path dir = dirs.get(i);
            unzip(Files.newInputStream(aars.get(i)), dir, null);
            List<Path> jars = new ArrayList<>();
            if (Files.isRegularFile(dir.resolve("classes.jar"))) {
                jars.add(dir.resolve("classes.jar"));
            }
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                    ds.forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                unzip(Files.newInputStream(jar), classes, extracted);
            }
        }
        List<String> out = new ArrayList<>();
        out.add(key.toString());
        out.addAll(extracted);
        Files.write(list, out);
        log("unpacked " + aars.size() + " AARs from " + from + ", " + extracted.size() + " files into " + classes);
        return dirs;
    }

    static void unzip(InputStream in, Path dest, TreeSet<String> names) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) {
                    continue;
                }
                Path target = dest.resolve(e.getName()).normalize();
                if (!target.startsWith(dest)) {
                    throw new IOException("bad zip entry " + e.getName());
                }
                Files.createDirectories(target.getParent());
                Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
                if (e.getLastModifiedTime() != null) {
                    Files.setLastModifiedTime(target, e.getLastModifiedTime());
                }
                if (names != null) {
                    names.add(e.getName());
                }
            }
        }
    }

    /** Copies a library's res/ folder, rewriting what aapt v1 rejects. */
    static void copyPatched(Path res, Path copy) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path t = copy.resolve(res.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(t);
                } else if (!f.getFileName().toString().endsWith(".xml")) {
                    Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                } else {
                    // ISO-8859-1 both ways: every byte kept as it is, whatever the file's encoding
                    String xml = Files.readString(f, StandardCharsets.ISO_8859_1);
                    if (f.getParent().getFileName().toString().startsWith("values")) {
                        // <id name="x"/> (aapt2 only)  ->  <item type="id" name="x"/>
                        xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
                        // <attr format="f" name="android:x"/> in a declare-styleable: aapt v1 takes it for a
                        // second definition of the framework attribute ("has already been defined")
                        xml = ANDROID_ATTR_FORMAT_BEFORE_NAME.matcher(xml).replaceAll("<attr name=\"$1\"");
                        xml = ANDROID_ATTR_FORMAT_AFTER_NAME.matcher(xml).replaceAll("<attr name=\"$1\"");
                    } else {
                        // aapt v1 wants an id defined before "@id/x" refers to it; "@+id/x" defines it
                        xml = xml.replace("\"@id/", "\"@+id/");
                    }
                    Files.writeString(t, xml, StandardCharsets.ISO_8859_1);
                }
            }
        }
    }

    static String fingerprint(List<String> cmd, Path... roots) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(String.join("\u0000", cmd).getBytes(StandardCharsets.UTF_8));
        for (Path root : roots) {
            if (root == null || !Files.exists(root)) {
                continue;
            }
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update((f + " " + Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis() + "\n")
                            .getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static String packageOf(Path manifest) throws IOException {
        Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.ISO_8859_1));
        return m.find() ? m.group(1) : null;
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.findAny().isEmpty();
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(f);
            }
        }
    }

    static Map<String, String> parse(String[] argv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < argv.length; i += 2) {
            if (!argv[i].startsWith("--") || i + 1 >= argv.length) {
                fail("expected --key value, got " + argv[i]);
            }
            m.put(argv[i].substring(2), argv[i + 1]);
        }
        return m;
    }

    static Path path(Map<String, String> a, String key) {
        String v = a.get(key);
        if (v == null) {
            fail("missing --" + key);
        }
        return Paths.get(v).toAbsolutePath().normalize();
    }

    static void log(String s) {
        System.out.println("[AndroidRes] " + s);
    }

    static void fail(String s) {
        System.err.println("[AndroidRes] ERROR: " + s);
        System.exit(1);
    }
}
