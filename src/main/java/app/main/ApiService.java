package app.main;

import aa.h_2;

import af.f_2;
import af.o_2;
import af.t_2;
import af.y_2;

import app.model.AboutUsResponse;
import app.model.AdsResponse;
import app.model.Banner2;
import app.model.BannerProfileResponse;
import app.model.BrandsResponse;
import app.model.CategoryResponse;
import app.model.CheckSubscription;
import app.model.CityResponse;
import app.model.CodResponse;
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
import app.model.OnlinePaymentResponse;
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

import wb.v_2;

/**
 * Paths are relative. Wire names come from the annotations, not the Java parameter names, so
 * renaming a Java parameter never changes a request.
 */
public interface ApiService {
   @o_2("api2/product/addBasket.jsp")
   h_2<MessageResponse> addToBasket(
         @t_2("userid") String user_id,
         @t_2("productid") String product_id,
         @t_2("count") int count);

   @o_2("api2/product/delBasket.jsp")
   h_2<MessageResponse> deleteFromBasket(
         @t_2("userid") String user_id,
         @t_2("productid") String product_id);

   /**
    * Unlike the other basket calls, this path sits under saller/api rather than api2.
    */
   @o_2("saller/api/product/delAllBasket.jsp")
   h_2<MessageResponse> deleteAllBasket(
         @t_2("userid") String user_id,
         @t_2("del") String del);

   @f_2("api2/user/getBasketUser.jsp")
   h_2<ProductsResponse> getBasketUser(@t_2("userid") String userid);

   /**
    * The trailing question mark is part of this path string; the text, tag and filter searches
    * call the same script without it.
    */
   @f_2("api2/product/search.jsp?")
   h_2<ProductsResponse> searchByCategory(
         @t_2("cat") int category_id,
         @t_2("nav_current") int nav_current,
         @t_2("stock") boolean stock);

   @f_2("api2/product/search.jsp")
   h_2<ProductsResponse> searchByText(
         @t_2("search") String user_text,
         @t_2("nav_current") int nav_current);

   /**
    * No path here: the whole target arrives as url, so the caller builds host, path and query. The
    * two declarations differ only in response type.
    */
   @f_2
   h_2<CheckSubscription> getProductsByBody(@y_2 v_2 url);

   @f_2
   h_2<ProductsResponse> searchByBody(@y_2 v_2 url);

   @f_2("api2/product/search.jsp")
   h_2<ProductsResponse> searchByTag(
         @t_2("tag") String tag_id,
         @t_2("nav_current") int nav_current);

   @f_2("api2/product/search.jsp")
   h_2<ProductsResponse> searchByFilter(
         @t_2("customfilter") String custom_filter,
         @t_2("nav_current") int nav_current);

   // get single Product detail
   @f_2("api2/product/getProduct.jsp")
   h_2<ProductFull> getProduct(@t_2("id") String id);

   /**
    * Same script as getProduct, read as a different response type, so both types must fit what
    * getProduct.jsp returns.
    */
   @f_2("api2/product/getProduct.jsp")
   h_2<HamyariProductListResponse> getProductDetails(@t_2("id") String id);

   @f_2("api2/user/getSalesLine.jsp")
   h_2<SalesDetailResponse> getSalesLine(@t_2("salesid") String salesid);

   @f_2("api2/user/getSales.jsp")
   h_2<SalesResponse> getSales(@t_2("userid") String userid);

   @f_2("api2/user/delSales.jsp")
   h_2<MessageResponse> deleteSales(
         @t_2("salesid") String salesid,
         @t_2("summary") String summary);

   @f_2("api2/user/getFavorite.jsp")
   h_2<FavResponse> getFavorites(@t_2("userid") String user_id);

   @f_2("api2/user/getUser.jsp")
   h_2<User> getUser(@t_2("userid") String userid);

   @o_2("api2/user/getPaidType.jsp")
   h_2<PaidTypeResponse> getPaidTypes(@t_2("userid") String userid);

   @o_2("api2/product/insertComment.jsp")
   h_2<MessageResponse> insertComment(
         @t_2("group") String group,
         @t_2("userid") String user_id,
         @t_2("text") String text,
         @t_2("name") String name,
         @t_2("productid") String product_id,
         @t_2("vote") String vote,
         @t_2("version") String version);

