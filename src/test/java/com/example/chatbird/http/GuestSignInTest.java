package com.example.chatbird.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.chatbird.http.api.GetUserInfoApi;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import startup.StubServerRule;

/**
 * Guest sign-in against the server stand-in, through EasyHttp as AppApplication configures it: a
 * call made with no login gets AuthFailure, InternalInterceptor answers it with the guest
 * sign-in (UserRepository) and repeats the call with the new token (TokenInterceptor), signed
 * (AuthInterceptor), and RequestHandler parses the user's info. The test only listens to the
 * user-info requests as they leave.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestSignInTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    /** Runs a blocking call off the main thread while the main looper keeps running. */
    static <T> T offMain(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<T> result = executor.submit(call);
            long deadline = System.currentTimeMillis() + 20_000;
            while (!result.isDone() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return result.get(1, TimeUnit.SECONDS);
        } finally {
            executor.shutdownNow();
        }
    }

    /** The user's info, read with whatever login the app holds (a guest sign-in if none). */
    static GetUserInfoApi.Bean userInfo() throws Exception {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        return offMain(() -> EasyHttp.get(owner).api(new GetUserInfoApi())
                .execute(new ResponseClass<GetUserInfoApi.Bean>() {
                }));
    }

    @Test
    public void callWithoutLoginSignsInAsGuestAndGetsUserInfo() throws Exception {
        List<String> tokens = new CopyOnWriteArrayList<>();
        EasyConfig app = EasyConfig.getInstance();
        OkHttpClient listened = app.getClient().newBuilder().addNetworkInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/user/getUserInfo")) {
                tokens.add(String.valueOf(chain.request().header("user-token")));
            }
            return chain.proceed(chain.request());
        }).build();
        EasyConfig.with(listened).setServer(app.getServer()).setHandler(app.getHandler())
                .setInterceptor(app.getInterceptor()).setRetryCount(app.getRetryCount()).into();

        GetUserInfoApi.Bean info = userInfo();

        // Sent first with no token (AuthFailure), last with the token of the guest sign-in.
        String last = tokens.get(tokens.size() - 1);
        assertEquals("null", tokens.get(0));
        assertFalse(TextUtils.isEmpty(last) || "null".equals(last));
        assertNull(info.errorCode);
        assertFalse(TextUtils.isEmpty(info.data.getUserId()));
        assertFalse(TextUtils.isEmpty(info.data.getNickname()));
    }
}
