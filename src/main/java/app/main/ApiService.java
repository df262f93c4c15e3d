/*
 * Declares the app's HTTP endpoints for Retrofit. Each method maps a path, resolved against the
 * base URL, and its arguments to one request. Most methods return an RxJava Single that emits the
 * parsed response once or fails with an error. Every argument is sent as a URL query parameter,
 * including on POST, so no method here sends a request body. Several methods share one endpoint
 * and differ only in the parameters they send, such as login.jsp, EditUser.jsp, paid.jsp and
 * search.jsp.
 */
package app.main;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import app.model.AboutUsResponse;
import app.model.AdsResponse;
import app.model.VersionResponse;
import app.model.BannerProfileResponse;
import app.model.BrandsResponse;
import app.model.CategoryRespose;
import app.model.CheckSubscription;
import app.model.CityResponse;
import app.model.CODResponse;
import app.model.CommentsResponse;
import app.model.Coupon;
import app.model.CustomSettingResponse;
import app.model.DeliverDateTimeResponse;
import app.model.DiscountCode;
import app.model.FAQResponse;
import app.model.FavResponse;
import app.model.ForgetPasswordResponse;
import app.model.HamyariDescResponse;
import app.model.HamyariProductListResponse;
import app.model.HomePopupResponse;
import app.model.LoginResponse;
import app.model.BrideRelDescResponse;
import app.model.MessageResponse;
import app.model.ModuleSliderResponse;
import app.model.OnlinePaymentReponse;
import app.model.OstanResponse;
import app.model.PaidTypeResponse;
import app.model.ProductFull;
import app.model.ProductsResponse;
import app.model.ReceiveProductResponse;
import app.model.SalesDetailResponse;
import app.model.SalesResponse;
import app.model.ShippingCost;
import app.model.ShowCaseProductCommentResponse;
import app.model.SignUpResponse;
import app.model.SliderResponse;
import app.model.SmallSearchResponse;
import app.model.SocialMediaResponse;
import app.model.SubscriptionResponse;
import app.model.TagResponse;
import app.model.TutorialsResponse;
import app.model.User;

import okhttp3.HttpUrl;

public interface ApiService {
   @POST("api2/product/addBasket.jsp")
   Single<MessageResponse> addToBasket(
         @Query("userid") String user_id,
         @Query("productid") String product_id,
         @Query("count") int count);

   /**
    * Same parameters as addToBasket minus count.
    */
   @POST("api2/product/delBasket.jsp")
   Single<MessageResponse> deleteFromBasket(
         @Query("userid") String user_id,
         @Query("productid") String product_id);

   /**
    * Lives under saller/api rather than api2, unlike the other basket calls; del is sent as given.
    */
   @POST("saller/api/product/delAllBasket.jsp")
   Single<MessageResponse> deleteAllBasket(
         @Query("userid") String user_id,
         @Query("del") String del);

   /**
    * Reads the basket for the single userid given.
    */
   @GET("api2/user/getBasketUser.jsp")
   Single<ProductsResponse> getBasketUser(@Query("userid") String userid);

   /**
    * Unlike the other search.jsp methods the path ends in ?; stock is sent as the text true or
    * false.
    */
   @GET("api2/product/search.jsp?")
   Single<ProductsResponse> searchByCategory(
         @Query("cat") int category_id,
         @Query("nav_current") int nav_current,
         @Query("stock") boolean stock);

   /**
    * Sends the free text as search, percent-encoded by Retrofit, together with nav_current.
    */
   @GET("api2/product/search.jsp")
   Single<ProductsResponse> searchByText(
         @Query("search") String user_text,
         @Query("nav_current") int nav_current);

   @GET
   Single<CheckSubscription> getProductsByBody(@Url HttpUrl url);

   /**
    * Same full-URL form as getProductsByBody, but the body is parsed as ProductsResponse.
    */
   @GET
   Single<ProductsResponse> searchByBody(@Url HttpUrl url);

   /**
    * search.jsp again, sending tag in place of cat or search.
    */
   @GET("api2/product/search.jsp")
   Single<ProductsResponse> searchByTag(
         @Query("tag") String tag_id,
         @Query("nav_current") int nav_current);

   /**
    * customfilter is sent as one string value, percent-encoded by Retrofit.
    */
   @GET("api2/product/search.jsp")
   Single<ProductsResponse> searchByFilter(
         @Query("customfilter") String custom_filter,
         @Query("nav_current") int nav_current);

   // get single Product detail
   @GET("api2/product/getProduct.jsp")
   Single<ProductFull> getProduct(@Query("id") String id);

   /**
    * Same getProduct.jsp call as getProduct, but the body is parsed as HamyariProductListResponse.
    */
   @GET("api2/product/getProduct.jsp")
   Single<HamyariProductListResponse> getProductDetails(@Query("id") String id);

