/*
 * An OkHttp interceptor that copies each outgoing request, adds headers chosen by variant, passes
 * the copy down the chain and returns the response that comes back. Variant 0 attaches the session
 * token three ways, variant 1 a bearer access token, variant 2 an x-api-key value, and any other
 * value a fixed User-Agent. Every variant but the last also asks for JSON.
 */
package app.main;

import session.Session;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

   /**
    * Fixed at construction; values above 2 and negative values all take the default branch.
    */
   public final int variant;

   public HeaderInterceptor(int variant) {
      this.variant = variant;
   }

   // each variant adds its own set of headers before passing the request on
   @Override
   public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      Request current;
      switch (variant) {
         case 0:
            current = chain.request();
            Request original = current;
            Request.Builder builder = current.newBuilder();
            String value;
            String name;
            // Session.token is read on each call, so a token set later applies to the next
            // request; with no token only the Accept header is added.
            if (Session.token != null) {
               name = "Authorization";
               value = "Bearer " + Session.token;
               // addHeader appends, so a header of the same name already on the request stays next
               // to this one.
               builder.addHeader(name, value);

               name = "token";
               value = String.valueOf(Session.token);
               builder.addHeader(name, value);

               HttpUrl.Builder urlBuilder = original.url().newBuilder();
               name = "token";
               value = String.valueOf(Session.token);
               // The token also goes into the URL as a query parameter, percent-encoded by
               // HttpUrl.
               urlBuilder.addQueryParameter(name, value);

               HttpUrl url = urlBuilder.build();
               builder.url(url);
            }

            name = "Accept";
            value = "application/json";
            builder.addHeader(name, value);
            // Re-applies the original method and body so the copy is sent as the caller built it.
            builder.method(original.method(), original.body());
            Request response = builder.build();
            return chain.proceed(response);
         case 1:
            current = chain.request();
            original = current;
            builder = current.newBuilder();
            if (Session.accessToken != null) {
               name = "Authorization";
               value = "Bearer " + Session.accessToken;
               builder.addHeader(name, value);
            }

            name = "Accept";
            value = "application/json";
            builder.addHeader(name, value);
            builder.method(original.method(), original.body());
            response = builder.build();
            return chain.proceed(response);
         case 2:
            current = chain.request();
            original = current;
            builder = current.newBuilder();
            name = "x-api-key";
            value = "YOUR_API_KEY";
            builder.addHeader(name, value);

            // HTTP header names are case-insensitive, so this lowercase accept works like Accept.
            name = "accept";
            value = "application/json";
            builder.addHeader(name, value);
            builder.method(original.method(), original.body());
            response = builder.build();
            return chain.proceed(response);
         default:
            current = chain.request();
            original = current;
            builder = current.newBuilder();
            name = "User-Agent";
            value = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36";
            builder.addHeader(name, value);
            builder.method(original.method(), original.body());
            response = builder.build();
            return chain.proceed(response);
      }
   }
}
