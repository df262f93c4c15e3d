/*
 * AndroidBuild: the part of an Android build that Maven has no plugin for, run by the JDK's
 * single-file source launcher (java tools/AndroidBuild.java ...) from exec-maven-plugin.
 *
 *  1. unpacks every AAR named in a class-path file (written by dependency:build-classpath, in Maven's
 *     resolution order) and copies its classes.jar and libs/*.jar into the class output folder
 *     (runtime AARs -> target/classes, test-only AARs -> target/test-classes);
 *  2. rewrites the few aapt2-only constructs in the AARs' (and the app's) resources that Debian's aapt
 *     (Android 10's aapt1) rejects - see patchValues / patchXml;
 *  3. runs `aapt package` against the API-29 framework-res.apk, giving resources.ap_ and R.txt;
 *  4. writes R.java for the app (all symbols) and, like the Android Gradle Plugin, one R.java per library
 *     package holding only the symbols of that library's R.txt, with the app's ids;
 *  5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode);
 *  6. copies the app's sources, less the files that excluded-sources.txt names, to the folder both compilers read.
 *
 * Arguments are key=value pairs; see main().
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
 * Turns a Maven class path of AARs into what javac, kotlinc and Robolectric need: merged class
 * folders, one packaged resource file and R classes. main runs the steps in a fixed order. Every
 * AAR is unpacked before any resources are patched. Macros are gathered from all resource folders
 * before any folder is rewritten. R.txt exists only after aapt succeeds, so the R classes are
 * written after it. The static maps are shared across calls: OWNERS and DUPLICATES collect results
 * from every unpack call in a run, and COUNTS is reset for each resource folder and printed after
 * it.
 */
public class AndroidBuild {
  /**
   * The aapt namespace; extractInlineXml finds inline resources by this URI, not by their prefix.
   */
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  /**
   * Resource folders qualified above this level (for example -v31) are only counted, and aapt's
   * notices that it skips them are not printed.
   */
  static final int MAX_RES_VERSION = 29; // framework-res.apk from Debian is API 29