   @GET("api2/user/getSalesLine.jsp")
   Single<SalesDetailResponse> getSalesLine(@Query("salesid") String salesid);

   @GET("api2/user/getSales.jsp")
   Single<SalesResponse> getSales(@Query("userid") String userid);

   /**
    * Declared as GET even though its path names a delete; salesid and summary go in the query.
    */
   @GET("api2/user/delSales.jsp")
   Single<MessageResponse> deleteSales(
         @Query("salesid") String salesid,
         @Query("summary") String summary);

   @GET("api2/user/getFavorite.jsp")
   Single<FavResponse> getFavorites(@Query("userid") String user_id);

   @GET("api2/user/getUser.jsp")
   Single<User> getUser(@Query("userid") String userid);

   /**
    * Declared as POST though it sends only userid and reads a PaidTypeResponse.
    */
   @POST("api2/user/getPaidType.jsp")
   Single<PaidTypeResponse> getPaidTypes(@Query("userid") String userid);

   /**
    * All seven values, including the free comment text, travel in the query string; vote and
    * version are strings.
    */
   @POST("api2/product/insertComment.jsp")
   Single<MessageResponse> insertComment(
         @Query("group") String group,
         @Query("userid") String user_id,
         @Query("text") String text,
         @Query("name") String name,
         @Query("productid") String product_id,
         @Query("vote") String vote,
         @Query("version") String version);

   /**
    * Unlike getProduct, the id here is an int, so it is always sent.
    */
   @GET("api2/product/getProductComments.jsp")
   Single<CommentsResponse> getProductComments(@Query("id") int id);

   /**
    * Same getBrands.jsp endpoint as getBrandsSmall; only the fixed nav_displaycount in the path
    * differs, 360 here and 26 there.
    */
   @GET("api2/product/getBrands.jsp?nav_displaycount=360")
   Single<BrandsResponse> getBrands();

   @GET("api2/product/getBrands.jsp?nav_displaycount=26")
   Single<BrandsResponse> getBrandsSmall();

   /**
    * Two different paths: getCatogory.jsp with subcategoryid here, getCatogory2.jsp with
    * categoryid in getCategory.
    */
   @GET("api2/product/getCatogory.jsp")
   Single<CategoryRespose> getSubcategory(@Query("subcategoryid") int id);

   @GET("api2/product/getCatogory2.jsp")
   Single<CategoryRespose> getCategory(@Query("categoryid") int category_id);

   @GET("api2/other/getFaq.jsp")
   Single<FAQResponse> getFaq();

   @GET("api2/other/getSlider.jsp")
   Single<SliderResponse> getSlider();

   /**
    * Sends only the username; the reply is parsed as ForgetPasswordResponse.
    */
   @POST("api2/user/getForgetPassword.jsp")
   Single<ForgetPasswordResponse> forgetPassword(@Query("username") String username);

   /**
    * Twelve query values. The int cityId and ostanid are always sent, while each null String is
    * left out, so a field passed as null is absent from the request.
    */
   @POST("api2/user/EditUser.jsp")
   Single<MessageResponse> editUser(
         @Query("userid") String userid,
         @Query("name") String name,
         @Query("famil") String family,
         @Query("address") String address,
         @Query("codeposti") String postalCode,
         @Query("codemelli") String nationalCode,
         @Query("shomarehhesab") String accountNumber,
         @Query("email") String email,
         @Query("city") String cityName,
         @Query("cityid") int cityId,
         @Query("ostan") String ostan,
         @Query("ostanid") int ostanid);

   /**
    * Same EditUser.jsp endpoint as editUser, but sends only codemelli, brithdate and olad beside
    * userid.
    */
   @POST("api2/user/EditUser.jsp")
   Single<MessageResponse> updateUserInfo(
         @Query("userid") String userid,
         @Query("codemelli") String codemelli,
         @Query("brithdate") String brithdate,
         @Query("olad") String olad);

   /**
    * A third EditUser.jsp call, sending only userid and password.
    */
   @POST("api2/user/EditUser.jsp")
   Single<MessageResponse> resetPassword(
         @Query("userid") String userid,
         @Query("password") String userpass);

   @GET("api2/user/getOstan.jsp")
   Single<OstanResponse> getOstan();

   /**
    * getCity.jsp with ostanid; getCity below calls the same path with no parameter.
    */
   @GET("api2/user/getCity.jsp")
   Single<CityResponse> getCityByOstan(@Query("ostanid") int ostanid);
   @GET("api2/user/getCity.jsp")
   Single<CityResponse> getCity();

   @GET("api2/user/getTransportCost.jsp")
   Single<ShippingCost> getTransportCost(@Query("userid") String userid);

