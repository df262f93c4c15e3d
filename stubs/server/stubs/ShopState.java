/*
 * Stand-in for the shop's server (its data and rules), for the SMS gateway (one-time codes and
 * temporary passwords are written to the log as "[sms] MOBILE code CODE") and for the bank
 * gateway (online payments and subscriptions stay unpaid until a test calls markPaid).
 * In-memory state seeded from seed.json; every reply is computed from that state.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.*;
import java.util.function.Predicate;

final class ShopState {
  static class P { String id, title, summary = "", text = "", attrs = "", pro = "", exp = "";
    int cat, brand, stock, sold, views, majorCount, maxq, days; long price, major; double discount, vote;
    double ratio; // in-person (rationed) sale: units allowed per member of the buyer's family; such a product's price is the app's in-person marker 9
    boolean superi, sub, briderel, hamyari, hidden; List<String> tags = new ArrayList<>(), images = new ArrayList<>();
    List<Stock> hamyaris = new ArrayList<>(); }
  /** A hamyari product's stock item: quantity of measuringunit. */
  static class Stock { int id, quantity; String title, image = "", measuringunit; }
  static class Cat { int id, parent; String title, image = ""; boolean hidden; }
  static class Brand { int id; String title, alias, image = ""; }
  static class Tag { String id, title, color; }
  static class Slide { int id; String title, image, link, position = ""; }
  static class Cmt { int id, vote, up, down; String product, name, text, date, response; }
  static class City { String id, title; }
  static class Prov { int id; long transport; String title; List<City> cities = new ArrayList<>(); }
  static class U { int id, cityid, ostanid; String mobile, password, name = "", famil = "", address = "", email = "",
    codemelli = "", codeposti = "", shomarehhesab = "", city = "", ostan = "", birthdate = "", olad = "";
    long credit, debt, subUntil; boolean onlyipgpay, briderel, open; }
  static class Disc { String code; int percent; long amount, max, min; boolean freetransport; }
  static class Charge { String code; long amount; }
  static class Place { String name, province, city, district, neighbourhood, road, postal; double lat, lon; }
  static class Ship { long free, immediate; String immediatetime; }
  static class Slots { List<String> times = new ArrayList<>(); List<String> closed = new ArrayList<>(); }
  static class Line { String product, title; int qty; long unit; List<String> images; }
  static class Sale { int id, user, days; String date, time, status, type, deliverdate, delivertime, address, summary, disc = "", charge = "";
    long total, discount, shipping, charged, mondeh; boolean paid, stockTaken; List<Line> lines = new ArrayList<>(); }
  static class Seed { List<P> products; List<Cat> cats; List<Brand> brands; List<Tag> tags; List<Slide> sliders; List<Cmt> comments;
    List<Prov> provinces; List<U> users; List<Disc> discounts; List<Charge> charges; List<Place> places; Ship shipping; Slots slots;
    Map<String, List<String>> settings; JsonObject pages; }

  /** A request's parameters and presented tokens; filled by the HTTP side. */
  abstract static class Q {
    U authUser;
    abstract String s(String k);
    int i(String k) { try { return Integer.parseInt(digits(s(k))); } catch (RuntimeException e) { return 0; } }
    boolean b(String k) { return "true".equalsIgnoreCase(s(k)) || "1".equals(s(k)); }
  }
  @SuppressWarnings("serial") static final class Unauthorized extends RuntimeException { Unauthorized(String m) { super(m); } }

  static final String REG = "ثبت شده", WAIT = "انتظار پرداخت", PAID = "پرداخت شده", CANCELLED = "لغو شده";
  final Seed d;
  final Map<String, P> byId = new LinkedHashMap<>();
  final Map<Integer, U> users = new LinkedHashMap<>();
  final Map<Integer, LinkedHashMap<String, Integer>> baskets = new HashMap<>();
  final Map<Integer, LinkedHashSet<String>> favs = new HashMap<>();
  final Map<String, Integer> tokenOwner = new HashMap<>(), refresh = new HashMap<>();
  final Set<String> liveTokens = new HashSet<>(), usedDiscounts = new HashSet<>();
  final Map<String, String> codes = new HashMap<>(), lastSms = new HashMap<>();
  final Map<String, Long> chargeLeft = new HashMap<>();
  final List<Sale> sales = new ArrayList<>();
  final List<Map<String, Object>> requests = new ArrayList<>();
  final SecureRandom rnd = new SecureRandom();
  int nextSale = 1001, nextUser = 1, nextCmt = 1;

  ShopState(Seed seed) {
    d = seed;
    for (P p : d.products) { byId.put(p.id, p); if (p.images.isEmpty()) p.images.add("images/p" + p.id + ".jpg"); }
    for (U u : d.users) { users.put(u.id, u); nextUser = Math.max(nextUser, u.id + 1); }
    for (Cmt c : d.comments) c.id = nextCmt++;
    for (Charge c : d.charges) chargeLeft.put(c.code.toUpperCase(), c.amount);
  }

  // ---------- helpers ----------
  static Map<String, Object> m(Object... kv) {
    Map<String, Object> r = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
    return r;
  }
  static Map<String, Object> res(String code, String msg, Object... more) {
    Map<String, Object> r = m(more); r.put("Message", msg); r.put("ResCode", code); return r;
  }
  /** Persian/Arabic digits to ASCII, everything else but digits dropped. */
  static String digits(String s) {
    StringBuilder b = new StringBuilder();
    if (s != null) for (char c : s.toCharArray()) {
      if (c >= '۰' && c <= '۹') c = (char) ('0' + c - '۰'); else if (c >= '٠' && c <= '٩') c = (char) ('0' + c - '٠');
      if (c >= '0' && c <= '9') b.append(c);
    }
    return b.toString();
  }
  static String norm(String s) { return s == null ? "" : s.replace('ي', 'ی').replace('ك', 'ک').replace("\u200c", " ").toLowerCase(); }
  static String str(Object o) { return String.valueOf(o); }
  static long unit(P p) { return p.price - Math.round(p.price * p.discount / 100); }
  String token(String prefix) { return prefix + Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong()); }
  <T> List<T> page(List<T> all, Q q) {
    int size = q.i("nav_displaycount") > 0 ? q.i("nav_displaycount") : 20, n = Math.max(1, q.i("nav_current"));
    return all.subList(Math.min(all.size(), (n - 1) * size), Math.min(all.size(), n * size));
  }

  // ---------- users and tokens ----------
  U byMobile(String mobile) { for (U u : users.values()) if (mobile.equals(u.mobile)) return u; return null; }
  /** The user named by a token (valid, or an old one of a request that also holds a valid token), a mobile or an id. */
  U who(Q q, String key) {
    String v = q.s(key);
    if (v == null || v.isEmpty() || v.equals("0")) return q.authUser;
    Integer owner = tokenOwner.get(v);
    if (owner != null) { if (liveTokens.contains(v) || q.authUser != null) return users.get(owner); throw new Unauthorized("token expired"); }
    String dg = digits(v);
    if (!dg.equals(v.trim())) throw new Unauthorized("unknown token");
    return dg.startsWith("09") && dg.length() == 11 ? byMobile(dg) : users.get(Integer.parseInt(dg.length() > 9 ? "0" : dg));
  }
  U need(Q q, String key) { U u = who(q, key); if (u == null) throw new Unauthorized("login required"); return u; }
  U userOfToken(String t) { Integer o = liveTokens.contains(t) ? tokenOwner.get(t) : null; return o == null ? null : users.get(o); }
  void expireTokens() { liveTokens.clear(); }

  Map<String, Object> issue(U u, String step, String msg) {
    String at = token("at"), rt = token("rt");
    tokenOwner.put(at, u.id); liveTokens.add(at); refresh.put(rt, u.id);
    return loginReply("0", msg, u, step, "token", at, "refreshtoken", rt);
  }
  Map<String, Object> loginReply(String code, String msg, U u, String step, Object... more) {
    Map<String, Object> r = res(code, msg, more);
    r.put("step", step); r.put("link", "");
    if (u != null) { r.put("userid", u.id); r.put("username", u.mobile); r.put("name", (u.name + " " + u.famil).trim()); }
    return r;
  }
  void sms(String mobile, String what, String code) {
    lastSms.put(mobile, code);
    System.out.println("[sms] " + mobile + " " + what + " " + code);
  }

  /** login.jsp: start (mobile) -> step 1 new user/code sent, 2 code sent, 3 has a password; code check; password; refresh (step 5). */
  Object login(Q q) {
    String step = q.s("step");
    if (!q.s("refreshtoken").isEmpty() || step.equals("5")) {
      Integer uid = refresh.remove(q.s("refreshtoken"));
      if (uid == null) throw new Unauthorized("unknown refresh token");
      return issue(users.get(uid), "5", "توکن تازه شد");
    }
    if (!q.s("code").isEmpty()) {
      U u = who(q, "id");
      if (u == null) return loginReply("1", "کاربر یافت نشد", null, step);
      String want = codes.get(u.mobile);
      if (want == null || !want.equals(digits(q.s("code")))) return loginReply("1", "کد وارد شده نادرست است", u, step);
      codes.remove(u.mobile); u.open = true;
      return issue(u, "4", "کد تایید شد");
    }
    String mobile = digits(q.s("username"));
    if (!mobile.matches("09\\d{9}")) return loginReply("1", "شماره موبایل نادرست است", null, step);
    U u = byMobile(mobile);
    if (!q.s("password").isEmpty()) {
      if (u == null || u.password == null || !u.password.equals(q.s("password"))) return loginReply("1", "نام کاربری یا رمز عبور نادرست است", null, step);
      u.open = false;
      return issue(u, "4", "ورود موفق");
    }
    boolean fresh = u == null;
    if (fresh) { u = new U(); u.id = nextUser++; u.mobile = mobile; u.name = mobile + " guest"; users.put(u.id, u); }
    if (u.password != null && !u.password.isEmpty()) return loginReply("0", "رمز عبور خود را وارد کنید", u, "3");
    String code = String.valueOf(10000 + rnd.nextInt(90000));
    codes.put(mobile, code); sms(mobile, "code", code);
    return loginReply("0", "کد تایید ارسال شد", u, fresh ? "1" : "2");
  }

  Object forget(Q q) {
    U u = byMobile(digits(q.s("username")));
    if (u == null) return res("1", "کاربری با این شماره یافت نشد", "tmppass", "", "userid", 0);
    String tmp = String.valueOf(100000 + rnd.nextInt(900000));
    u.password = tmp; u.open = true; sms(u.mobile, "password", tmp);
    return res("0", "رمز موقت پیامک شد", "tmppass", tmp, "userid", u.id);
  }

  Object signUp(Q q) {
    String mobile = digits(q.s("mobile").isEmpty() ? q.s("username") : q.s("mobile"));
    if (!mobile.matches("09\\d{9}") || q.s("password").isEmpty()) return res("1", "اطلاعات ناقص است");
    U u = byMobile(mobile);
    if (u != null && u.password != null && !u.password.isEmpty() && !u.open) return res("1", "این شماره قبلا ثبت شده است");
    if (u == null) { u = new U(); u.id = nextUser++; u.mobile = mobile; users.put(u.id, u); }
    u.name = q.s("name"); u.famil = q.s("famil"); u.email = q.s("email"); u.codeposti = q.s("codeposti");
    u.address = q.s("address"); u.password = q.s("password"); u.open = false;
    Map<String, Object> r = issue(u, "4", "ثبت نام انجام شد");
    return res("0", "ثبت نام انجام شد", "userid", str(u.id), "token", r.get("token"), "refreshtoken", r.get("refreshtoken"));
  }

  /** EditUser.jsp: password reset (needs the user's token or a fresh code/temporary password) or profile fields. */
  Object editUser(Q q) {
    U u = need(q, "userid");
    if (q.authUser != u && !u.open) {
      if (q.authUser == null) throw new Unauthorized("login required");
      return res("1", "اجازه تغییر این حساب را ندارید");
    }
    if (!q.s("password").isEmpty()) { u.password = q.s("password"); u.open = false; return res("0", "رمز عبور تغییر کرد"); }
    u.name = pick(q, "name", u.name); u.famil = pick(q, "famil", u.famil); u.address = pick(q, "address", u.address);
    u.codeposti = pick(q, "codeposti", u.codeposti); u.codemelli = pick(q, "codemelli", u.codemelli); u.email = pick(q, "email", u.email);
    u.shomarehhesab = pick(q, "shomarehhesab", u.shomarehhesab); u.city = pick(q, "city", u.city); u.ostan = pick(q, "ostan", u.ostan);
    u.birthdate = pick(q, "brithdate", u.birthdate); u.olad = pick(q, "olad", u.olad);
    if (q.i("cityid") > 0) u.cityid = q.i("cityid");
    if (q.i("ostanid") > 0) u.ostanid = q.i("ostanid");
    return res("0", "اطلاعات ذخیره شد");
  }

  static String pick(Q q, String k, String old) { return q.s(k).isEmpty() ? (old == null ? "" : old) : q.s(k); }
  long score(U u) {
    long s = 0; for (Sale x : sales) if (x.user == u.id && (x.paid || REG.equals(x.status))) s += x.total / 100000; return s;
  }
  Object getUser(Q q) {
    U u = need(q, "userid");
    return res("0", "", "address", u.address, "email", u.email, "codemelli", u.codemelli, "codeposti", u.codeposti, "famil", u.famil,
      "mobile", u.mobile, "mondeh", str(u.debt), "name", u.name, "score", str(score(u)), "shomarehhesab", u.shomarehhesab,
      "city", u.city, "cityid", u.cityid, "ostan", u.ostan, "ostanid", u.ostanid, "olad", u.olad.isEmpty() ? "0" : u.olad, "birthdate", u.birthdate.isEmpty() ? null : u.birthdate,
      "onlyipgpay", u.onlyipgpay, "tahol", 0, "credit", str(u.credit));
  }

  // ---------- catalogue ----------
  Cat cat(int id) { for (Cat c : d.cats) if (c.id == id) return c; return null; }
  boolean under(int cat, int anc) { for (Cat c = cat(cat); c != null; c = cat(c.parent)) if (c.id == anc) return true; return false; }
  Cat section(int cat) { Cat c = cat(cat); while (c != null && c.parent != 0) c = cat(c.parent); return c; }
  Brand brand(int id) { for (Brand b : d.brands) if (b.id == id) return b; return null; }
  static String link(String k, Object v, String caption) {
    return "product/search.jsp?" + k + "=" + v + "&caption=" + java.net.URLEncoder.encode(caption, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
  }
  List<P> visible() { return d.products.stream().filter(p -> !p.hidden).toList(); }
  int basketCount(U u, String pid) { return u == null ? 0 : baskets.getOrDefault(u.id, new LinkedHashMap<>()).getOrDefault(pid, 0); }

  Map<String, Object> pj(P p, U u) {
    long un = unit(p);
    return m("id", p.id, "title", p.title, "image", p.images.get(0), "price", str(p.price), "discounts", p.discount, "remaining", (double) p.stock,
      "superi", p.superi, "adviceproduct", p.sub, "adviceproducttext", p.sub ? "sub" : "", "vote", p.vote, "count", basketCount(u, p.id),
      "discount", str(p.price - un), "aslprice", str(p.price), "salesprice", str(un), "isInFav", u != null && favs.getOrDefault(u.id, new LinkedHashSet<>()).contains(p.id),
      "typemarket", "", "briderel", p.briderel, "master", false, "hamyari", p.hamyari, "maximuncustomer", p.maxq, "maximunquantity", p.maxq,
      "majorshopping_price", str(p.major));
  }
  Map<String, Object> products(List<P> ps, U u) {
    return m("products", ps.stream().map(p -> pj(p, u)).toList(), "subscription", subscribed(u) ? 1 : 0);
  }

  /** search.jsp (text, cat/sec, brand, tag, customfilter sort/filter, superi/stock/onlydiscount/onlywholesale), hamyari and bride-rel lists. */
  Object search(Q q, Predicate<P> extra) {
    String text = norm(q.s("search")).trim(), cf = q.s("customfilter");
    Predicate<P> f = extra;
    for (String w : text.isEmpty() ? new String[0] : text.split("\\s+")) f = f.and(p -> norm(p.title + " " + p.summary + " " + (brand(p.brand) == null ? "" : brand(p.brand).title) + " " + (cat(p.cat) == null ? "" : cat(p.cat).title)).contains(w));
    for (String k : new String[]{"cat", "sec"}) if (q.i(k) > 0) { int c = q.i(k); f = f.and(p -> under(p.cat, c)); }
    if (q.i("brand") > 0) { int b = q.i("brand"); f = f.and(p -> p.brand == b); }
    if (!q.s("tag").isEmpty()) { String t = q.s("tag"); f = f.and(p -> p.tags.contains(t)); }
    if (!q.s("superi").isEmpty()) { boolean s = q.b("superi"); f = f.and(p -> p.superi == s); }
    if (q.b("stock")) f = f.and(p -> p.stock > 0);
    if (q.b("onlydiscount") || cf.equals("special")) f = f.and(p -> p.discount > 0);
    if (q.b("onlywholesale") || cf.equals("omdeh")) f = f.and(p -> p.major > 0);
    if (cf.equals("sub")) f = f.and(p -> p.sub);
    List<P> l = new ArrayList<>(visible().stream().filter(f).toList());
    Comparator<P> by = switch (cf) {
      case "new" -> Comparator.comparingInt((P p) -> Integer.parseInt(p.id)).reversed();
      case "bestseller" -> Comparator.comparingInt((P p) -> p.sold).reversed();
      case "visited" -> Comparator.comparingInt((P p) -> p.views).reversed();
      case "special" -> Comparator.comparingDouble((P p) -> p.discount).reversed();
      default -> null;
    };
    if (by != null) l.sort(by);
    return products(page(l, q), q.authUser);
  }
  Object related(Q q) {
    P p = byId.get(q.s("id"));
    if (p == null) return products(List.of(), q.authUser);
    Cat s = section(p.cat);
    List<P> l = visible().stream().filter(x -> x != p && (x.cat == p.cat || s != null && under(x.cat, s.id)))
      .sorted(Comparator.comparing((P x) -> x.cat != p.cat)).limit(10).toList();
    return products(l, q.authUser);
  }

  Map<String, Object> full(P p) {
    Cat c = cat(p.cat), s = section(p.cat), c2 = c == null ? null : cat(c.parent);
    Brand b = brand(p.brand);
    String bt = b == null ? "" : b.title, ct = c == null ? "" : c.title, st = s == null ? "" : s.title;
    Map<String, Object> r = res("0", "", "id", p.id, "title", p.title, "attrsstr", p.attrs.isEmpty() ? "-!-" : p.attrs,
      "branch_image", b == null ? "" : b.image, "branch_link", link("brand", p.brand, bt), "branch_name", bt,
      "catogory_link", link("cat", p.cat, ct), "catogory_name", ct, "catogory2_link", c2 == null ? "" : link("cat", c2.id, c2.title),
      "catogory2_name", c2 == null ? "" : c2.title, "section_link", link("sec", s == null ? 0 : s.id, st), "section_name", st,
      "discounts", str(Math.round(p.discount)), "exp", p.exp, "pro", p.pro, "text", p.text.isEmpty() ? p.summary : p.text, "images", p.images,
      "majorshopping_count", str(p.majorCount), "majorshopping_price", str(p.major), "price", str(p.price), "stock", str(p.stock),
      "summary", p.summary, "superi", p.superi, "adviceproduct", p.sub, "adviceproducttext", p.sub ? "sub" : "", "vote", str(p.vote), "master", false,
      "maximuncustomer", p.maxq, "maximunquantity", p.maxq, "hamyari", p.hamyari, "hamyaris", p.hamyaris, "briderel", p.briderel, "days", p.days);
    for (String k : "advantage disadvantage mabnamarket validation ratiomarket telorancmarket typemarket".split(" ")) r.put(k, "");
    if (p.ratio > 0) r.put("ratiomarket", str(p.ratio));
    return r;
  }
  Object product(Q q) {
    P p = byId.get(q.s("id"));
    if (p == null) return res("1", "کالا یافت نشد", "images", List.of(), "stock", "0", "price", "0", "discounts", "0", "attrsstr", "-!-");
    p.views++;
    return full(p);
  }

  Map<String, Object> catJson(Cat c) {
    long n = visible().stream().filter(p -> under(p.cat, c.id)).count();
    List<Object> kids = d.cats.stream().filter(x -> x.parent == c.id && !x.hidden).map(x -> (Object) catJson(x)).toList();
    return m("id", c.id, "title", c.title, "catogory_link", link(c.parent == 0 ? "sec" : "cat", c.id, c.title), "catogoryscount", str(n),
      "image", c.image, "imageapp", c.image, "childrens", kids);
  }
  Object cats(int parent) {
    return m("catogorys", d.cats.stream().filter(c -> c.parent == parent && !c.hidden).map(c -> catJson(c)).toList());
  }
  Object brands(Q q) {
    return m("brands", d.brands.stream().limit(q.i("nav_displaycount") > 0 ? q.i("nav_displaycount") : 999).map(b -> m("id", b.id, "title", b.title,
      "alias", b.alias, "image", b.image, "branch_link", link("brand", b.id, b.title))).toList());
  }
  Object tags() {
    return m("tags", d.tags.stream().map(t -> m("id", t.id, "title", t.title, "link", "product/search.jsp?tag=" + t.id,
      "sideimage", "", "bgimage", "", "backgroundcolor", t.color)).toList());
  }
  Object slides(String position) {
    return m("slides", d.sliders.stream().filter(s -> s.position.equals(position)).map(s -> m("id", s.id, "title", s.title,
      "image", s.image, "link", s.link, "position", s.position)).toList());
  }
  Object smallSearch(Q q) {
    String t = norm(q.s("search")).trim();
    Predicate<String> hit = x -> !t.isEmpty() && norm(x).contains(t);
    return m("brands", d.brands.stream().filter(b -> hit.test(b.title) || hit.test(b.alias)).map(b -> m("alias", b.alias, "id", b.id, "image", b.image,
        "link", link("brand", b.id, b.title), "priority", 0, "title", b.title)).toList(),
      "cats", d.cats.stream().filter(c -> !c.hidden && hit.test(c.title)).map(c -> m("id", str(c.id), "image", c.image,
        "link", link("cat", c.id, c.title), "producttitle", q.s("search"), "title", c.title)).toList(),
      "products", visible().stream().filter(p -> hit.test(p.title)).limit(10).map(p -> m("id", p.id, "image", p.images.get(0),
        "priority", p.sold, "title", p.title, "briderel", p.briderel)).toList(),
      "tags", d.tags.stream().filter(x -> hit.test(x.title)).map(x -> m("id", x.id, "title", x.title)).toList(),
      "hotsearch", d.settings.getOrDefault("hotsearch", List.of()), "popularsearch", d.settings.getOrDefault("popularsearch", List.of()));
  }
  Object setting(Q q) {
    List<String> v = d.settings.getOrDefault(q.s("key"), List.of());
    List<Object> l = new ArrayList<>();
    for (int i = 0; i < v.size(); i++) l.add(m("id", i + 1, "name", v.get(i), "value", q.s("key")));
    return m("customs", l);
  }
  Object showCase() {
    List<Object> cm = new ArrayList<>();
    for (int i = d.comments.size() - 1; i >= 0 && cm.size() < 6; i--) {
      Cmt c = d.comments.get(i); P p = byId.get(c.product); Cat k = p == null ? null : cat(p.cat);
      if (p != null) cm.add(m("category", str(p.cat), "genderCommentor", "", "imgProduct", p.images.get(0), "nameCommntor", c.name,
        "productId", p.id, "productName", p.title, "textComment", c.text, "titleCategory", k == null ? "" : k.title, "vote", str(c.vote)));
    }
    return m("showCaseComment", cm, "showCaseProduct", showCaseProducts(p -> p.discount > 0), "showCaseProduct2", showCaseProducts(p -> p.superi));
  }
  List<Object> showCaseProducts(Predicate<P> f) {
    return visible().stream().filter(f).map(p -> (Object) m("bannerImg", "", "imgProduct", p.images.get(0), "price", str(unit(p)),
      "productId", p.id, "productName", p.title, "textDiscount", p.discount > 0 ? Math.round(p.discount) + "%" : "")).toList();
  }

  // ---------- comments and favourites ----------
  Object comments(Q q) {
    List<Object> l = new ArrayList<>();
    for (int i = d.comments.size() - 1; i >= 0; i--) { Cmt c = d.comments.get(i);
      if (c.product.equals(q.s("id"))) l.add(m("id", c.id, "name", c.name, "text", c.text, "vote", c.vote, "date", c.date,
        "response", c.response, "accepptcount", c.up, "disaccepptcount", c.down)); }
    return m("comments", l);
  }
  Object addComment(Q q) {
    P p = byId.get(q.s("productid"));
    if (p == null) return res("1", "کالا یافت نشد");
    if (q.s("text").trim().isEmpty()) return res("1", "متن نظر خالی است");
    U u = who(q, "userid");
    Cmt c = new Cmt(); c.id = nextCmt++; c.product = p.id; c.text = q.s("text").trim(); c.date = jdate(LocalDate.now());
    c.vote = Math.max(1, Math.min(5, q.i("vote") == 0 ? 5 : q.i("vote")));
    c.name = !q.s("name").isEmpty() ? q.s("name") : u != null ? (u.name + " " + u.famil).trim() : "کاربر";
    d.comments.add(c);
    p.vote = d.comments.stream().filter(x -> x.product.equals(p.id)).mapToInt(x -> x.vote).average().orElse(p.vote);
    return res("0", "نظر شما ثبت شد");
  }
  Object manageFav(Q q) {
    U u = need(q, "userid");
    if (!byId.containsKey(q.s("productid"))) return res("1", "کالا یافت نشد");
    Set<String> s = favs.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
    return s.remove(q.s("productid")) ? res("0", "از علاقه‌مندی‌ها حذف شد") : s.add(q.s("productid")) ? res("0", "به علاقه‌مندی‌ها اضافه شد") : null;
  }
  Object favorites(Q q) {
    U u = need(q, "userid");
    List<Object> l = new ArrayList<>();
    for (String id : favs.getOrDefault(u.id, new LinkedHashSet<>())) {
      Map<String, Object> f = full(byId.get(id)); f.put("attrs", m()); f.put("discounts", byId.get(id).discount); l.add(f);
    }
    return m("favorites", l);
  }

  // ---------- basket ----------
  LinkedHashMap<String, Integer> basket(U u) { return baskets.computeIfAbsent(u.id, k -> new LinkedHashMap<>()); }
  /** addBasket.jsp: count is added to what the basket holds (negative takes away; reaching 0 removes the line). */
  Object addBasket(Q q) {
    U u = need(q, "userid");
    P p = byId.get(q.s("productid"));
    if (p == null) return res("1", "کالا یافت نشد");
    int cnt = q.s("count").startsWith("-") ? -q.i("count") : q.i("count");
    int now = basketCount(u, p.id) + cnt;
    if (now > p.stock) return res("1", "موجودی کالا کافی نیست");
    if (p.maxq > 0 && now > p.maxq) return res("1", "حداکثر تعداد مجاز " + p.maxq + " عدد است");
    if (now <= 0) basket(u).remove(p.id); else basket(u).put(p.id, now);
    return res("0", "سبد خرید به‌روز شد");
  }
  Object delBasket(Q q) {
    U u = need(q, "userid");
    return basket(u).remove(q.s("productid")) != null ? res("0", "از سبد خرید حذف شد") : res("1", "این کالا در سبد خرید نیست");
  }
  Object delAllBasket(Q q) { basket(need(q, "userid")).clear(); return res("0", "سبد خرید خالی شد"); }
  Object basketList(Q q) {
    U u = need(q, "userid");
    List<Object> l = new ArrayList<>();
    basket(u).forEach((id, n) -> { P p = byId.get(id); Map<String, Object> j = pj(p, u);
      j.put("price", str(unit(p) * n)); j.put("aslprice", str(p.price * n)); j.put("discount", str((p.price - unit(p)) * n)); l.add(j); });
    return m("products", l, "subscription", subscribed(u) ? 1 : 0);
  }
  long subtotal(U u) { long s = 0; for (var e : basket(u).entrySet()) s += unit(byId.get(e.getKey())) * e.getValue(); return s; }

  // ---------- money: shipping, codes, orders ----------
  Prov prov(int id) { for (Prov p : d.provinces) if (p.id == id) return p; return null; }
  long transport(U u) { Prov p = prov(u.ostanid); return p != null ? p.transport : d.provinces.get(0).transport; }
  Object transportCost(Q q) {
    U u = need(q, "userid");
    return res("0", "", "immediatetime", d.shipping.immediatetime, "transportcost", (int) transport(u),
      "transportcostfree", (int) d.shipping.free, "transportcostimmediate", (int) d.shipping.immediate);
  }
  Disc disc(String code) { for (Disc x : d.discounts) if (x.code.equalsIgnoreCase(code.trim())) return x; return null; }
  long discountOf(Disc x, long total) { return x.percent > 0 ? Math.min(x.max > 0 ? x.max : Long.MAX_VALUE, total * x.percent / 100) : Math.min(x.amount, total); }
  /** setSalesAction.jsp: salessabad (discount code in sabadid) or salescharge (charge coupon in chargeid against salemablagh). */
  Object salesAction(Q q) {
    U u = need(q, "userid");
    if (q.s("action").equals("salescharge")) {
      String code = q.s("chargeid").trim().toUpperCase();
      Long left = chargeLeft.get(code);
      if (left == null || left <= 0) return res("1", "کد شارژ معتبر نیست", "payment", "0", "chargeid", "");
      long pay = Math.min(left, Math.max(0, Long.parseLong("0" + digits(q.s("salemablagh")))));
      return res("0", "کد شارژ اعمال شد", "payment", str(pay), "chargeid", code);
    }
    Disc x = disc(q.s("sabadid"));
    long total = subtotal(u);
    String err = x == null ? "کد تخفیف معتبر نیست" : usedDiscounts.contains(u.id + ":" + x.code) ? "این کد قبلا استفاده شده است"
      : total < x.min ? "حداقل مبلغ خرید برای این کد " + x.min + " ریال است" : null;
    if (err != null) return res("1", err, "Discount", "0", "sabadkalaid", "", "freetransport", false, "all", false, "payment", "0");
    return res("0", "کد تخفیف اعمال شد", "Discount", str(x.percent), "sabadkalaid", x.code, "freetransport", x.freetransport, "all", true,
      "payment", str(discountOf(x, total)));
  }
  Object paidTypes(Q q) { U u = need(q, "userid"); return m("ResCode", "0", "onlyipgpay", u.onlyipgpay); }

  /** paid.jsp, paidPersonDelivery.jsp, paidSub.jsp: an order from the basket (kind "paid", "person" or "sub"). */
  Object pay(Q q, String kind) {
    U u = need(q, "userid");
    boolean online = kind.equals("sub") || kind.equals("paid") && q.s("paidtype").isEmpty(), credit = q.s("credit").equals("1");
    Sale s = new Sale();
    if (kind.equals("sub")) s.days = q.i("summary");
    List<String> ids = new ArrayList<>(basket(u).keySet());
    if (ids.isEmpty() && kind.equals("sub"))
      for (P p : d.products) if (p.days > 0 && p.days == s.days) { ids.add(p.id); break; }
    if (ids.isEmpty()) return payReply("1", "سبد خرید خالی است", null);
    for (String id : ids) {
      P p = byId.get(id); int n = basket(u).getOrDefault(id, 1);
      if (n > p.stock) return payReply("1", "موجودی " + p.title + " کافی نیست", null);
      Line l = new Line(); l.product = id; l.title = p.title; l.qty = n; l.unit = unit(p); l.images = p.images; s.lines.add(l);
      s.total += l.unit * n; if (kind.equals("sub") && s.days == 0) s.days = p.days;
    }
    long sub = s.total;
    Disc x = q.s("sabadkalaid").isEmpty() ? null : disc(q.s("sabadkalaid"));
    if (x != null && !usedDiscounts.contains(u.id + ":" + x.code) && sub >= x.min) { s.discount = discountOf(x, sub); s.disc = x.code; }
    s.shipping = kind.equals("paid") && !(x != null && x.freetransport && !s.disc.isEmpty()) && sub < d.shipping.free ? transport(u) : 0;
    if (kind.equals("paid") && q.b("immediate")) s.shipping = d.shipping.immediate;
    s.total = Math.max(0, sub + s.shipping - s.discount);
    String ch = q.s("chargeid").trim().toUpperCase();
    if (chargeLeft.getOrDefault(ch, 0L) > 0) { s.charged = Math.min(chargeLeft.get(ch), s.total); s.total -= s.charged; s.charge = ch; }
    if (credit && !online) { if (s.total > u.credit) return payReply("1", "اعتبار شما کافی نیست", null); u.credit -= s.total; u.debt += s.total; s.mondeh = s.total; }
    if (!s.disc.isEmpty()) usedDiscounts.add(u.id + ":" + s.disc);
    if (!s.charge.isEmpty()) chargeLeft.put(s.charge, chargeLeft.get(s.charge) - s.charged);
    s.id = nextSale++; s.user = u.id; LocalDate today = LocalDate.now(); s.date = jdate(today); s.time = LocalTime.now().withNano(0).toString();
    s.type = kind.equals("sub") ? "اشتراک" : online ? "آنلاین" : kind.equals("person") ? "حضوری" : credit ? "اعتباری" : "نقدی";
    s.deliverdate = q.s("deliverdate"); s.delivertime = q.s("delivertime"); s.summary = q.s("summary");
    s.address = String.join("، ", q.s("ostan"), q.s("city"), q.s("address")) + (q.s("codeposti").isEmpty() ? "" : " - " + q.s("codeposti"));
    sales.add(s);
    if (online && s.total > 0) s.status = WAIT;
    else { s.status = online ? PAID : REG; s.paid = online; take(s, u); }
    return payReply("0", s.status.equals(WAIT) ? "به درگاه بانک منتقل می‌شوید" : "سفارش شما ثبت شد", s);
  }
  Map<String, Object> payReply(String code, String msg, Sale s) {
    return res(code, msg, "des", s == null ? "" : "شماره سفارش " + s.id, "salesid", s == null ? 0 : s.id, "mabalgh", s == null ? "0" : str(s.total),
      "link", s == null ? "" : "TransferPaid.jsp?salesid=" + s.id);
  }
  /** Takes the sale's goods from stock and the buyer's basket; a paid subscription extends the buyer's subscription. */
  void take(Sale s, U u) {
    for (Line l : s.lines) { P p = byId.get(l.product); p.stock -= l.qty; p.sold += l.qty; basket(u).remove(l.product); }
    s.stockTaken = true;
    if (s.days > 0 && s.paid) u.subUntil = Math.max(System.currentTimeMillis(), u.subUntil) + s.days * 86400000L;
  }
  Sale sale(String id) { for (Sale s : sales) if (str(s.id).equals(digits(id))) return s; return null; }
  /** Test hook standing in for the bank: a sale id pays that sale; a user (id/mobile) pays their waiting sale or gets 30 days of subscription. */
  boolean markPaid(String key) {
    Sale s = sale(key);
    String k = digits(key);
    U u = s != null ? users.get(s.user) : k.startsWith("09") ? byMobile(k) : k.length() > 0 && k.length() < 9 ? users.get(Integer.parseInt(k)) : null;
    if (s == null && u != null) for (Sale x : sales) if (x.user == u.id && WAIT.equals(x.status)) s = x;
    if (s == null) { if (u == null) return false; u.subUntil = Math.max(System.currentTimeMillis(), u.subUntil) + 30 * 86400000L; return true; }
    if (!WAIT.equals(s.status)) return false;
    s.paid = true; s.status = PAID; take(s, u);
    return true;
  }
  boolean subscribed(U u) { return u != null && u.subUntil > System.currentTimeMillis(); }
  Object checkSubscription(Q q) {
    U u = who(q, "userId");
    long left = u == null ? 0 : Math.max(0, u.subUntil - System.currentTimeMillis());
    return m("activity", left > 0, "dayActivityRemaining", (int) ((left + 86399999L) / 86400000L));
  }
  Object cancel(Q q) {
    Sale s = sale(q.s("salesid"));
    if (s == null || q.authUser != null && q.authUser.id != s.user) return res("1", "سفارش یافت نشد");
    if (!REG.equals(s.status) && !WAIT.equals(s.status)) return res("1", "این سفارش قابل لغو نیست");
    U u = users.get(s.user);
    if (s.stockTaken) for (Line l : s.lines) { P p = byId.get(l.product); p.stock += l.qty; p.sold -= l.qty; }
    u.credit += s.mondeh; u.debt -= s.mondeh; s.mondeh = 0;
    if (!s.charge.isEmpty()) chargeLeft.merge(s.charge, s.charged, Long::sum);
    if (!s.disc.isEmpty()) usedDiscounts.remove(u.id + ":" + s.disc);
    s.status = CANCELLED; s.summary = (s.summary + " " + q.s("summary")).trim();
    return res("0", "سفارش لغو شد");
  }
  Object salesOf(Q q) {
    U u = need(q, "userid");
    List<Object> l = new ArrayList<>();
    for (int i = sales.size() - 1; i >= 0; i--) { Sale s = sales.get(i);
      if (s.user == u.id) l.add(m("id", str(s.id), "date", s.date, "time", s.time, "mablagh", str(s.total), "discounts", str(s.discount + s.charged),
        "mondeh", str(s.mondeh), "paid", s.paid ? "1" : "0", "score", str(s.total / 100000), "status", s.status, "salestype", s.type)); }
    return m("sales", l);
  }
  Object salesLines(Q q) {
    Sale s = sale(q.s("salesid"));
    List<Object> l = new ArrayList<>();
    if (s != null && (q.authUser == null || q.authUser.id == s.user)) for (int i = 0; i < s.lines.size(); i++) { Line x = s.lines.get(i);
      l.add(m("id", str(i + 1), "images", x.images, "mablagh", str(x.unit * x.qty), "product", x.title, "productId", x.product, "quantity", str(x.qty))); }
    return m("sales", l);
  }

  // ---------- places, delivery, misc ----------
  Object ostans() { return m("ostan", d.provinces.stream().map(p -> m("id", p.id, "title", p.title)).toList()); }
  Object cities(Q q) {
    List<City> l = new ArrayList<>();
    for (Prov p : d.provinces) if (q.i("ostanid") == 0 || p.id == q.i("ostanid")) l.addAll(p.cities);
    return m("city", l);
  }
  static final String[] DAYS = {"", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه", "یکشنبه"};
  /** getDeliverDateTime.jsp: count open days from date (Jalali yyyyMMdd, default today), each with the seeded slots. */
  Object deliverTimes(Q q) {
    String dg = digits(q.s("date"));
    LocalDate day = LocalDate.now();
    if (dg.length() == 8) { int y = Integer.parseInt(dg.substring(0, 4)), mo = Integer.parseInt(dg.substring(4, 6)), dd = Integer.parseInt(dg.substring(6));
      try { day = y > 1700 ? LocalDate.of(y, mo, dd) : j2g(y, mo, dd); } catch (RuntimeException e) { /* keep today */ } }
    List<Object> l = new ArrayList<>();
    for (int n = Math.max(1, q.i("count") == 0 ? 7 : q.i("count")), guard = 0; l.size() < n && guard < 60; guard++, day = day.plusDays(1)) {
      DayOfWeek w = day.getDayOfWeek();
      if (!d.slots.closed.contains(w.name())) l.add(m("date", jdate(day), "roze", DAYS[w.getValue()], "time", d.slots.times));
    }
    return m("times", l);
  }
  Object dynamicInfo(Q q) {
    Map<String, Object> r = m("act", q.s("act"), "object", q.s("object"), "action", q.s("action"), "title", q.s("title"),
      "mobile", q.s("mobile"), "productid", q.s("productid"));
    if (q.s("act").isEmpty() && q.s("action").isEmpty()) return res("1", "درخواست نامعتبر است");
    requests.add(r);
    return res("0", "درخواست شما ثبت شد");
  }
  Object brideRel(Q q) {
    U u = need(q, "userid");
    if (!q.b("new")) return u.briderel ? res("0", "ثبت نام شده‌اید") : res("1", "ثبت نام نشده‌اید");
    if (u.codemelli.isEmpty() || u.birthdate.isEmpty()) return res("1", "کد ملی و تاریخ تولد لازم است");
    u.briderel = true;
    return res("0", "ثبت نام انجام شد");
  }
  JsonElement page(String name) { return d.pages.get(name); }

  /** Nearest seeded place, in the reverse geocoder's reply shape. */
  Object reverse(double lat, double lon) {
    Place best = null; double bd = Double.MAX_VALUE;
    for (Place p : d.places) { double dx = (p.lon - lon) * Math.cos(Math.toRadians(lat)), dy = p.lat - lat, dd = dx * dx + dy * dy; if (dd < bd) { bd = dd; best = p; } }
    Place p = best;
    String addr = String.join("، ", p.province, p.city, p.district, p.road);
    return m("address", addr, "address_compact", String.join("، ", p.city, p.road), "city", p.city, "country", "ایران", "county", p.city,
      "district", p.district, "geom", m("type", "Point", "coordinates", List.of(str(lon), str(lat))), "last", p.road, "name", p.name,
      "neighbourhood", p.neighbourhood, "penult", p.neighbourhood, "plaque", "", "poi", p.name, "postal_address", addr, "postal_code", p.postal,
      "primary", p.road, "province", p.province, "region", p.province, "rural_district", "", "village", "");
  }

  // ---------- Jalali calendar ----------
  static String jdate(LocalDate g) {
    int gy = g.getYear(), gm = g.getMonthValue(), gd = g.getDayOfMonth();
    int[] sum = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
    int gy2 = gm > 2 ? gy + 1 : gy;
    int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + sum[gm - 1];
    int jy = -1595 + 33 * (days / 12053); days %= 12053;
    jy += 4 * (days / 1461); days %= 1461;
    if (days > 365) { jy += (days - 1) / 365; days = (days - 1) % 365; }
    int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30, jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
    return String.format("%04d/%02d/%02d", jy, jm, jd);
  }
  static LocalDate j2g(int jy, int jm, int jd) {
    if (jm < 1 || jm > 12 || jd < 1 || jd > 31) throw new IllegalArgumentException("bad date");
    jy += 1595;
    long days = -355668 + 365L * jy + (jy / 33) * 8L + ((jy % 33) + 3) / 4 + jd + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
    return LocalDate.of(2000, 3, 1).plusDays(days - 730545); // the count is 730545 on 2000-03-01
  }
}