   @f_2("api2/product/getProductComments.jsp")
   h_2<CommentsResponse> getProductComments(@t_2("id") int id);

   /**
    * Page size is fixed in the path, 360 here and 26 for getBrandsSmall; no parameter overrides
    * it.
    */
   @f_2("api2/product/getBrands.jsp?nav_displaycount=360")
   h_2<BrandsResponse> getBrands();

   @f_2("api2/product/getBrands.jsp?nav_displaycount=26")
   h_2<BrandsResponse> getBrandsSmall();

   /**
    * getCatogory and getCatogory2 are the server's spellings and take different parameter names,
    * subcategoryid and categoryid.
    */
   @f_2("api2/product/getCatogory.jsp")
   h_2<CategoryResponse> getSubcategory(@t_2("subcategoryid") int id);

   @f_2("api2/product/getCatogory2.jsp")
   h_2<CategoryResponse> getCategory(@t_2("categoryid") int category_id);

   @f_2("api2/other/getFaq.jsp")
   h_2<FAQResponse> getFaq();

   @f_2("api2/other/getSlider.jsp")
   h_2<SliderResponse> getSlider();

   @o_2("api2/user/getForgetPassword.jsp")
   h_2<ForgetPasswordResponse> forgetPassword(@t_2("username") String username);

   /**
    * editUser, updateUserInfo and resetPassword all send to EditUser.jsp and differ only in which
    * parameters go along.
    */
   @o_2("api2/user/EditUser.jsp")
   h_2<MessageResponse> editUser(
         @t_2("userid") String userid,
         @t_2("name") String name,
         @t_2("famil") String family,
         @t_2("address") String address,
         @t_2("codeposti") String postalCode,
         @t_2("codemelli") String nationalCode,
         @t_2("shomarehhesab") String accountNumber,
         @t_2("email") String email,
         @t_2("city") String cityName,
         @t_2("cityid") int cityId,
         @t_2("ostan") String ostan,
         @t_2("ostanid") int ostanid);

   /**
    * brithdate and olad are the wire names and must stay as written.
    */
   @o_2("api2/user/EditUser.jsp")
   h_2<MessageResponse> updateUserInfo(
         @t_2("userid") String userid,
         @t_2("codemelli") String codemelli,
         @t_2("brithdate") String brithdate,
         @t_2("olad") String olad);

   @o_2("api2/user/EditUser.jsp")
   h_2<MessageResponse> resetPassword(
         @t_2("userid") String userid,
         @t_2("password") String userpass);

   @f_2("api2/user/getOstan.jsp")
   h_2<OstanResponse> getOstan();

   /**
    * getCity calls the same script without ostanid.
    */
   @f_2("api2/user/getCity.jsp")
   h_2<CityResponse> getCityByOstan(@t_2("ostanid") int ostanid);
   @f_2("api2/user/getCity.jsp")
   h_2<CityResponse> getCity();

   @f_2("api2/user/getTransportCost.jsp")
   h_2<ShippingCost> getTransportCost(@t_2("userid") String userid);

   @f_2("api2/user/getDeliverDateTime.jsp")
   h_2<DeliverDateTimeResponse> getDeliverDateTime(
         @t_2("date") String date,
         @t_2("count") int count,
         @t_2("subscription") int subscription);

   /**
    * payOrder and payOrderSimple share paid.jsp; the simple form leaves out paidtype and credit
    * and reads an OnlinePaymentResponse, not a CodResponse.
    */
   @o_2("api2/user/paid.jsp")
   h_2<CodResponse> payOrder(
         @t_2("userid") String userid,
         @t_2("ostan") String ostan,
         @t_2("city") String city,
         @t_2("codeposti") String codeposti,
         @t_2("address") String address,
         @t_2("paidtype") String paidtype,
         @t_2("sabadkalaid") String sabadkalaid,
         @t_2("chargeid") String chargeid,
         @t_2("immediate") boolean immediate,
         @t_2("deliverdate") String deliverdate,
         @t_2("delivertime") String delivertime,
         @t_2("summary") String summary,
         @t_2("credit") String credit,
         @t_2("version") String version);