  public static void main(String[] argv) throws Exception {
    Map<String, String> a = new HashMap<>();
    // Each argument is split at its first '=', so a value may contain '='. An argument without '='
    // throws. A key given twice keeps the later value.
    for (String s : argv) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path work = Paths.get(a.get("work"));
    Path classes = Paths.get(a.get("classes"));
    Path testClasses = Paths.get(a.get("testClasses"));
    Path gen = Paths.get(a.get("gen"));
    // work, classes, testClasses, gen, package, res, assets, sources, excluded, sourcesOut,
    // manifest, framework, apk and testConfig must all be given. runtimeAars and testAars may be
    // left out, and aapt defaults to "aapt" on the PATH.
    String pkg = a.get("package");

    List<Path> runtimeAars = readClasspath(a.get("runtimeAars"));
    // An AAR that is on both class paths is unpacked only as a runtime AAR.
    List<Path> testAars = new ArrayList<>(readClasspath(a.get("testAars")));
    testAars.removeAll(runtimeAars);

    long t0 = System.currentTimeMillis();
    copySources(Paths.get(a.get("sources")), Paths.get(a.get("excluded")), Paths.get(a.get("sourcesOut")));
    // The work folder is rebuilt from nothing on each run, so unpacked or patched files from a
    // previous run never reach aapt.
    deleteTree(work);
    Files.createDirectories(work);
    List<Aar> libs = new ArrayList<>();
    Set<String> moduleNames = new HashSet<>();
    Set<String> dirNames = new HashSet<>();
    // dirNames is shared with the test unpacks, but the test AARs get their own module-name set
    // because their .kotlin_module files go to a separate folder.
    for (Path p : runtimeAars) libs.add(unpack(p, work.resolve("aar"), classes, moduleNames, dirNames));
    Set<String> testModuleNames = new HashSet<>();
    // The result is dropped: test-only AARs add classes only, and give aapt no resources, assets
    // or R classes.
    for (Path p : testAars) unpack(p, work.resolve("aar-test"), testClasses, testModuleNames, dirNames);

    if (!DUPLICATES.isEmpty()) System.out.println("[classes] WARNING: classes in two AARs (the first kept): " + DUPLICATES);

    // --- resources: copy the app's res so that it can be patched like the libraries' ---
    Path appRes = work.resolve("app-res");
    Path srcRes = Paths.get(a.get("res"));
    // The copy is what gets patched, so the source res folder is never rewritten.
    if (Files.isDirectory(srcRes)) copyTree(srcRes, appRes); else Files.createDirectories(appRes);
    // aapt1 has no "navigation" resource type: the graphs go to res/xml (NavInflater reads any XML resource)
    // and R.navigation is written as an alias of those R.xml ids
    Set<String> navGraphs = moveNavigationToXml(appRes);
    List<Path> resDirs = new ArrayList<>();
    resDirs.add(appRes);
    // The app's res comes first and the libraries follow in Maven's order. aapt's -S takes the
    // first match from left to right, so the app overrides the libraries.
    for (Aar l : libs) if (l.res != null) resDirs.add(l.res);
    Map<String, String> macros = new HashMap<>();
    // All definitions are gathered before any folder is patched, because a layout in one folder
    // may use a macro defined in another.
    for (Path r : resDirs) collectMacros(r, macros);
    // This expands macros that refer to other macros, so each later substitution needs only one
    // pass.
    resolveMacros(macros);
    for (Path r : resDirs) patchResDir(r, macros);

    // assets: aapt takes one -A, so merge the app's and the libraries' assets
    Path assets = work.resolve("assets");
    Files.createDirectories(assets);
    // Library assets are copied first, then the app's, with files replaced. When paths clash, the
    // app's asset wins, and among libraries the later one wins.
    for (Aar l : libs) if (l.assets != null) copyTree(l.assets, assets);
    Path srcAssets = Paths.get(a.get("assets"));
    if (Files.isDirectory(srcAssets)) copyTree(srcAssets, assets);

    // --- aapt package ---
    Path apk = Paths.get(a.get("apk"));
    Path symbols = work.resolve("symbols");
    Path scratchJava = work.resolve("aapt-java");
    Files.createDirectories(symbols);
    Files.createDirectories(scratchJava);
    Files.createDirectories(apk.getParent());
    // -J output is discarded because R.java is written below from R.txt. --output-text-symbols
    // writes symbols/R.txt.
    List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f",
        "--auto-add-overlay", "--no-version-vectors", "--max-res-version", "" + MAX_RES_VERSION,
        "-M", a.get("manifest"), "-I", a.get("framework"), "-A", assets.toString(),
        "-F", apk.toString(), "-J", scratchJava.toString(), "--output-text-symbols", symbols.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // stderr is merged into stdout and read to the end before waitFor, so aapt cannot block on a
    // full pipe.
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    for (String line : out.split("\n"))
      if (!line.isBlank() && !line.startsWith("max res " + MAX_RES_VERSION + ", skipping")) System.out.println("[aapt] " + line);
    // A non-zero exit stops the build before gen is emptied, so the previous R classes stay in
    // place.
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc + "; command: " + String.join(" ", cmd));

