/*
 * Prepares an Android project for a plain JDK build: it mirrors selected Java sources, unpacks
 * library archives into the class output folders, rewrites their resource XML so aapt 1 accepts
 * it, runs aapt to produce the app's R classes and resource package, then regenerates each library
 * package's R with the app's final ids. main drives every step in order; the statics base, target
 * and android are set first, and frameworkAttrs must be loaded before any resource is copied,
 * because rewrite and fixAttributes read it. Stamp files and a cached attribute list let repeat
 * runs skip unpacking and rewriting. The jetifier helpers lazily load a type map and rewrite
 * support-library names in class constant pools and XML text.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The build's Android step, run by Maven before compiling (JDK only).
 * Args: basedir, target folder, framework-res.apk, the file of source globs (tools/build-sources.txt).
 * 1. stages the sources the build compiles into target/android/src;
 * 2. unzips the AARs: their classes into target/classes (test-only AARs into target/test-classes),
 *    their res into target/android/res, rewritten where Debian's aapt 1 can't read it;
 * 3. runs aapt: the app's R, target/android/resources.ap_ and R.txt;
 * 4. writes each library package's R with the app's ids, and Robolectric's test_config.properties.
 */
public class AndroidPrep {
    /**
     * Namespace of framework attributes; fixAttributes compares attribute namespace URIs against
     * it, so the parser must be namespace-aware.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Namespace of inline aapt:attr elements, which rewrite extracts into separate resource files.
     */
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    /**
     * Assigned once at the start of main; every helper resolves its paths against these, so none
     * may be called before main sets them.
     */
    static Path base, target, android;
    /**
     * Framework attribute names without the "android:" prefix; null until main loads it, and it
     * must be loaded before copyRes runs.
     */
    static Set<String> frameworkAttrs;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        android = target.resolve("android");
        String frameworkApk = args[2];
        Files.createDirectories(android);
        // With no globs file the single rule "+**" stages every source file.
        stageSources(args.length > 3 ? Files.readString(Paths.get(args[3])) : "+**");

        List<Path> mainAars = aarList("main-aars.txt");
        // Test AARs are all AARs minus the main ones, so an AAR listed in both is unpacked only
        // into target/classes.
        List<Path> testAars = new ArrayList<>(aarList("all-aars.txt"));
        testAars.removeAll(mainAars);
        // Loaded here because the copyRes calls below filter attributes against this set.
        frameworkAttrs = frameworkAttrs(frameworkApk);