   @o_2("api2/user/paid.jsp")
   h_2<OnlinePaymentResponse> payOrderSimple(
         @t_2("userid") String userid,
         @t_2("ostan") String ostan,
         @t_2("city") String city,
         @t_2("codeposti") String codeposti,
         @t_2("address") String address,
         @t_2("sabadkalaid") String sabadkalaid,
         @t_2("chargeid") String chargeid,
         @t_2("immediate") boolean immediate,
         @t_2("deliverdate") String deliverdate,
         @t_2("delivertime") String delivertime,
         @t_2("summary") String summary,
         @t_2("version") String version);

   /**
    * paidtype is declared twice, so both paidtype and paidtype2 go out under the one name
    * paidtype.
    */
   @o_2("api2/user/paidPersonDelivery.jsp")
   h_2<CodResponse> payPersonDelivery(
         @t_2("userid") String userid,
         @t_2("ostan") String ostan,
         @t_2("city") String city,
         @t_2("codeposti") String codeposti,
         @t_2("address") String address,
         @t_2("paidtype") String paidtype,
         @t_2("paidtype") String paidtype2,
         @t_2("sabadkalaid") String sabadkalaid,
         @t_2("chargeid") String chargeid,
         @t_2("immediate") boolean immediate,
         @t_2("deliverdate") String deliverdate,
         @t_2("delivertime") String delivertime,
         @t_2("summary") String summary,
         @t_2("credit") String credit,
         @t_2("version") String version);

   /**
    * Subscription payment sits under saller/api, adds saletype and leaves out credit.
    */
   @o_2("saller/api/user/paidSub.jsp")
   h_2<OnlinePaymentResponse> paySubscription(
         @t_2("userid") String userid,
         @t_2("ostan") String ostan,
         @t_2("city") String city,
         @t_2("codeposti") String codeposti,
         @t_2("address") String address,
         @t_2("paidtype") String paidtype,
         @t_2("saletype") String saletype,
         @t_2("sabadkalaid") String sabadkalaid,
         @t_2("chargeid") String chargeid,
         @t_2("immediate") boolean immediate,
         @t_2("deliverdate") String deliverdate,
         @t_2("delivertime") String delivertime,
         @t_2("summary") String summary,
         @t_2("version") String version);

   /**
    * addDaynamicInformation is the server's spelling; the two declarations differ in annotation
    * and parameter set.
    */
   @o_2("api2/user/addDaynamicInformation.jsp")
   h_2<MessageResponse> addDynamicInformation(
         @t_2("act") String act,
         @t_2("title") String title,
         @t_2("mobile") String mobile);

   @f_2("api2/user/addDaynamicInformation.jsp")
   h_2<MessageResponse> addDynamicInformationWithProduct(
         @t_2("object") String object,
         @t_2("action") String action,
         @t_2("act") String act,
         @t_2("mobile") String mobile,
         @t_2("productid") String productid);

   @f_2("api2/other/getVersion.jsp")
   h_2<Banner2> getVersion();

   /**
    * Every login stage uses login.jsp; step picks the stage and each variant sends its own fields.
    */
   @o_2("api2/user/login.jsp")
   h_2<LoginResponse> login(
         @t_2("step") String step,
         @t_2("username") String username,
         @t_2("password") String userpass);

   /**
    * The argument named userpass is sent as refreshtoken, and the return type is xe.h_2 rather
    * than h_2.
    */
   @o_2("api2/user/login.jsp")
   xe.h_2<LoginResponse> refreshLogin(
         @t_2("step") String step,
         @t_2("refreshtoken") String userpass);

   @o_2("api2/user/login.jsp")
   h_2<LoginResponse> loginWithVersion(
         @t_2("step") String step,
         @t_2("username") String username,
         @t_2("version") String version);

   @o_2("api2/user/login.jsp")
   h_2<LoginResponse> loginStep2(
         @t_2("step") String step,
         @t_2("id") String id,
         @t_2("code") String code);

