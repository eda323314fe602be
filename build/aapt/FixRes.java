/*
 * Runs as two separate invocations that share WORK_DIR: prepare rewrites every unpacked AAR's
 * resources into WORK_DIR/res and records one libs.txt line per library, and patch-r later reads
 * that libs.txt to find each package's AAR again. prepare works in two passes: it first gathers
 * every macro from every library, so a reference in one AAR can use a macro defined in another,
 * and then copies and rewrites files with plain regex edits rather than an XML parser. patch-r
 * scans the untouched AAR values, not the rewritten copies, to learn which styleables held
 * android:lStar, and then edits every R.java under GEN_DIR in place. So prepare must run first,
 * and patch-r needs the same WORK_DIR and AAR_DIR.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Helper of build/aapt.sh; run as a single-file program: {@code java build/aapt/FixRes.java MODE ...}.
 *
 * <p>Debian's aapt (Android 10, API 29 framework) cannot link current AAR resources as they come.
 * Mode {@code prepare AAR_DIR WORK_DIR} copies each unpacked AAR's res/ to WORK_DIR/res/NAME/ and
 * fixes what aapt rejects:
 * <ul>
 *   <li>resource folders qualified -v30 and above are left out (they name API 31+ attributes);</li>
 *   <li>material's {@code <macro>} entries: each {@code @macro/x} is replaced by the macro's value
 *       and the macros are dropped;</li>
 *   <li>{@code <id name="x"/>} in values becomes {@code <item type="id" name="x"/>};</li>
 *   <li>{@code @id/x} in layouts and other XML files becomes {@code @+id/x} (aapt wants the id
 *       declared before use);</li>
 *   <li>{@code <attr name="android:..." format="..."/>} inside a styleable loses its format;</li>
 *   <li>a {@code <dimen>} holding a fraction (30%) becomes an item of format fraction;</li>
 *   <li>{@code <attr name="android:lStar"/>} (API 31) is taken out of styleables; mode patch-r puts
 *       it back into the generated R classes.</li>
 * </ul>
 * It writes WORK_DIR/libs.txt: one line "name package hasRes usesR" per AAR.
 *
 * <p>Mode {@code patch-r GEN_DIR WORK_DIR AAR_DIR} fixes the R.java files that aapt wrote: puts
 * android:lStar (16844359) back into each styleable it was taken from (core 1.7+ reads
 * R.styleable.ColorStateListItem_android_lStar at run time), and trims each library package's R
 * to the symbols its R.txt lists (the app's own R stays whole).
 */
public class FixRes {
    /**
     * addLstar parses array entries as longs and compares them with this value, so the new id
     * lands in sorted place whether aapt wrote neighbours in decimal or 0x form.
     */
    static final int LSTAR = 16844359; // android:attr/lStar, 0x01010647
    /**
     * Matches a version qualifier only as a whole dash-separated segment: "values-v31" gives 31
     * and "layout-v30-land" gives 30, while "values-vi" has no digits and never matches.
     */
    static final Pattern QUAL_V = Pattern.compile("-v(\\d+)(?=$|-)");