        Path resRoot = android.resolve("res");
        List<String> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        // The app's own res is deleted and rewritten on every run, without macros, and always
        // comes first in the -S list.
        if (Files.isDirectory(appRes)) {
            Path out = resRoot.resolve("_app");
            deleteTree(out);
            copyRes(appRes, out, Map.of(), "app");
            resDirs.add(out.toString());
        }
        // Keyed by the unpacked AAR folder in mainAars order; the folder is later used to find
        // that AAR's manifest.
        Map<String, Path> libraryRTxt = new LinkedHashMap<>();
        for (Path aar : mainAars) {
            Path dir = unpack(aar, target.resolve("classes"));
            Path res = dir.resolve("res");
            String name = dir.getFileName().toString();
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path out = resRoot.resolve(name);
                Path stamp = resRoot.resolve(name + ".done");
                // Once the .done stamp exists the rewritten res is reused as is, even if the AAR
                // changes; deleting the stamp forces a rewrite.
                if (!Files.exists(stamp)) {
                    deleteTree(out);
                    copyRes(res, out, macros(res), name);
                    Files.writeString(stamp, "");
                }
                // Added whether or not it was rewritten this run, so aapt always sees every
                // library's res.
                resDirs.add(out.toString());
            }
            Path rtxt = dir.resolve("R.txt");
            // An empty R.txt means the library declares no symbols, so no R is generated for it.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                libraryRTxt.put(dir.toString(), rtxt);
            }
        }
        // Test-only AARs contribute classes only; their res and R.txt are ignored.
        for (Path aar : testAars) {
            unpack(aar, target.resolve("test-classes"));
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path rOut = target.resolve("generated-sources/r");
        // Cleared first so R classes of packages no longer present do not survive from an earlier
        // run.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        // -f overwrites existing output, -m creates package folders under the -J directory, and -I
        // links against the framework so android: references resolve.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkApk));
        for (String d : resDirs) {
            cmd.add("-S");
            cmd.add(d);
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // --output-text-symbols writes R.txt into target/android, which appIds reads after aapt
        // exits.
        cmd.addAll(List.of("-J", rOut.toString(), "--output-text-symbols", android.toString(),
                "-F", android.resolve("resources.ap_").toString()));
        // inheritIO shows aapt's messages in the build log; a nonzero exit stops the build before
        // any R is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        String appPackage = manifestPackage(manifest);
        Map<String, String> ids = appIds(android.resolve("R.txt"));
        Map<String, List<String[]>> byPackage = new TreeMap<>();
        for (Map.Entry<String, Path> e : libraryRTxt.entrySet()) {
            String pkg = manifestPackage(Paths.get(e.getKey(), "AndroidManifest.xml"));
            // Libraries without a manifest or package, and those sharing the app package whose R
            // aapt already wrote, are skipped.
            if (pkg == null || pkg.equals(appPackage)) {
                continue;
            }
            // Several AARs may declare the same package; their R.txt lines are merged into one
            // list and written as one R class.
            byPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(readRTxt(e.getValue()));
        }
        for (Map.Entry<String, List<String[]>> e : byPackage.entrySet()) {
            writeLibraryR(rOut, e.getKey(), e.getValue(), ids);
        }

        // The properties point at the unmerged app manifest and the resource package aapt just
        // produced, using absolute paths.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    // ---- sources ----

    static void stageSources(String spec) throws IOException {
        // Each rule is {sign, glob}; lines shorter than two characters or not starting with + or -
        // are ignored, so blank and comment lines fall out.
        List<String[]> rules = new ArrayList<>();
        for (String line : spec.split("\n")) {
            line = line.trim();
            if (line.length() > 1 && (line.charAt(0) == '+' || line.charAt(0) == '-')) {
                rules.add(new String[]{line.substring(0, 1), line.substring(1)});
            }
        }
        List<PathMatcher> matchers = new ArrayList<>();
        for (String[] r : rules) {
            matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + r[1]));
        }
        Path src = base.resolve("src/main/java");
        Path out = android.resolve("src");
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(f);
                boolean in = false;
                for (int i = 0; i < rules.size(); i++) {
                    if (matchers.get(i).matches(rel) || rules.get(i)[1].equals("**")) {
                        in = rules.get(i)[0].equals("+");
                    }
                }
                if (in) {
                    wanted.add(rel);
                    Path to = out.resolve(rel);
                    // A staged copy is refreshed only when missing or when its modification time
                    // or size differs; COPY_ATTRIBUTES keeps the source's time, so an unchanged
                    // file is skipped next run.
                    if (!Files.exists(to) || Files.getLastModifiedTime(to).compareTo(Files.getLastModifiedTime(f)) != 0
                            || Files.size(to) != Files.size(f)) {
                        Files.createDirectories(to.getParent());
                        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                    }
                }
            }
        }
        // Staged files no longer selected are deleted; emptied folders are left in place.
        if (Files.isDirectory(out)) {
            try (Stream<Path> files = Files.walk(out)) {
                for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(out.relativize(f))) {
                        Files.delete(f);
                    }
                }
            }
        }
        // Created even when nothing was staged, so later steps can rely on the folder existing.
        Files.createDirectories(out);
    }

    // ---- AARs ----

    static List<Path> aarList(String name) throws IOException {
        // The list is a classpath-style file in target/android, entries separated by the platform
        // path separator; a missing file yields an empty list.
        Path f = android.resolve(name);
        List<Path> list = new ArrayList<>();
        if (Files.exists(f)) {
            for (String s : Files.readString(f).trim().split(File.pathSeparator)) {
                if (!s.isBlank()) {
                    list.add(Paths.get(s.trim()));
                }
            }
        }
        return list;
    }

    /** Unzips the AAR once, then its classes.jar and libs/*.jar into classesDir. */
    static Path unpack(Path aar, Path classesDir) throws IOException {
        // Only a trailing ".aar" is removed; the remaining file name becomes the folder under
        // target/android/aar.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = android.resolve("aar").resolve(name);
        // The stamp is named after the classes folder, so unpacking the same AAR into classes and
        // into test-classes is tracked separately.
        Path stamp = dir.resolve(".unpacked-" + classesDir.getFileName());
        // Skipped only when the classes folder also still exists, so wiping it makes the AAR
        // unpack again.
        if (Files.exists(stamp) && Files.exists(classesDir)) {
            return dir;
        }
        unzip(aar, dir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(x -> x.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        // Jetifying applies only when the AAR path has no "/androidx/" segment and at least one of
        // its classes mentions android/support/.
        boolean jetify = !aar.toString().contains("/androidx/") && referencesSupportLibrary(jars);
        for (Path jar : jars) {
            if (jetify) {
                unzipJetified(jar, classesDir);
            } else {
                unzip(jar, classesDir);
            }
        }
        // The AAR's own res XML is rewritten in place here, before main's copyRes reads it.
        if (jetify && Files.isDirectory(dir.resolve("res"))) {
            for (Path f : xmlFiles(dir.resolve("res"))) {
                String text = Files.readString(f);
                String mapped = jetifyText(text);
                if (!mapped.equals(text)) {
                    Files.writeString(f, mapped);
                }
            }
        }
        Files.writeString(stamp, "");
        return dir;
    }

    // ---- jetifier: a pre-AndroidX library's references to the support library become AndroidX ----

    static Map<String, String> supportTypes;

    /** The support library -> AndroidX type map of Google's jetifier-core (its "map" "types"). */
    static Map<String, String> supportTypes() throws IOException {
        // Loaded once and kept in the static; needs a jar whose name starts with jetifier-core in
        // target/android/jetifier, otherwise orElseThrow fails.
        if (supportTypes == null) {
            supportTypes = new HashMap<>();
            Path jar;
            try (Stream<Path> s = Files.list(android.resolve("jetifier"))) {
                jar = s.filter(f -> f.getFileName().toString().startsWith("jetifier-core")).findFirst().orElseThrow();
            }
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (e.getName().equals("default.generated.config")) {
                        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        // Takes the "types" object following the "map" key up to the first closing
                        // brace, so the object must contain no nested braces.
                        int start = text.indexOf("\"types\"", text.indexOf("\"map\":"));
                        String types = text.substring(start, text.indexOf('}', start));
                        // Each "from": "to" pair of slash-separated type names, possibly with $,
                        // becomes one map entry.
                        Matcher m = Pattern.compile("\"([\\w/$]+)\":\\s*\"([\\w/$]+)\"").matcher(types);
                        while (m.find()) {
                            supportTypes.put(m.group(1), m.group(2));
                        }
                    }
                }
            }
        }
        return supportTypes;
    }

    /**
     * Bytes are decoded as ISO-8859-1, one char per byte, so the ASCII text android/support/ is
     * found wherever it occurs in a class file; the first hit ends the search.
     */
    static boolean referencesSupportLibrary(List<Path> jars) throws IOException {
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (e.getName().endsWith(".class")
                            && new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Matches a slash-form support type plus an optional $-suffix for nested types, which
     * jetifyType keeps apart from the lookup key.
     */
    static final Pattern SUPPORT_TYPE = Pattern.compile("android/support/[\\w/]+(\\$[\\w$]*)?");

    /**
     * Only the outer type is looked up: if the map sends android/support/a/B to androidx/a/B, then
     * "Landroid/support/a/B$C;" becomes "Landroidx/a/B$C;". Unmapped names stay as they are, and
     * quoteReplacement stops $ in nested names from being read as group references.
     */
    static String jetifyType(String s) throws IOException {
        Matcher m = SUPPORT_TYPE.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String inner = m.group(1) == null ? "" : m.group(1);
            String outer = m.group().substring(0, m.group().length() - inner.length());
            String to = supportTypes().get(outer);
            m.appendReplacement(out, Matcher.quoteReplacement(to == null ? m.group() : to + inner));
        }
        m.appendTail(out);
        return out.toString();
    }

    /**
     * Dotted form for XML text: the whole match is turned into slashes, looked up, and a hit is
     * turned back into dots; unmapped names stay unchanged.
     */
    static String jetifyText(String text) throws IOException {
        Matcher m = Pattern.compile("android\\.support\\.[\\w.]+").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String to = supportTypes().get(m.group().replace('.', '/'));
            m.appendReplacement(out, Matcher.quoteReplacement(to == null ? m.group() : to.replace('/', '.')));
        }
        m.appendTail(out);
        return out.toString();
    }

    static void unzipJetified(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Only class files are extracted, each passed through jetifyClass; other jar
                // entries are not copied.
                if (e.isDirectory() || !e.getName().endsWith(".class")) {
                    continue;
                }
                Path out = to.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                Files.write(out, jetifyClass(in.readAllBytes()));
            }
        }
    }

    /** Rewrites the class file's constant-pool strings; the rest of the file stays as it is. */
    static byte[] jetifyClass(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        // Magic number and both version fields pass through unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // constant_pool_count is one more than the number of slots, so valid indexes run from 1 to
        // count-1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                // CONSTANT_Utf8 uses the same modified UTF-8 with a two-byte length as
                // DataInput.readUTF and DataOutput.writeUTF, so a rewritten string may change
                // length while every pool index stays the same.
                case 1:
                    out.writeUTF(jetifyType(in.readUTF()));
                    continue;
                // Long and Double hold 8 bytes and take two pool slots, hence the extra i++.
                case 5:
                case 6:
                    size = 8;
                    i++;
                    break;
                // Integer, Float, Fieldref, Methodref, InterfaceMethodref, NameAndType, Dynamic
                // and InvokeDynamic hold four bytes each.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    size = 4;
                    break;
                // MethodHandle: a one-byte kind plus a two-byte index.
                case 15:
                    size = 3;
                    break;
                // Remaining tags (Class, String, MethodType, Module, Package) hold one two-byte
                // index.
                default:
                    size = 2;
            }
            byte[] value = new byte[size];
            in.readFully(value);
            out.write(value);
        }
        // Everything after the constant pool refers to entries by index, so it is copied byte for
        // byte.
        out.write(in.readAllBytes());
        return buffer.toByteArray();
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) {
                    continue;
                }
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target folder, such as "../x", is
                // skipped.
                if (!out.startsWith(to)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a later jar overwrite a class of the same name from an
                // earlier one.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- resources, rewritten for aapt 1 ----

    static Set<String> frameworkAttrs(String apk) throws Exception {
        // Cached in framework-attrs.txt, one name per line; deleting it forces a fresh dump.
        Path cache = android.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            // stderr is merged into stdout so a single reader drains the process and it cannot
            // block on a full pipe.
            Process p = new ProcessBuilder("aapt", "d", "resources", apk).redirectErrorStream(true).start();
            Set<String> attrs = new TreeSet<>();
            // Only spec lines for android:attr entries whose id begins 0x0101 are kept, stored
            // without the "android:" prefix.
            Pattern spec = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+):");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(line);
                    if (m.find()) {
                        attrs.add(m.group(1));
                    }
                }
            }
            // waitFor comes after the output is fully read, so the process has finished writing
            // before its exit code is checked.
            if (p.waitFor() != 0) {
                throw new IllegalStateException("aapt dump of " + apk + " failed");
            }
            Files.write(cache, attrs);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /**
     * Reads macros by regex from the raw text of XML files in values* folders; only a macro whose
     * body has no markup is captured, its value is trimmed, and a later file overrides an earlier
     * one of the same name.
     */
    static Map<String, String> macros(Path res) throws Exception {
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) {
                continue;
            }
            String text = Files.readString(f);
            if (!text.contains("<macro")) {
                continue;
            }
            Matcher m = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>").matcher(text);
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
        }
        return macros;
    }

    static boolean droppedFolder(String folder) {
        // The first -v<number> qualifier decides: "values-v31" and "values-night-v30" are dropped,
        // "drawable-v29" and "mipmap-anydpi-v26" are kept, and a folder with no such qualifier is
        // kept.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static void copyRes(Path from, Path to, Map<String, String> macros, String tag) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            Path rel = from.relativize(f);
            String folder = rel.getName(0).toString();
            if (rel.getNameCount() != 2 || droppedFolder(folder)) {
                continue;
            }
            Path out = to.resolve(rel);
            Files.createDirectories(out.getParent());
            // Non-XML files such as images are copied unchanged.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            Document doc = parse(f);
            boolean changed = rewrite(doc, folder, macros, out, tag);
            // An unchanged document is byte-copied rather than re-serialized, which keeps its
            // original formatting.
            if (changed) {
                write(doc, out);
            } else {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean rewrite(Document doc, String folder, Map<String, String> macros, Path out, String tag) throws Exception {
        boolean changed = false;
        Element root = doc.getDocumentElement();
        boolean values = folder.startsWith("values");
        // All elements are gathered in document order first, so removing or replacing elements
        // during the loop cannot disturb the walk.
        List<Element> all = new ArrayList<>();
        collect(root, all);
        int inline = 0;
        for (Element e : all) {
            // An element already detached by an earlier step has no parent and is skipped.
            if (e.getParentNode() == null) {
                continue;
            }
            String name = e.getTagName();
            if (values && name.equals("macro")) {
                e.getParentNode().removeChild(e);
                changed = true;
                continue;
            }
            // A top-level <id name="x"/> becomes <item type="id" name="x"/>.
            if (values && name.equals("id") && e.getParentNode() == root) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(item, e);
                changed = true;
                continue;
            }
            if (values && (name.equals("overlayable") || name.equals("staging-public-group")
                    || name.equals("staging-public-group-final"))) {
                e.getParentNode().removeChild(e);
                changed = true;
                continue;
            }
            // A percentage dimen such as <dimen name="x">50%</dimen> becomes <item type="dimen"
            // name="x">50%</item>, keeping the text unchanged.
            if (values && name.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "dimen");
                item.setAttribute("name", e.getAttribute("name"));
                item.setTextContent(e.getTextContent());
                e.getParentNode().replaceChild(item, e);
                changed = true;
                continue;
            }
            if (values && name.equals("attr") && e.getAttribute("name").startsWith("android:")) {
                // substring(8) removes "android:"; a declared framework attr unknown to aapt's
                // framework table is dropped.
                if (!frameworkAttrs.contains(e.getAttribute("name").substring(8))) {
                    e.getParentNode().removeChild(e);
                    changed = true;
                    continue;
                }
                // Inside declare-styleable a known framework attr may only be referenced, so its
                // format and enum or flag children are removed; there is no continue, so it still
                // goes through fixAttributes below.
                if (e.getParentNode() instanceof Element
                        && ((Element) e.getParentNode()).getTagName().equals("declare-styleable")
                        && (e.hasAttribute("format") || e.hasChildNodes())) {
                    e.removeAttribute("format");
                    while (e.getFirstChild() != null) {
                        e.removeChild(e.getFirstChild());
                    }
                    changed = true;
                }
            }
            // A style item setting a framework attribute absent from the framework table is
            // removed.
            if (values && name.equals("item") && e.getAttribute("name").startsWith("android:")
                    && !frameworkAttrs.contains(e.getAttribute("name").substring(8))) {
                e.getParentNode().removeChild(e);
                changed = true;
                continue;
            }
            // An inline <aapt:attr> is moved to its own file and replaced by a reference on its
            // parent element.
            if (name.equals("aapt:attr") || AAPT_NS.equals(e.getNamespaceURI()) && "attr".equals(e.getLocalName())) {
                Element parent = (Element) e.getParentNode();
                Element child = firstElement(e);
                String attr = e.getAttribute("name");
                // Local name shadowing the static base path; it holds the output file's name
                // without ".xml".
                String base = out.getFileName().toString().replace(".xml", "");
                // The counter is per document: drawable/ic.xml with two inline blocks yields
                // ic_inline0 and ic_inline1.
                String file = base + "_inline" + (inline++);
                // Animator-type roots go to the animator folder; anything else is treated as a
                // drawable.
                String kind = child != null && (child.getTagName().equals("objectAnimator")
                        || child.getTagName().equals("set") || child.getTagName().equals("animator")
                        || child.getTagName().equals("propertyValuesHolder")) ? "animator" : "drawable";
                if (child != null) {
                    Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                    Element copy = (Element) sub.importNode(child, true);
                    // The extracted element is standalone, so the android namespace is declared on
                    // it for the file to parse.
                    copy.setAttribute("xmlns:android", ANDROID_NS);
                    sub.appendChild(copy);
                    List<Element> subAll = new ArrayList<>();
                    collect(copy, subAll);
                    for (Element s : subAll) {
                        fixAttributes(s, macros);
                    }
                    // out's grandparent is the output res root, so the file lands in res/<kind>/,
                    // e.g. res/drawable/ic_inline0.xml.
                    Path subOut = out.getParent().getParent().resolve(kind).resolve(file + ".xml");
                    Files.createDirectories(subOut.getParent());
                    write(sub, subOut);
                }
                // "android:fillColor" becomes a namespaced android attribute; any other prefix is
                // dropped, so "foo:bar" is set as a plain "bar" attribute.
                String[] parts = attr.split(":");
                if (parts.length == 2 && parts[0].equals("android")) {
                    parent.setAttributeNS(ANDROID_NS, attr, "@" + kind + "/" + file);
                } else {
                    parent.setAttribute(parts[parts.length - 1], "@" + kind + "/" + file);
                }
                parent.removeChild(e);
                changed = true;
                continue;
            }
            changed |= fixAttributes(e, macros);
            // Element text of exactly "@macro/name" (after trimming) is replaced by the macro
            // value; unknown macros stay as written.
            if (values && !macros.isEmpty()) {
                for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().trim().startsWith("@macro/")) {
                        String v = macros.get(c.getNodeValue().trim().substring(7));
                        if (v != null) {
                            c.setNodeValue(v);
                            changed = true;
                        }
                    }
                }
            }
        }
        return changed;
    }

    /** Drops framework attributes aapt 1 doesn't know, makes @id forward references @+id, expands macros. */
    static boolean fixAttributes(Element e, Map<String, String> macros) {
        boolean changed = false;
        NamedNodeMap attrs = e.getAttributes();
        // Iterating backwards keeps the remaining indexes valid while attributes are removed.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // Only attributes in the android namespace are checked; attributes in other namespaces
            // are kept.
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkAttrs.contains(a.getLocalName())) {
                e.removeAttributeNode(a);
                changed = true;
                continue;
            }
            String v = a.getValue();
            // Only namespaced attributes are turned into @+id; unqualified attributes such as name
            // keep @id.
            if (v.startsWith("@id/") && a.getNamespaceURI() != null) {
                a.setValue("@+id/" + v.substring(4));
                changed = true;
            } else if (v.startsWith("@macro/") && macros.containsKey(v.substring(7))) {
                a.setValue(macros.get(v.substring(7)));
                changed = true;
            }
        }
        return changed;
    }

    static Element firstElement(Element e) {
        // Skips text and comment nodes; returns null when e has no element child.
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                return (Element) c;
            }
        }
        return null;
    }

    /**
     * Pre-order, so a parent is always listed before its descendants.
     */
    static void collect(Element e, List<Element> into) {
        into.add(e);
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                collect((Element) c, into);
            }
        }
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is what makes getNamespaceURI and getLocalName return values in
        // rewrite and fixAttributes.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document doc, Path out) throws Exception {
        // An identity transform with UTF-8 encoding and no indentation.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream os = Files.newOutputStream(out)) {
            t.transform(new DOMSource(doc), new StreamResult(os));
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Recursive, selected by name suffix alone.
            return s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // A tree holding only empty folders counts as having no files.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * Returns quietly on a missing folder.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order deletes children before their parent folder.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(f);
            }
        }
    }

    // ---- R ----

    static String manifestPackage(Path manifest) throws IOException {
        // Returns null for a missing manifest or one without a package attribute; only the first
        // package="..." in the raw text counts.
        if (!Files.exists(manifest)) {
            return null;
        }
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** R.txt lines as {kind, type, name, value}. */
    static List<String[]> readRTxt(Path f) throws IOException {
        List<String[]> lines = new ArrayList<>();
        for (String line : Files.readAllLines(f)) {
            // Split into at most four parts so a styleable array such as "{ 0x1, 0x2 }" stays
            // whole in the value; lines with fewer parts are dropped.
            String[] p = line.split(" ", 4);
            if (p.length == 4) {
                lines.add(p);
            }
        }
        return lines;
    }

    /** "type/name" -> the app's id, for the non-styleable entries of aapt's R.txt. */
    static Map<String, String> appIds(Path f) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String[] p : readRTxt(f)) {
            // Styleable entries are left out because their values are indexes into an array, not
            // resource ids; int[] lines fail the "int" check.
            if (p[0].equals("int") && !p[1].equals("styleable")) {
                ids.put(p[1] + "/" + p[2], p[3]);
            }
        }
        return ids;
    }

    /**
     * The library's symbols with the app's ids. A styleable is rebuilt from its attrs: framework
     * attrs keep their public ids (also those aapt 1 dropped), own attrs take the app's ids; the
     * array is sorted by id and the indexes follow.
     */
    static void writeLibraryR(Path rOut, String pkg, List<String[]> lines, Map<String, String> ids) throws IOException {
        // type -> name -> id, all TreeMaps, so the generated classes and fields come out in sorted
        // order.
        Map<String, Map<String, String>> types = new TreeMap<>();
        // Each styleable maps numeric id to attr name; the TreeMap keeps ids ascending, which
        // fixes the array order and the indexes.
        Map<String, TreeMap<Long, String>> styleables = new TreeMap<>();
        String currentStyleable = null;
        List<String> currentValues = null;
        for (String[] p : lines) {
            // An int[] line opens a styleable; its old values are kept so the index entries that
            // follow can look up framework ids.
            if (p[0].equals("int[]")) {
                currentStyleable = p[2];
                currentValues = Arrays.stream(p[3].replaceAll("[{}]", "").split(","))
                        .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
                styleables.putIfAbsent(currentStyleable, new TreeMap<>());
                continue;
            }
            if (p[1].equals("styleable")) {
                // An index entry must follow its own array line and carry its name plus "_" as
                // prefix; any other styleable line is skipped.
                if (currentStyleable == null || !p[2].startsWith(currentStyleable + "_")) {
                    continue;
                }
                String attr = p[2].substring(currentStyleable.length() + 1);
                long id;
                // Framework attrs take the id at the library's old index: Foo_android_text = 0
                // with array { 0xa, 0xb } gives 0xa. An index past the array end drops the attr.
                if (attr.startsWith("android_")) {
                    int index = Integer.parseInt(p[3].trim());
                    if (index >= currentValues.size()) {
                        continue;
                    }
                    id = Long.decode(currentValues.get(index));
                } else {
                    // The library's own attrs take the app's id for attr/<name>; an attr the app
                    // lacks is dropped.
                    String appId = ids.get("attr/" + attr);
                    if (appId == null) {
                        continue;
                    }
                    id = Long.decode(appId);
                }
                styleables.get(currentStyleable).put(id, attr);
                continue;
            }
            // Other symbols are written only when the app has the same type/name; anything else is
            // left out of the library R.
            String id = ids.get(p[1] + "/" + p[2]);
            if (id != null) {
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], id);
            }
        }
        StringBuilder sb = new StringBuilder("/* Written by the build (tools/AndroidPrep.java). */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                sb.append("        public static final int ").append(e.getKey()).append(" = ").append(e.getValue()).append(";\n");
            }
            sb.append("    }\n");
        }
        // The styleable class is always written, even when empty.
        sb.append("    public static final class styleable {\n");
        for (Map.Entry<String, TreeMap<Long, String>> s : styleables.entrySet()) {
            sb.append("        public static final int[] ").append(s.getKey()).append(" = {");
            // Ids are printed as eight-digit hex in ascending order.
            sb.append(s.getValue().keySet().stream().map(id -> String.format("0x%08x", id)).collect(Collectors.joining(", ")));
            sb.append("};\n");
            // Indexes follow the sorted order: ids 0x2 for b and 0x1 for a give { 0x00000001,
            // 0x00000002 } with Foo_a = 0 and Foo_b = 1.
            int i = 0;
            for (String attr : s.getValue().values()) {
                sb.append("        public static final int ").append(s.getKey()).append('_').append(attr)
                        .append(" = ").append(i++).append(";\n");
            }
        }
        sb.append("    }\n}\n");
        // Written under the -J output folder at the package path, next to the R that aapt
        // generated for the app.
        Path out = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }
}