   /**
    * userpass is sent as password.
    */
   @o_2("api2/user/insertUser.jsp")
   h_2<SignUpResponse> signUp(
         @t_2("object") String object,
         @t_2("name") String name,
         @t_2("famil") String famil,
         @t_2("mobile") String mobile,
         @t_2("email") String email,
         @t_2("codeposti") String codeposti,
         @t_2("address") String address,
         @t_2("username") String username,
         @t_2("password") String userpass);

   @o_2("api2/user/manageFavorite.jsp")
   h_2<MessageResponse> manageFavorite(
         @t_2("userid") String userId,
         @t_2("productid") String productId);

   /**
    * Both setSalesAction variants share the script and the action field but read different
    * response types, DiscountCode and Coupon.
    */
   @o_2("api2/user/setSalesAction.jsp")
   h_2<DiscountCode> setSalesActionBasket(
         @t_2("action") String action,
         @t_2("sabadid") String sabadid,
         @t_2("userid") String userid);

   @o_2("api2/user/setSalesAction.jsp")
   h_2<Coupon> setSalesActionWithCharge(
         @t_2("action") String action,
         @t_2("salemablagh") String salemablagh,
         @t_2("chargeid") String chargeid,
         @t_2("userid") String userid);

   @f_2("api2/other/briderel/getBriderel.jsp")
   h_2<ProductsResponse> getBrideRel(@t_2("nav_current") int nav_current);

   @f_2("api2/other/briderel/getBriderelDesc.jsp")
   h_2<BrideRelDescResponse> getBrideRelDesc();

   /**
    * The wire name is new, a Java keyword, so the Java parameter is newuser.
    */
   @f_2("api2/other/briderel/RegistrationService.jsp")
   h_2<MessageResponse> registerBrideRel(@t_2("userid") String userid, @t_2("new") boolean newuser);

   @f_2("api2/other/hamyari/getHamyariDesc.jsp")
   h_2<HamyariDescResponse> getHamyariDesc();

   @f_2("api2/product/getCustomeProductTag.jsp")
   h_2<TagResponse> getCustomeProductTag();

   /**
    * These saller .json calls take no parameters; getShowCase is the one declared with o_2.
    */
   @f_2("saller/ads_search.json")
   h_2<AdsResponse> getAdsSearch();

   @f_2("saller/ads_product.json")
   h_2<AdsResponse> getAdsProduct();

   @f_2("saller/ads_cart.json")
   h_2<AdsResponse> getAdsCart();

   @f_2("saller/aboutUs.json")
   h_2<AboutUsResponse> getAboutUs();

   @f_2("saller/receive_product.json")
   h_2<ReceiveProductResponse> getReceiveProduct();

   @o_2("saller/showCase.json")
   h_2<ShowCaseProductCommentResponse> getShowCase();

   @f_2("saller/tutorials.json")
   h_2<TutorialsResponse> getTutorials();

   @f_2("saller/subscarion.json")
   h_2<SubscriptionResponse> getSubscarion();

   @f_2("saller/socialMedia.json")
   h_2<SocialMediaResponse> getSocialMedia();

   @f_2("saller/showCaseMenu.json")
   h_2<BannerProfileResponse> getShowCaseMenu();

   @f_2("api2/product/smallsearch.jsp")
   h_2<SmallSearchResponse> getSmallProductList(@t_2("search") String value);

   /**
    * showall=true is fixed in the path.
    */
   @f_2("api2/product/getSection.jsp?showall=true")
   h_2<CategoryResponse> getAllTypes();

   @f_2("api2/other/getCustomeSetting.jsp")
   h_2<CustomSettingResponse> getSetting(@t_2("key") String key);

   @f_2("api2/other/getModuleslider.jsp")
   h_2<ModuleSliderResponse> getModuleSlider(@t_2("position") String position);

   @f_2("api2/product/getProductRelated.jsp")
   h_2<ProductsResponse> getProductsRelated(@t_2("id") String id);

   /**
    * getVersion returns Banner2 while getBanner2 returns HomePopupResponse; go by the types, not
    * the names.
    */
   @f_2("saller/api/other/getBannerInformation.jsp")
   h_2<HomePopupResponse> getBanner2();
}