    // --- R.java ---
    deleteTree(gen);
    // Keys have the form "type name", for example "xml nav_main". The values are the four fields
    // of the R.txt line.
    Map<String, String[]> all = readSymbols(symbols.resolve("R.txt"));
    List<String[]> appSyms = new ArrayList<>(all.values());
    // A graph moved from navigation/nav_main.xml to xml/nav_main.xml gets R.navigation.nav_main
    // with the same id as R.xml.nav_main (x[3]). A graph that aapt did not list is left out.
    for (String n : navGraphs) {
      String[] x = all.get("xml " + n);
      if (x != null) appSyms.add(new String[] {"int", "navigation", n, x[3]});
    }
    writeR(gen, pkg, appSyms, true);
    // Seeded with the app's package, so a library in that package gets no second R. When two AARs
    // share a package, only the first is written.
    Set<String> done = new HashSet<>(Set.of(pkg));
    int libR = 0;
    for (Aar l : libs) {
      if (l.rTxt == null || l.pkg == null || !done.add(l.pkg)) continue;
      List<String[]> mine = new ArrayList<>();
      List<String> missing = new ArrayList<>();
      // Each library symbol takes the app's final value: for example "int attr foo 0x7f010003"
      // from the merged R.txt replaces the library's own id.
      for (String[] s : readSymbols(l.rTxt).values()) {
        String[] v = all.get(s[1] + " " + s[2]);
        if (v != null) mine.add(v);
        else {
          missing.add(s[1] + "/" + s[2]);
          // A symbol the merge lacks keeps its declared type, with 0 for an int and an empty array
          // "{ }" for an int[] styleable.
          mine.add(new String[] {s[0], s[1], s[2], s[0].equals("int[]") ? "{ }" : "0"});
        }
      }
      // Only the first 8 missing names are printed; the count covers all of them.
      if (!missing.isEmpty()) System.out.println("[R] " + l.pkg + ": " + missing.size() + " symbols not in the app's resources, set to 0: " + missing.subList(0, Math.min(8, missing.size())));
      writeR(gen, l.pkg, mine, false);
      libR++;
    }

