package app.main;

import app.session.Session;

import wb.e0_2;
import wb.h0_2;
import wb.j0_2;
import wb.u_2;
import wb.v_2;
import wb.w;

public final class HeaderInterceptor implements w {

   /**
    * Picks the header set: 0 session token, 1 access token, 2 fixed x-api-key, any other value a
    * browser User-Agent.
    */
   public final int variant;

   public HeaderInterceptor(int variant) {
      this.variant = variant;
   }

   // each variant adds its own set of headers before passing the request on
   @Override
   public j0_2 a(bc.f_2 chain) {
      k.w current;
      switch (variant) {
         case 0:
            current = chain.e;
            k.w original = current;
            e0_2 builder = current.j();
            String value;
            String name;
            // With a token it is sent three ways: a bearer Authorization header, a token header
            // and a token query parameter. Without one, only Accept is added.
            if (Session.token != null) {
               name = "Authorization";
               value = "Bearer " + Session.token;
               builder.a(name, value);

               name = "token";
               value = String.valueOf(Session.token);
               builder.a(name, value);

               u_2 urlBuilder = ((v_2) original.b).f();
               name = "token";
               value = String.valueOf(Session.token);
               urlBuilder.a(name, value);

               v_2 url = urlBuilder.b();
               // The builder keeps the old URL unless it is replaced, so without this the token
               // query parameter would never be sent.
               builder.a = url;
            }

            name = "Accept";
            value = "application/json";
            builder.a(name, value);
            builder.e((String) original.c, (h0_2) original.e);
            k.w response = builder.b();
            return chain.b(response);
         case 1:
            current = chain.e;
            original = current;
            builder = current.j();
            // Reads accessToken, not token, and adds no token header or query parameter.
            if (Session.accessToken != null) {
               name = "Authorization";
               value = "Bearer " + Session.accessToken;
               builder.a(name, value);
            }

            name = "Accept";
            value = "application/json";
            builder.a(name, value);
            builder.e((String) original.c, (h0_2) original.e);
            response = builder.b();
            return chain.b(response);
         case 2:
            current = chain.e;
            original = current;
            builder = current.j();
            name = "x-api-key";
            value = "YOUR_API_KEY";
            builder.a(name, value);

            name = "accept";
            value = "application/json";
            builder.a(name, value);
            builder.e((String) original.c, (h0_2) original.e);
            response = builder.b();
            return chain.b(response);
         default:
            current = chain.e;
            original = current;
            builder = current.j();
            name = "User-Agent";
            value = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36";
            builder.a(name, value);
            builder.e((String) original.c, (h0_2) original.e);
            response = builder.b();
            return chain.b(response);
      }
   }
}