    public static void main(String[] args) throws Exception {
        // With no arguments args[0] throws ArrayIndexOutOfBoundsException, and each mode likewise
        // needs all of its paths.
        switch (args[0]) {
            case "prepare" -> prepare(Paths.get(args[1]), Paths.get(args[2]));
            case "patch-r" -> patchR(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
            default -> throw new IllegalArgumentException("mode: prepare | patch-r");
        }
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    /**
     * Creates missing parent folders, so prepare can write into a fresh WORK_DIR/res tree; an
     * existing file is overwritten.
     */
    static void write(Path p, String s) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Takes the first package="..." anywhere in the text; null makes prepare skip that AAR
     * entirely, with no copy and no libs.txt line.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(read(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** True when classes.jar (and libs/*.jar) mention PKG/R$ or PKG/R class names. */
    static boolean usesR(Path aar, String pkg) throws IOException {
        // For example "androidx.core" becomes "androidx/core/R$", the internal-name prefix of
        // inner classes such as R$styleable that a class file's constant pool holds.
        String needle = pkg.replace('.', '/') + "/R$";
        List<Path> jars = new ArrayList<>();
        // Only classes.jar at the AAR root and .jar files directly inside libs/ are searched.
        if (Files.isRegularFile(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        Path libs = aar.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(x -> x.toString().endsWith(".jar")).forEach(jars::add);
        }
        // Constant-pool names use modified UTF-8, which equals UTF-8 for ASCII package names, so a
        // byte search is enough.
        byte[] nb = needle.getBytes(StandardCharsets.UTF_8);
        for (Path j : jars) {
            try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(j.toFile())) {
                for (var e : Collections.list(z.entries())) {
                    if (!e.getName().endsWith(".class")) continue;
                    byte[] b = z.getInputStream(e).readAllBytes();
                    // Stops at the first class that mentions the prefix; false needs every entry
                    // of every jar to be read.
                    if (indexOf(b, nb) >= 0) return true;
                }
            }
        }
        return false;
    }

    /**
     * Naive byte search returning the first match offset or -1; the needle here always ends with
     * "/R$", so it is never empty.
     */
    static int indexOf(byte[] h, byte[] n) {
        outer:
        for (int i = 0; i + n.length <= h.length; i++) {
            // The labelled continue abandons this start offset at the first mismatching byte.
            for (int k = 0; k < n.length; k++) if (h[i + k] != n[k]) continue outer;
            return i;
        }
        return -1;
    }

    static void prepare(Path aarDir, Path work) throws Exception {
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorted folder names make libs.txt order and the winner among duplicate macro names
            // the same on every run.
            aars = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        Path resOut = work.resolve("res");
        // Pass 1: macros from every library's values.
        Map<String, String> macros = new HashMap<>();
        // DOTALL lets a macro body span lines, and the lazy body stops at its own closing tag.
        Pattern macroP = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                // Any values* folder at any depth counts, including -v30+ ones that pass 2 later
                // skips, so their macros still resolve.
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")
                        && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                    // A macro name defined by several AARs keeps the value from the last one in
                    // sorted order; values are trimmed.
                    Matcher m = macroP.matcher(read(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        StringBuilder libs = new StringBuilder();
        for (Path aar : aars) {
            String name = aar.getFileName().toString();
            Path manifest = aar.resolve("AndroidManifest.xml");
            String pkg = Files.isRegularFile(manifest) ? manifestPackage(manifest) : null;
            // An AAR without a manifest or package attribute contributes nothing at all.
            if (pkg == null) continue;
            Path res = aar.resolve("res");
            // Stays false for an AAR whose res folder holds only skipped -v30+ folders or no
            // files.
            boolean hasRes = false;
            if (Files.isDirectory(res)) {
                List<Path> dirs;
                try (Stream<Path> s = Files.list(res)) {
                    dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
                }
                for (Path d : dirs) {
                    String dn = d.getFileName().toString();
                    Matcher vm = QUAL_V.matcher(dn);
                    // "values-v31" is skipped whole, while "values-v21" and unqualified folders
                    // are kept.
                    if (vm.find() && Integer.parseInt(vm.group(1)) >= 30) continue;
                    boolean values = dn.startsWith("values");
                    List<Path> files;
                    try (Stream<Path> s = Files.list(d)) {
                        files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
                    }
                    for (Path f : files) {
                        // The AAR name is kept as a level, giving WORK_DIR/res/NAME/DIR/FILE, so
                        // equal file names from two AARs never collide.
                        Path out = resOut.resolve(name).resolve(dn).resolve(f.getFileName().toString());
                        // Non-XML files such as images are copied byte for byte.
                        if (!f.toString().endsWith(".xml")) {
                            Files.createDirectories(out.getParent());
                            Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                            hasRes = true;
                            continue;
                        }
                        String x = read(f);
                        // Inlining runs on every XML file, layouts included, and before fixValues
                        // deletes the macro definitions.
                        x = inlineMacros(x, macros);
                        // Outside values, "@id/title" becomes "@+id/title", but an "@id/" right
                        // after a word character, '+' or ':' is left as it is.
                        if (values) x = fixValues(x);
                        else x = x.replaceAll("(?<![+:\\w])@id/", "@+id/");
                        write(out, x);
                        hasRes = true;
                    }
                }
            }
            // Fields are name, package, hasRes and usesR, the booleans as true/false; patchR reads
            // only the first two.
            libs.append(name).append(' ').append(pkg).append(' ').append(hasRes).append(' ')
                    .append(usesR(aar, pkg)).append('\n');
        }
        // libs.txt is written even when no AAR qualified, leaving it empty.
        write(work.resolve("libs.txt"), libs.toString());
    }

    static String inlineMacros(String x, Map<String, String> macros) {
        if (!x.contains("@macro/")) return x;
        Pattern p = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (int round = 0; round < 10 && x.contains("@macro/"); round++) {
            Matcher m = p.matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                // An unknown name aborts the whole prepare run.
                if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
                // quoteReplacement keeps any $ or backslash in a macro value literal.
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            x = sb.toString();
        }
        return x;
    }

    static String fixValues(String x) {
        // macros
        x = x.replaceAll("(?s)\\s*<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
        // <id name="x"/> and <id name="x"></id>
        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Only whitespace may sit between the tags; an id element with other content is left
        // unchanged.
        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // fraction dimens
        x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // inside styleables: android attrs lose their format; android:lStar goes
        Matcher m = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>").matcher(x);
        // By now "<dimen name="w">30%p</dimen>" has become an item of format fraction holding
        // 30%p; "16dp" does not match the digits-only pattern and stays a dimen.
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Each styleable block ends at its first closing tag, so top-level attr definitions
            // keep their format.
            String s = m.group();
            // Matches only the self-closing form with no other attribute.
            s = s.replaceAll("\\s*<attr\\s+name=\"android:lStar\"\\s*/>", "");
            s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // Handles the reverse attribute order, format before name, which the line above
            // misses.
            s = s.replaceAll("(<attr)\\s+format=\"[^\"]*\"(\\s+name=\"android:[^\"]+\")", "$1$2");
            m.appendReplacement(sb, Matcher.quoteReplacement(s));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- patch-r

    static final Pattern ARRAY_P = Pattern.compile(
            "public static final int\\[\\] (\\w+) = \\{([^}]*)\\};", Pattern.DOTALL);

    /**
     * Must run after prepare, because it reads libs.txt, and it reads the original AAR values
     * because the prepared copies no longer hold lStar.
     */
    static void patchR(Path gen, Path work, Path aarDir) throws Exception {
        // Styleables that lost android:lStar, from the AARs' own values.
        Set<String> lstarStyleables = new HashSet<>();
        Map<String, Path> pkgToAar = new HashMap<>();
        for (String line : Files.readAllLines(work.resolve("libs.txt"))) {
            // Lines with fewer than two space-separated fields are ignored.
            String[] p = line.trim().split(" ");
            if (p.length < 2) continue;
            // If two AARs declare one package, the later libs.txt line wins.
            pkgToAar.put(p[1], aarDir.resolve(p[0]));
            Path res = aarDir.resolve(p[0]).resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(q -> q.toString().endsWith(".xml")
                        && q.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                    // R field names replace dots with underscores, so styleable "Foo.Bar" is
                    // recorded as "Foo_Bar".
                    Matcher m = Pattern.compile("(?s)<declare-styleable\\s+name=\"([^\"]+)\"\\s*>(.*?)</declare-styleable>")
                            .matcher(read(f));
                    while (m.find()) {
                        // String.matches needs the whole group to match, hence the surrounding
                        // (?s).* on both sides.
                        if (m.group(2).matches("(?s).*<attr\\s+name=\"android:lStar\"\\s*/>.*"))
                            lstarStyleables.add(m.group(1).replace('.', '_'));
                    }
                }
            }
        }
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(gen)) {
            // Every R.java under GEN_DIR is taken, the app's own included.
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rFiles) {
            String src = read(r);
            // Each recorded styleable is tried in every R.java; addLstar leaves files without that
            // array unchanged.
            for (String st : lstarStyleables) src = addLstar(src, st);
            Matcher pm = Pattern.compile("^package\\s+([\\w.]+);", Pattern.MULTILINE).matcher(src);
            // A file with no package line maps to "" and is never trimmed.
            String pkg = pm.find() ? pm.group(1) : "";
            Path aar = pkgToAar.get(pkg);
            // Only library packages with a non-empty R.txt are trimmed; any other R keeps every
            // field.
            if (aar != null && Files.isRegularFile(aar.resolve("R.txt")) && Files.size(aar.resolve("R.txt")) > 0) {
                src = trim(src, Files.readAllLines(aar.resolve("R.txt")));
            }
            // Overwrites the R.java in place.
            write(r, src);
        }
    }

    /** Puts 16844359 into int[] NAME in sorted place and renumbers NAME_* indices. */
    static String addLstar(String src, String name) {
        // The initializer may span lines, since [^}]* also matches newlines.
        Matcher m = Pattern.compile("public static final int\\[\\] " + Pattern.quote(name) + "\\s*=\\s*\\{([^}]*)\\};").matcher(src);
        if (!m.find()) return src;
        // An existing NAME_android_lStar field means it was added already, so running patch-r
        // twice inserts nothing more.
        if (Pattern.compile(" " + Pattern.quote(name) + "_android_lStar\\s*=").matcher(src).find()) return src;
        List<Long> vals = new ArrayList<>();
        for (String t : m.group(1).split(",")) {
            t = t.trim();
            if (t.isEmpty()) continue;
            // Entries may be 0x hex or decimal.
            vals.add(t.startsWith("0x") ? Long.parseLong(t.substring(2), 16) : Long.parseLong(t));
        }
        // pos counts the entries smaller than lStar: {0x0101031f, 0x7f040001} gives pos 1, so
        // lStar goes between them.
        int pos = 0;
        while (pos < vals.size() && vals.get(pos) < LSTAR) pos++;
        vals.add(pos, (long) LSTAR);
        // The whole array is rewritten as zero-padded hex, for example 0x01010647.
        String arr = vals.stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(", "));
        StringBuilder sb = new StringBuilder(src.substring(0, m.start()));
        sb.append("public static final int[] ").append(name).append(" = {\n            ").append(arr).append("\n        };");
        // Only index fields that follow the array are renumbered.
        String rest = src.substring(m.end());
        final int p = pos;
        Matcher im = Pattern.compile("public static final int " + Pattern.quote(name) + "_(\\w+)\\s*=\\s*(\\d+);").matcher(rest);
        StringBuilder rb = new StringBuilder();
        while (im.find()) {
            int idx = Integer.parseInt(im.group(2));
            // Continuing the example, the old index 1 becomes 2 and index 0 stays.
            if (idx >= p) idx++;
            im.appendReplacement(rb, Matcher.quoteReplacement(
                    "public static final int " + name + "_" + im.group(1) + " = " + idx + ";"));
        }
        im.appendTail(rb);
        // The new index field goes right after the array, ahead of the renumbered fields.
        sb.append("\n        public static final int ").append(name).append("_android_lStar = ").append(p).append(";");
        sb.append(rb);
        return sb.toString();
    }

    /** Keeps only the fields whose "type name" R.txt lists (and the doc comment of each kept one). */
    static String trim(String src, List<String> rtxt) {
        // An R.txt line such as "int styleable Foo_bar 3" adds Foo_bar to the set for styleable.
        Map<String, Set<String>> keep = new HashMap<>();
        for (String l : rtxt) {
            String[] p = l.trim().split("\\s+");
            // Lines with fewer than three fields are ignored.
            if (p.length < 3) continue;
            keep.computeIfAbsent(p[1], k -> new HashSet<>()).add(p[2]);
        }
        StringBuilder out = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        // pending holds doc-comment lines until the next line decides whether they stay; skipping
        // swallows the rest of a dropped multi-line field up to its semicolon.
        boolean inComment = false, skipping = false;
        String cls = null;
        Pattern clsP = Pattern.compile("^\\s*public static final class (\\w+) \\{");
        Pattern fieldP = Pattern.compile("^\\s*public static final int(\\[\\])? (\\w+)\\s*=");
        // The -1 limit keeps trailing empty segments, so the line structure at the end of the file
        // survives.
        for (String l : src.split("\n", -1)) {
            if (skipping) {
                if (l.contains(";")) skipping = false;
                continue;
            }
            if (inComment || l.trim().startsWith("/**")) {
                pending.append(l).append('\n');
                inComment = !l.contains("*/");
                continue;
            }
            Matcher cm = clsP.matcher(l);
            // cls holds the latest "public static final class" header; before the first one it
            // stays null and nothing is dropped.
            if (cm.find()) cls = cm.group(1);
            Matcher fm = fieldP.matcher(l);
            // A class that R.txt never names gets an empty set, so all of its fields are dropped.
            if (cls != null && fm.find() && !keep.getOrDefault(cls, Collections.emptySet()).contains(fm.group(2))) {
                // The buffered doc comment of a dropped field is discarded with it.
                pending.setLength(0);
                // An array initializer spread over several lines is skipped up to the line holding
                // its semicolon.
                if (!l.contains(";")) skipping = true;
                continue;
            }
            // A kept line flushes its waiting doc comment ahead of it.
            out.append(pending).append(l).append('\n');
            pending.setLength(0);
        }
        // A doc comment with no line after it is still kept.
        out.append(pending);
        return out.toString();
    }
}
