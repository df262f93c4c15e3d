/*
 * Stand-in for the shop's server: the HTTP side of ShopState, serving every path of
 * app.main.ApiService (GET or POST, query or form parameters, JSON replies). Also stands in for
 * the bank gateway's payment page (TransferPaid.jsp shows the sale and never pays it) and for the
 * nominatim-style reverse geocoder (GET reverse?lat=&lon=, nearest seeded place).
 * Only the JDK's com.sun.net.httpserver and Gson; binds 127.0.0.1.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import stubs.ShopState.Q;

public final class ShopServer {
  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private final HttpServer http;
  private final ExecutorService pool = Executors.newFixedThreadPool(4);
  private final Map<String, Function<Q, Object>> routes = new LinkedHashMap<>();
  private final boolean log = Boolean.getBoolean("stubs.log");
  final ShopState st;

  private ShopServer(ShopState st, int port) throws IOException {
    this.st = st;
    routes();
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::handle);
    http.setExecutor(pool);
    http.start();
  }

  /** Starts on port (0 = any free port) with the seed from -Dstubs.seed or stubs/server/seed.json. */
  public static ShopServer start(int port) {
    return start(port, Path.of(System.getProperty("stubs.seed", "stubs/server/seed.json")));
  }

  public static ShopServer start(int port, Path seed) {
    try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
      return new ShopServer(new ShopState(GSON.fromJson(r, ShopState.Seed.class)), port);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public int port() { return http.getAddress().getPort(); }

  public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

  public void stop() { http.stop(0); pool.shutdownNow(); }

  /** Test hook: the last one-time code (or temporary password) the SMS stand-in sent to mobile. */
  public String lastCode(String mobile) { synchronized (st) { return st.lastSms.get(ShopState.digits(mobile)); } }

  /** Test hook standing in for the bank: pays a waiting sale (by sale id), or a user's waiting sale / 30 days of subscription (by user id or mobile). */
  public boolean markPaid(String orderOrUserId) { synchronized (st) { return st.markPaid(orderOrUserId); } }

  /** Test hook: every access token handed out so far stops working (refresh tokens still work). */
  public void expireTokens() { synchronized (st) { st.expireTokens(); } }

  public static void main(String[] a) {
    ShopServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
    System.out.println("shop stand-in at " + s.baseUrl());
  }

  private void r(String path, Function<Q, Object> h) { routes.put(path, h); }

  /** One line per ApiService path, plus the @Url ones (hamyari getProducts.jsp, api/subscription.php). */
  private void routes() {
    ShopState s = st;
    r("api2/product/addBasket.jsp", s::addBasket);
    r("api2/product/delBasket.jsp", s::delBasket);
    r("saller/api/product/delAllBasket.jsp", s::delAllBasket);
    r("api2/user/getBasketUser.jsp", s::basketList);
    r("api2/product/search.jsp", q -> s.search(q, p -> true));
    r("api2/other/hamyari/getProducts.jsp", q -> s.search(q, p -> p.hamyari));
    r("api2/other/briderel/getBriderel.jsp", q -> s.search(q, p -> p.briderel));
    r("api2/product/getProductRelated.jsp", s::related);
    r("api2/product/getProduct.jsp", s::product);
    r("api2/user/getSalesLine.jsp", s::salesLines);
    r("api2/user/getSales.jsp", s::salesOf);
    r("api2/user/delSales.jsp", s::cancel);
    r("api2/user/getFavorite.jsp", s::favorites);
    r("api2/user/manageFavorite.jsp", s::manageFav);
    r("api2/user/getUser.jsp", s::getUser);
    r("api2/user/getPaidType.jsp", s::paidTypes);
    r("api2/product/insertComment.jsp", s::addComment);
    r("api2/product/getProductComments.jsp", s::comments);
    r("api2/product/getBrands.jsp", s::brands);
    r("api2/product/getCatogory.jsp", q -> s.cats(q.i("subcategoryid")));
    r("api2/product/getCatogory2.jsp", q -> s.cats(q.i("categoryid")));
    r("api2/product/getSection.jsp", q -> s.cats(0));
    r("api2/product/getCustomeProductTag.jsp", q -> s.tags());
    r("api2/product/smallsearch.jsp", s::smallSearch);
    r("api2/other/getSlider.jsp", q -> s.slides(""));
    r("api2/other/getModuleslider.jsp", q -> s.slides(q.s("position")));
    r("api2/other/getCustomeSetting.jsp", s::setting);
    r("api2/user/login.jsp", s::login);
    r("api2/user/getForgetPassword.jsp", s::forget);
    r("api2/user/insertUser.jsp", s::signUp);
    r("api2/user/EditUser.jsp", s::editUser);
    r("api2/user/getOstan.jsp", q -> s.ostans());
    r("api2/user/getCity.jsp", s::cities);
    r("api2/user/getTransportCost.jsp", s::transportCost);
    r("api2/user/getDeliverDateTime.jsp", s::deliverTimes);
    r("api2/user/setSalesAction.jsp", s::salesAction);
    r("api2/user/paid.jsp", q -> s.pay(q, "paid"));
    r("api2/user/paidPersonDelivery.jsp", q -> s.pay(q, "person"));
    r("saller/api/user/paidSub.jsp", q -> s.pay(q, "sub"));
    r("api/subscription.php", s::checkSubscription);
    r("api2/user/addDaynamicInformation.jsp", s::dynamicInfo);
    r("api2/other/briderel/RegistrationService.jsp", s::brideRel);
    r("saller/showCase.json", q -> s.showCase());
    // content pages (about us, FAQ, ads, version, popup, ...) are seed data named by the file: saller/aboutUs.json -> "aboutUs"
    for (String p : new String[]{"api2/other/getFaq.jsp", "api2/other/getVersion.jsp", "api2/other/briderel/getBriderelDesc.jsp",
        "api2/other/hamyari/getHamyariDesc.jsp", "saller/ads_search.json", "saller/ads_product.json", "saller/ads_cart.json",
        "saller/aboutUs.json", "saller/receive_product.json", "saller/tutorials.json", "saller/subscarion.json",
        "saller/socialMedia.json", "saller/showCaseMenu.json", "saller/api/other/getBannerInformation.jsp"})
      r(p, q -> s.page(p.substring(p.lastIndexOf('/') + 1).replaceAll("\\.(json|jsp)$", "")));
  }

  /** Exact path; a path under some prefix (a base URL with a directory) matches by its ending. */
  private Function<Q, Object> route(String path) {
    Function<Q, Object> h = routes.get(path);
    if (h == null) for (var e : routes.entrySet()) if (path.endsWith("/" + e.getKey())) return e.getValue();
    return h;
  }

  private static void parse(String raw, Map<String, List<String>> into) {
    if (raw == null || raw.isEmpty()) return;
    for (String kv : raw.split("&")) {
      if (kv.isEmpty()) continue;
      int i = kv.indexOf('=');
      String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
      into.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
    }
  }

  private void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().replaceAll("^/+", ""), type = "application/json; charset=utf-8";
    Map<String, List<String>> params = new HashMap<>();
    int code = 200;
    Object out;
    try {
      parse(ex.getRequestURI().getRawQuery(), params);
      String ct = ex.getRequestHeaders().getFirst("Content-Type");
      byte[] body = ex.getRequestBody().readAllBytes();
      if (body.length > 0 && (ct == null || ct.contains("x-www-form-urlencoded"))) parse(new String(body, StandardCharsets.UTF_8), params);
      Q q = new Q() {
        @Override String s(String k) {
          List<String> v = params.getOrDefault(k, List.of());
          for (int i = v.size() - 1; i >= 0; i--) if (!v.get(i).isEmpty()) return v.get(i);
          return "";
        }
      };
      synchronized (st) {
        if (path.equals("reverse") || path.endsWith("/reverse") || path.endsWith("reverse.php")) {
          out = st.reverse(Double.parseDouble(q.s("lat")), Double.parseDouble(q.s("lon")));
        } else if (path.endsWith("TransferPaid.jsp")) {
          ShopState.Sale s = st.sale(q.s("salesid"));
          type = "text/html; charset=utf-8";
          out = "<html><body><h3>Bank gateway stand-in</h3><p>" + (s == null ? "No such sale." : "Sale " + s.id + ", amount "
            + s.total + ": " + s.status + ". No payment is taken here.") + "</p></body></html>";
        } else {
          Function<Q, Object> h = route(path);
          if (h == null) { code = 404; out = ShopState.res("404", "not found: " + path); }
          else {
            if (!path.endsWith("login.jsp")) gate(ex, params, q);
            out = h.apply(q);
          }
        }
      }
    } catch (ShopState.Unauthorized e) {
      code = 401;
      out = ShopState.res("401", e.getMessage(), "message", e.getMessage());
    } catch (NumberFormatException e) {
      code = 400;
      out = ShopState.res("400", String.valueOf(e));
    } catch (RuntimeException e) {
      code = 500;
      out = ShopState.res("500", String.valueOf(e), "message", String.valueOf(e));
      e.printStackTrace();
    }
    if (log) System.out.println("[shop] " + ex.getRequestMethod() + " /" + path + " " + params.keySet() + " -> " + code);
    byte[] b = (out instanceof String str ? str : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, b.length);
    ex.getResponseBody().write(b);
    ex.close();
  }

  /** Tokens come as "Authorization: Bearer T", a "token" header or "token" query parameters; if any is sent, one must be live. */
  private void gate(HttpExchange ex, Map<String, List<String>> params, Q q) {
    List<String> sent = new ArrayList<>(params.getOrDefault("token", List.of()));
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    if (auth != null && auth.startsWith("Bearer ")) sent.add(auth.substring(7).trim());
    List<String> th = ex.getRequestHeaders().get("token");
    if (th != null) sent.addAll(th);
    sent.removeIf(t -> t.isEmpty() || t.equals("null"));
    for (String t : sent) if ((q.authUser = st.userOfToken(t)) != null) return;
    if (!sent.isEmpty()) throw new ShopState.Unauthorized("unknown or expired token");
  }
}