   /**
    * count and subscription are ints, so they are always sent; date is omitted when null.
    */
   @GET("api2/user/getDeliverDateTime.jsp")
   Single<DeliverDateTimeResponse> getDeliverDateTime(
         @Query("date") String date,
         @Query("count") int count,
         @Query("subscription") int subscription);

   /**
    * Fourteen query values; immediate is a boolean sent as true or false.
    */
   @POST("api2/user/paid.jsp")
   Single<CODResponse> payOrder(
         @Query("userid") String userid,
         @Query("ostan") String ostan,
         @Query("city") String city,
         @Query("codeposti") String codeposti,
         @Query("address") String address,
         @Query("paidtype") String paidtype,
         @Query("sabadkalaid") String sabadkalaid,
         @Query("chargeid") String chargeid,
         @Query("immediate") boolean immediate,
         @Query("deliverdate") String deliverdate,
         @Query("delivertime") String delivertime,
         @Query("summary") String summary,
         @Query("credit") String credit,
         @Query("version") String version);

   /**
    * Same paid.jsp as payOrder without paidtype and credit, and its reply is parsed as
    * OnlinePaymentReponse instead of CODResponse.
    */
   @POST("api2/user/paid.jsp")
   Single<OnlinePaymentReponse> payOrderSimple(
         @Query("userid") String userid,
         @Query("ostan") String ostan,
         @Query("city") String city,
         @Query("codeposti") String codeposti,
         @Query("address") String address,
         @Query("sabadkalaid") String sabadkalaid,
         @Query("chargeid") String chargeid,
         @Query("immediate") boolean immediate,
         @Query("deliverdate") String deliverdate,
         @Query("delivertime") String delivertime,
         @Query("summary") String summary,
         @Query("version") String version);

   /**
    * paidtype is declared twice, so both non-null values go out as repeated paidtype parameters in
    * declaration order.
    */
   @POST("api2/user/paidPersonDelivery.jsp")
   Single<CODResponse> payPersonDelivery(
         @Query("userid") String userid,
         @Query("ostan") String ostan,
         @Query("city") String city,
         @Query("codeposti") String codeposti,
         @Query("address") String address,
         @Query("paidtype") String paidtype,
         @Query("paidtype") String paidtype2,
         @Query("sabadkalaid") String sabadkalaid,
         @Query("chargeid") String chargeid,
         @Query("immediate") boolean immediate,
         @Query("deliverdate") String deliverdate,
         @Query("delivertime") String delivertime,
         @Query("summary") String summary,
         @Query("credit") String credit,
         @Query("version") String version);

   /**
    * Lives under saller/api and adds saletype; it has no credit parameter.
    */
   @POST("saller/api/user/paidSub.jsp")
   Single<OnlinePaymentReponse> paySubscription(
         @Query("userid") String userid,
         @Query("ostan") String ostan,
         @Query("city") String city,
         @Query("codeposti") String codeposti,
         @Query("address") String address,
         @Query("paidtype") String paidtype,
         @Query("saletype") String saletype,
         @Query("sabadkalaid") String sabadkalaid,
         @Query("chargeid") String chargeid,
         @Query("immediate") boolean immediate,
         @Query("deliverdate") String deliverdate,
         @Query("delivertime") String delivertime,
         @Query("summary") String summary,
         @Query("version") String version);

   /**
    * Same addDaynamicInformation.jsp path as the method below, but POST with act, title and
    * mobile.
    */
   @POST("api2/user/addDaynamicInformation.jsp")
   Single<MessageResponse> addDynamicInformation(
         @Query("act") String act,
         @Query("title") String title,
         @Query("mobile") String mobile);

   /**
    * GET on the same path, adding object, action and productid.
    */
   @GET("api2/user/addDaynamicInformation.jsp")
   Single<MessageResponse> addDynamicInformationWithProduct(
         @Query("object") String object,
         @Query("action") String action,
         @Query("act") String act,
         @Query("mobile") String mobile,
         @Query("productid") String productid);

   @GET("api2/other/getVersion.jsp")
   Single<VersionResponse> getVersion();

   /**
    * login.jsp serves four methods that differ by their parameters; step comes first in each, and
    * Retrofit keeps declaration order in the query.
    */
   @POST("api2/user/login.jsp")
   Single<LoginResponse> login(
         @Query("step") String step,
         @Query("username") String username,
         @Query("password") String userpass);

   /**
    * The argument named userpass is sent as refreshtoken, and the return type is a Call rather
    * than a Single.
    */
   @POST("api2/user/login.jsp")
   Call<LoginResponse> refreshLogin(
         @Query("step") String step,
         @Query("refreshtoken") String userpass);

   /**
    * Sends version where login sends password.
    */
   @POST("api2/user/login.jsp")
   Single<LoginResponse> loginWithVersion(
         @Query("step") String step,
         @Query("username") String username,
         @Query("version") String version);