    // --- Robolectric ---
    Path cfg = Paths.get(a.get("testConfig"));
    // These paths are made absolute so the test run can find the files whatever its working
    // folder.
    Files.createDirectories(cfg.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", Paths.get(a.get("manifest")).toAbsolutePath().toString());
    p.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    p.setProperty("android_custom_package", pkg);
    try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by tools/AndroidBuild.java"); }

    System.out.printf("[AndroidBuild] %d AARs (%d test-only), %d resource folders, %d R classes, %d symbols, %d ms%n",
        libs.size(), testAars.size(), resDirs.size(), libR + 1, all.size(), System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------------------------------------
  record Aar(String name, String pkg, Path res, Path assets, Path rTxt) {}
  /**
   * Maps each output file path to the AAR that first wrote it. It is shared by all unpack calls in
   * the run, so the first AAR in Maven's order keeps a clashing file.
   */
  static final Map<String, String> OWNERS = new HashMap<>();
  /**
   * Keyed "first / later" AAR name, with the number of .class files the later one lost. A TreeMap
   * keeps the warning sorted.
   */
  static final Map<String, Integer> DUPLICATES = new TreeMap<>();

  /** Copies src/main/java to out, leaving out the paths (src/main/java/..., one a line) that the list names. */
  static void copySources(Path src, Path list, Path out) throws IOException {
    // List lines carry the "src/main/java/" prefix, and blank lines and '#' lines are skipped.
    // With no list file, everything is copied.
    Set<String> left = new HashSet<>();
    if (Files.exists(list))
      for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) left.add(l.trim());
    deleteTree(out);
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (left.contains("src/main/java/" + rel)) continue;
        Path t = out.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        n++;
      }
    }
    System.out.println("[sources] " + n + " files compiled, " + left.size() + " left out (excluded-sources.txt)");
  }

  /**
   * A missing key or an empty file gives no AARs. Entries that are not .aar (plain jars) are
   * ignored here.
   */
  static List<Path> readClasspath(String file) throws IOException {
    if (file == null) return List.of();
    String s = Files.readString(Paths.get(file)).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).filter(x -> x.toString().endsWith(".aar")).collect(Collectors.toList());
  }

  /**
   * Returns the unpacked AAR's name, package, and the res, assets and R.txt paths that hold
   * content (null otherwise). It also copies the AAR's jars into classesOut.
   */
  static Aar unpack(Path aar, Path root, Path classesOut, Set<String> moduleNames, Set<String> dirNames) throws IOException {
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    // two artifacts may share a file name (com.daimajia.androidanimations:library and com.daimajia.easing:library)
    for (Path g = aar.getParent().getParent().getParent(); !dirNames.add(name) && g != null; g = g.getParent()) name = g.getFileName() + "-" + name;
    // name is now unique among this run's AARs. For example, a second g1/g2/lib/1.0/lib-1.0.aar
    // becomes "g2-lib-1.0", then "g1-g2-lib-1.0" if that also clashes.
    Path dir = root.resolve(name);
    unzip(Files.newInputStream(aar), dir, e -> true);
    Files.createDirectories(classesOut);
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs")))
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
    for (Path jar : jars) {
      try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          String n = e.getName();
          // Jar manifests and signature files are not copied into the shared folder.
          if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)")) continue;
          // For example, a second META-INF/library_release.kotlin_module from AAR "foo-1.0" is
          // written as META-INF/foo_1_0_library_release.kotlin_module.
          if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) {
            // kotlinc reads every META-INF/*.kotlin_module of a class-path folder, whatever its name:
            // give clashing ones (e.g. two "library_release") a unique name
            if (!moduleNames.add(n)) n = n.replace("META-INF/", "META-INF/" + name.replaceAll("[^A-Za-z0-9_]", "_") + "_");
          }
          // first one wins, as on a class path (the class-path file is in Maven's order)
          String owner = OWNERS.putIfAbsent(classesOut.resolve(n).toString(), name);
          // Any clashing file is skipped, but only .class clashes are reported.
          if (owner != null) {
            if (n.endsWith(".class")) DUPLICATES.merge(owner + " / " + name, 1, Integer::sum);
            continue;
          }
          Path t = classesOut.resolve(n);
          Files.createDirectories(t.getParent());
          // OWNERS starts empty each run while classesOut is not wiped, so files left from an
          // earlier run are overwritten.
          Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    String pkg = null;
    Path mf = dir.resolve("AndroidManifest.xml");
    if (Files.exists(mf)) {
      // Takes the first package="..." in the manifest text. Without one, pkg stays null and the
      // AAR gets no R class.
      Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(mf));
      if (m.find()) pkg = m.group(1);
    }
    Path res = dir.resolve("res");
    // A res tree that holds only empty folders counts as no resources and is not passed to aapt.
    boolean hasRes = Files.isDirectory(res) && hasFiles(res);
    Path rTxt = dir.resolve("R.txt");
    // An empty R.txt counts as absent.
    boolean hasR = Files.exists(rTxt) && Files.size(rTxt) > 0;
    Path assets = dir.resolve("assets");
    return new Aar(name, pkg, hasRes ? res : null, Files.isDirectory(assets) ? assets : null, hasR ? rTxt : null);
  }

  // --- resource patches -------------------------------------------------------------------------
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    for (Path f : xmlFiles(res, true)) {
      String s = Files.readString(f);
      if (!s.contains("<macro")) continue;
      // Runs over values files only. putIfAbsent keeps the first definition, and the app's res is
      // scanned first.
      Matcher m = MACRO.matcher(s);
      while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).trim());
    }
  }

  static void resolveMacros(Map<String, String> macros) {
    // Up to 10 passes. With a -> "@macro/b" and b -> "@dimen/x", a becomes "@dimen/x" and the next
    // pass changes nothing and returns. A cycle stops after 10 passes with its references left in
    // place.
    for (int round = 0; round < 10; round++) {
      boolean changed = false;
      for (Map.Entry<String, String> e : macros.entrySet()) {
        String v = substituteMacros(e.getValue(), macros);
        if (!v.equals(e.getValue())) { e.setValue(v); changed = true; }
      }
      if (!changed) return;
    }
  }

  static String substituteMacros(String s, Map<String, String> macros) {
    if (!s.contains("@macro/")) return s;
    // An unknown name is left as written. quoteReplacement keeps '$' and '\' in values literal.
    Matcher m = MACRO_REF.matcher(s);
    StringBuilder b = new StringBuilder();
    while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
    m.appendTail(b);
    return b.toString();
  }

  /**
   * Cleared at the start of each patchResDir, so each printed line tallies one folder.
   */
  static final Map<String, Integer> COUNTS = new TreeMap<>();
  static void count(String what, int n) { if (n > 0) COUNTS.merge(what, n, Integer::sum); }
  /**
   * Counts overlapping matches, because the search restarts one character on: "aaa" contains "aa"
   * twice.
   */
  static int occurrences(String s, String what) { int n = 0; for (int i = s.indexOf(what); i >= 0; i = s.indexOf(what, i + 1)) n++; return n; }

  static void patchResDir(Path res, Map<String, String> macros) throws Exception {
    // The file list is taken before extractInlineXml adds files, so the extracted files are not
    // visited again.
    COUNTS.clear();
    for (Path f : xmlFiles(res, false)) {
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      String s = Files.readString(f, StandardCharsets.UTF_8);
      String t = s;
      // Only files directly in a values* folder get the values rewrites. Other XML gets @id
      // rewritten to @+id on attribute values that start with it.
      if (values) t = patchValues(t);
      else { count("@id->@+id", occurrences(t, "\"@id/")); t = t.replace("\"@id/", "\"@+id/"); } // aapt1 rejects forward references to ids
      count("@macro uses", occurrences(t, "@macro/"));
      // This runs after patchValues has removed the definitions, so only uses are inlined.
      t = substituteMacros(t, macros);               // aapt2's <macro>: inline it
      if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
      // The file is re-read from disk, which is why it is written first.
      if (!values && t.contains("aapt:attr")) count("aapt:attr inline resources", extractInlineXml(f));
    }
    try (Stream<Path> s = Files.list(res)) {
      // For example, "values-v31" is counted (31 > 29) and "drawable-v21" is not. The folders are
      // not removed; aapt skips them through --max-res-version.
      s.filter(d -> { Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(d.getFileName().toString()); return m.find() && Integer.parseInt(m.group(1)) > MAX_RES_VERSION; })
          .forEach(d -> count("dirs > v" + MAX_RES_VERSION + " skipped", 1));
    }
    // A library's folder is <AAR name>/res, so it is labelled by the AAR; the app's copy is named
    // app-res.
    String label = res.getFileName().toString().equals("res") ? res.getParent().getFileName().toString() : "app";
    if (!COUNTS.isEmpty()) System.out.println("[patch] " + label + ": " + COUNTS);
  }

  static String patchValues(String s) {
    count("<macro> defs", occurrences(s, "<macro "));
    count("<id> tags", occurrences(s, "<id "));
    count("lStar", occurrences(s, "\"android:lStar\""));
    // Every count is taken on the unchanged text, so it reports what was found.
    Matcher fm = Pattern.compile("<attr\\s+(format=\"[^\"]*\"\\s+name=\"android:|name=\"android:[^\"]+\"\\s+format=)").matcher(s);
    int fn = 0; while (fm.find()) fn++;
    count("format on android: attr", fn);
    // For example, <dimen name="w">50%</dimen> (or 50%p) is counted here and then becomes <item
    // name="w" type="dimen" format="fraction">50%</item>.
    Matcher dm = Pattern.compile("<dimen\\s+name=\"[^\"]+\"\\s*>\\s*-?[0-9.]+%").matcher(s);
    int dn = 0; while (dm.find()) dn++;
    count("% dimens", dn);
    // <macro> definitions: removed (their uses are inlined)
    s = MACRO.matcher(s).replaceAll("");
    // <id name="x"/> is aapt2 shorthand for <item type="id" name="x"/>
    s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
    // a styleable may not give a format to a framework attribute in aapt1
    s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
    // For example, <attr format="color" name="android:textColor" becomes <attr
    // name="android:textColor", whichever order the two attributes come in.
    s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
    // android:lStar is API 31: keep the styleable index (R.styleable.X_android_lStar) by declaring a local attr of that name
    s = s.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
    // aapt1 allows no fraction in <dimen>
    s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    return s;
  }

  /** aapt2's inline resources (<aapt:attr name="android:drawable">...</aapt:attr>) become files of their own. */
  static int extractInlineXml(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    DocumentBuilder db = dbf.newDocumentBuilder();
    Document doc = db.parse(f.toFile());
    // Elements are matched by the aapt namespace URI in document order, outer before inner.
    NodeList nl = doc.getElementsByTagNameNS(AAPT_NS, "attr");
    List<Element> inl = new ArrayList<>();
    for (int i = 0; i < nl.getLength(); i++) inl.add((Element) nl.item(i));
    if (inl.isEmpty()) return 0;
    // Extracting inner elements first means an outer element's copy no longer holds them, so
    // nothing is extracted twice.
    Collections.reverse(inl); // innermost first
    String dirName = f.getParent().getFileName().toString();
    // The resource type comes from the folder name: "drawable-v24" gives "drawable".
    String type = dirName.split("-")[0];
    String base = f.getFileName().toString().replaceAll("\\.xml$", "");
    Element root = doc.getDocumentElement();
    int n = 0;
    for (Element at : inl) {
      Element parent = (Element) at.getParentNode();
      String attr = at.getAttribute("name");
      Element child = null;
      // Only the first element child becomes the new file.
      for (Node c = at.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
      parent.removeChild(at);
      // An aapt:attr with no element child is removed with no file and is not counted.
      if (child == null) continue;
      String newName = base + "__" + (n++);
      Document nd = db.newDocument();
      Element nr = (Element) nd.importNode(child, true);
      nd.appendChild(nr);
      // The root's xmlns declarations are copied so prefixes such as android: still resolve in the
      // new file.
      NamedNodeMap ra = root.getAttributes();
      for (int i = 0; i < ra.getLength(); i++) {
        Attr x = (Attr) ra.item(i);
        if (x.getName().startsWith("xmlns:") && !nr.hasAttribute(x.getName())) nr.setAttributeNS("http://www.w3.org/2000/xmlns/", x.getName(), x.getValue());
      }
      write(nd, f.getParent().resolve(newName + ".xml"));
      int c = attr.indexOf(':');
      // For "android:drawable", the prefix gives the namespace. An unprefixed name gets none. The
      // attribute then points at the new file, for example @drawable/ic__0.
      String ns = c < 0 ? null : root.lookupNamespaceURI(attr.substring(0, c));
      parent.setAttributeNS(ns, attr, "@" + type + "/" + newName);
    }
    // The source is rewritten once, after all its inline resources are gone. The return value is
    // the number of files written.
    write(doc, f);
    return n;
  }

  static Set<String> moveNavigationToXml(Path res) throws IOException {
    Set<String> names = new TreeSet<>();
    List<Path> dirs;
    // Matches "navigation" and qualified folders such as "navigation-land", which becomes
    // "xml-land".
    try (Stream<Path> s = Files.list(res)) { dirs = s.filter(d -> d.getFileName().toString().matches("navigation(-.*)?")).collect(Collectors.toList()); }
    for (Path d : dirs) {
      Path target = res.resolve(d.getFileName().toString().replaceFirst("^navigation", "xml"));
      Files.createDirectories(target);
      try (Stream<Path> s = Files.list(d)) {
        for (Path f : s.collect(Collectors.toList())) {
          // Throws instead of overwriting an xml resource of the same name.
          if (Files.exists(target.resolve(f.getFileName()))) throw new IllegalStateException("res/xml already has " + f.getFileName() + ": rename the navigation graph");
          Files.move(f, target.resolve(f.getFileName()));
          names.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
        }
      }
      Files.delete(d);
    }
    if (!names.isEmpty()) {
      // Rewrites references in every XML file of the app's res. Library folders are not touched,
      // so their @navigation/ references stay as they are.
      for (Path f : xmlFiles(res, false)) {
        String t = Files.readString(f);
        if (t.contains("@navigation/")) Files.writeString(f, t.replace("@navigation/", "@xml/"));
      }
      for (Path f : xmlFiles(res, true)) {
        String t = Files.readString(f);
        if (t.contains("@navigation/")) Files.writeString(f, t.replace("@navigation/", "@xml/"));
      }
    }
    return names;
  }

  static void write(Document d, Path f) throws Exception {
    Transformer tr = TransformerFactory.newInstance().newTransformer();
    // The identity transform writes the DOM unchanged apart from serialization.
    tr.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream o = Files.newOutputStream(f)) { tr.transform(new DOMSource(d), new StreamResult(o)); }
  }

  // --- R ------------------------------------------------------------------------------------------
  /** R.txt lines: "int attr foo 0x7f010000" / "int[] styleable Foo { 0x.., 0x.. }" / "int styleable Foo_bar 3". Key "type name". */
  static Map<String, String[]> readSymbols(Path rTxt) throws IOException {
    Map<String, String[]> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      line = line.trim();
      if (line.isEmpty()) continue;
      // The limit of 4 keeps a styleable's "{ 0x.., 0x.. }" whole in p[3]. Lines with fewer fields
      // are skipped.
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      // A repeated key takes the later line but keeps its first position.
      m.put(p[1] + " " + p[2], p);
    }
    return m;
  }

  static void writeR(Path gen, String pkg, Collection<String[]> syms, boolean app) throws IOException {
    Map<String, List<String[]>> byType = new TreeMap<>();
    // Nested classes are sorted by type name, while symbols keep their input order within a type.
    for (String[] s : syms) byType.computeIfAbsent(s[1], k -> new ArrayList<>()).add(s);
    StringBuilder b = new StringBuilder();
    b.append("/* generated by tools/AndroidBuild.java from aapt's R.txt */\npackage ").append(pkg).append(";\n\n");
    b.append("public final class R {\n  private R() {}\n");
    for (Map.Entry<String, List<String[]>> e : byType.entrySet()) {
      b.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n");
      for (String[] s : e.getValue()) {
        // For example, "int attr foo 0x7f010000" becomes public static final int foo = 0x7f010000;
        // and an int[] line gives an array initializer.
        b.append("    public static final ").append(s[0]).append(' ').append(s[2]).append(" = ").append(s[3]).append(";\n");
      }
      b.append("  }\n");
    }
    b.append("}\n");
    // The file goes under the package path, for example a/b/R.java for package a.b.
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, b.toString());
  }

  // --- files --------------------------------------------------------------------------------------
  interface EntryFilter { boolean keep(String name); }

  static void unzip(InputStream in, Path dir, EntryFilter keep) throws IOException {
    try (ZipInputStream z = new ZipInputStream(in)) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !keep.keep(e.getName())) continue;
        // Entries that would resolve outside dir, for example "../x", are skipped. Existing files
        // are replaced.
        Path t = dir.resolve(e.getName()).normalize();
        if (!t.startsWith(dir)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static List<Path> xmlFiles(Path res, boolean valuesOnly) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      // Walks the whole tree. valuesOnly checks only the file's own folder, so values-v21 counts.
      // Sorting keeps the order stable between runs.
      return s.filter(Files::isRegularFile).filter(x -> x.toString().endsWith(".xml"))
          .filter(x -> !valuesOnly || x.getParent().getFileName().toString().startsWith("values"))
          .sorted().collect(Collectors.toList());
    }
  }

  /**
   * Returns true if any regular file is found at any depth.
   */
  static boolean hasFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      // Walk order creates each folder before its files. Files in the target are overwritten and
      // extra ones are kept.
      for (Path p : (Iterable<Path>) s::iterator) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse order puts each path's children before the path itself, so every folder is empty
      // when it is deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
