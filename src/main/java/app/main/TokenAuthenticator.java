/*
 * Refreshes the session's access token when OkHttp reports a 401 and retries the request with it.
 * authenticate needs an account and refresh token in Session, then either calls fetchToken or
 * reuses the stored token, depending on the refreshing flag. fetchToken calls refreshLogin
 * synchronously and writes the new tokens into Session and the TokenRepository. Returning null
 * makes OkHttp give up and return the failed response.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.model.LoginResponse;

import session.Session;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import online.brirenor.data.repo.TokenRepository;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class TokenAuthenticator implements Authenticator, KoinComponent {
    /**
     * Both Lazy fields resolve through Koin on first use, with synchronized initialisation so
     * concurrent requests share one instance.
     */
    public final Lazy apiService;
    public final Lazy tokenRepository;
    public volatile boolean refreshing;
    public String token;

    public TokenAuthenticator() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.apiService = LazyKt.lazy(lazyMode, new ServiceProvider(this, 0));
        this.tokenRepository = LazyKt.lazy(lazyMode, new ServiceProvider(this, 1));
        this.token = "";
    }

    /**
     * The method is synchronized, so concurrent 401s run one at a time and a later caller sees
     * refreshing already set by the first.
     */
    @Override
    public final synchronized Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (Session.account == null || Session.refreshToken == null) {
            return null;
        }
        Request request = response.request();
        // A failure of the login.jsp call itself, or any status other than 401, is returned to the
        // caller without a retry.
        if (StringsKt.endsWith((String) CollectionsKt.last(request.url().pathSegments()), "login.jsp", false) || response.code() != 401) return null;
        HttpUrl httpUrl = request.url();
        Log.i("msw1", "authenticate:" + (String) CollectionsKt.last(httpUrl.pathSegments()) + " ");
        Log.i("msw1", "authenticate:" + httpUrl.pathSegments() + " ");
        try {
            // Only one refresh is started; later requests reuse the token fetched last.
            if (!this.refreshing) {
                this.refreshing = true;
                new Handler(Looper.getMainLooper()).postDelayed(() -> this.refreshing = false, 3590000L);
                this.token = fetchToken();
                // An empty token means the refresh response had no body; refreshing is cleared so
                // the next 401 tries to refresh again.
                if (this.token.length() == 0) {
                    this.refreshing = false;
                    return null;
                }
                Request.Builder b = request.newBuilder();
                b.header("Authorization", "Bearer " + this.token);
                HttpUrl.Builder f = httpUrl.newBuilder();
                // Removing before adding leaves exactly one token parameter, e.g. ?a=1&token=old
                // becomes ?a=1&token=new.
                f.removeAllQueryParameters("token");
                f.addQueryParameter("token", String.valueOf(this.token));
                b.url(f.build());
                return b.build();
            }
            // The token here is the one from the last refresh that returned a body.
            Request.Builder b = request.newBuilder();
            b.header("Authorization", "Bearer " + this.token);
            HttpUrl.Builder f = httpUrl.newBuilder();
            f.removeAllQueryParameters("token");
            f.addQueryParameter("token", String.valueOf(this.token));
            b.url(f.build());
            return b.build();
        } catch (Exception e) {
            // Any failure, including an IOException from the refresh call, clears refreshing and
            // gives up on this response.
            Log.e("TokenAuthenticator", "token refresh failed", e);
            this.refreshing = false;
            return null;
        }
    }

    public final String fetchToken() throws IOException {
        ApiService apiServiceValue = (ApiService) this.apiService.getValue();
        String refreshToken = Session.refreshToken;
        // Throws if the refresh token has become null since authenticate checked it.
        Intrinsics.checkNotNull(refreshToken);
        // execute runs the call synchronously on the thread handling the 401.
        retrofit2.Response<?> callResponse = apiServiceValue.refreshLogin("5", refreshToken).execute();
        Intrinsics.checkNotNullExpressionValue(callResponse, "execute(...)");
        LoginResponse loginResponse = (LoginResponse) callResponse.body();
        if (loginResponse != null) {
            String account = Session.account;
            String accessToken = loginResponse.getToken();
            String newRefreshToken = loginResponse.getRefreshtoken();
            Session.account = account;
            Session.accessToken = accessToken;
            Session.refreshToken = newRefreshToken;
            Log.d("TokenAuthenticator", "token refreshed");
            ((TokenRepository) this.tokenRepository.getValue()).saveToken(String.valueOf(Session.account), String.valueOf(loginResponse.getToken()), loginResponse.getRefreshtoken());
            return String.valueOf(loginResponse.getToken());
        }
        return "";
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