   /**
    * Sends id and code in place of username.
    */
   @POST("api2/user/login.jsp")
   Single<LoginResponse> loginStep2(
         @Query("step") String step,
         @Query("id") String id,
         @Query("code") String code);

   /**
    * Nine values, the password among them, travel in the query string of a POST.
    */
   @POST("api2/user/insertUser.jsp")
   Single<SignUpResponse> signUp(
         @Query("object") String object,
         @Query("name") String name,
         @Query("famil") String famil,
         @Query("mobile") String mobile,
         @Query("email") String email,
         @Query("codeposti") String codeposti,
         @Query("address") String address,
         @Query("username") String username,
         @Query("password") String userpass);

   /**
    * Takes only the user and product ids; the reply is a plain MessageResponse.
    */
   @POST("api2/user/manageFavorite.jsp")
   Single<MessageResponse> manageFavorite(
         @Query("userid") String userId,
         @Query("productid") String productId);

   /**
    * setSalesAction.jsp has two shapes: this one sends sabadid and reads a DiscountCode, and the
    * next sends salemablagh and chargeid and reads a Coupon.
    */
   @POST("api2/user/setSalesAction.jsp")
   Single<DiscountCode> setSalesActionBasket(
         @Query("action") String action,
         @Query("sabadid") String sabadid,
         @Query("userid") String userid);

   @POST("api2/user/setSalesAction.jsp")
   Single<Coupon> setSalesActionWithCharge(
         @Query("action") String action,
         @Query("salemablagh") String salemablagh,
         @Query("chargeid") String chargeid,
         @Query("userid") String userid);

   @GET("api2/other/briderel/getBriderel.jsp")
   Single<ProductsResponse> getBrideRel(@Query("nav_current") int nav_current);

   @GET("api2/other/briderel/getBriderelDesc.jsp")
   Single<BrideRelDescResponse> getBrideRelDesc();

   /**
    * newuser is sent as the query value new, true or false.
    */
   @GET("api2/other/briderel/RegistrationService.jsp")
   Single<MessageResponse> registerBrideRel(@Query("userid") String userid, @Query("new") boolean newuser);

   @GET("api2/other/hamyari/getHamyariDesc.jsp")
   Single<HamyariDescResponse> getHamyariDesc();

   @GET("api2/product/getCustomeProductTag.jsp")
   Single<TagResponse> getCustomeProductTag();

   /**
    * These saller .json calls take no parameters; getShowCase is the one declared with POST.
    */
   @GET("saller/ads_search.json")
   Single<AdsResponse> getAdsSearch();

   @GET("saller/ads_product.json")
   Single<AdsResponse> getAdsProduct();

   @GET("saller/ads_cart.json")
   Single<AdsResponse> getAdsCart();

   @GET("saller/aboutUs.json")
   Single<AboutUsResponse> getAboutUs();

   @GET("saller/receive_product.json")
   Single<ReceiveProductResponse> getReceiveProduct();

   @POST("saller/showCase.json")
   Single<ShowCaseProductCommentResponse> getShowCase();

   @GET("saller/tutorials.json")
   Single<TutorialsResponse> getTutorials();

   @GET("saller/subscarion.json")
   Single<SubscriptionResponse> getSubscarion();

   @GET("saller/socialMedia.json")
   Single<SocialMediaResponse> getSocialMedia();

   @GET("saller/showCaseMenu.json")
   Single<BannerProfileResponse> getShowCaseMenu();

   /**
    * Sends value under the query name search, as search.jsp does, but to smallsearch.jsp.
    */
   @GET("api2/product/smallsearch.jsp")
   Single<SmallSearchResponse> getSmallProductList(@Query("search") String value);

   /**
    * showall=true is fixed in the path, and the reply uses the same CategoryRespose type as the
    * category calls.
    */
   @GET("api2/product/getSection.jsp?showall=true")
   Single<CategoryRespose> getAllTypes();

   /**
    * Sends the single key query value and reads a CustomSettingResponse.
    */
   @GET("api2/other/getCustomeSetting.jsp")
   Single<CustomSettingResponse> getSetting(@Query("key") String key);

   @GET("api2/other/getModuleslider.jsp")
   Single<ModuleSliderResponse> getModuleSlider(@Query("position") String position);

   /**
    * getProductRelated.jsp takes the product id as a string id, like getProduct.
    */
   @GET("api2/product/getProductRelated.jsp")
   Single<ProductsResponse> getProductsRelated(@Query("id") String id);

   /**
    * getVersion returns VersionResponse while getBanner2 returns HomePopupResponse; go by the types, not
    * the names.
    */
   @GET("saller/api/other/getBannerInformation.jsp")
   Single<HomePopupResponse> getBanner2();
}
