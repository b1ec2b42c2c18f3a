package com.example.chatbird.http.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.example.chatbird.http.model.RequestHandler;
import com.example.chatbird.http.model.RequestServer;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

/**
 * The sensitive-word check of the chat screen: the request class goes out through EasyHttp, set
 * up as the app sets it up (its RequestServer, here pointed at a local server, and its
 * RequestHandler), and the parsed answer reaches the listener on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckSensitiveApiTest {

    private HttpServer server;
    private String requestLine;
    private String requestBody;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestLine = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            requestBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = ("{\"statusCode\":0,\"errorCode\":\"\",\"message\":\"ok\","
                    + "\"data\":{\"isSensitive\":true,\"errorMessage\":\"blocked\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        EasyConfig.with(new OkHttpClient())
                .setServer(new RequestServer() {
                    @Override
                    public String getHost() {
                        return host;
                    }
                })
                .setHandler(new RequestHandler(RuntimeEnvironment.getApplication()))
                .setRetryCount(1)
                .into();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void checkReachesServerAndAnswerReachesListener() throws Exception {
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        CheckSensitiveApi.Bean[] result = new CheckSensitiveApi.Bean[1];
        Exception[] failure = new Exception[1];
        EasyHttp.post(owner)
                .api(new CheckSensitiveApi().setContent("hello").setUserId("u1").setPid("p1"))
                .request(new OnHttpListener<CheckSensitiveApi.Bean>() {
                    @Override
                    public void onSucceed(CheckSensitiveApi.Bean bean) {
                        result[0] = bean;
                    }

                    @Override
                    public void onFail(Exception e) {
                        failure[0] = e;
                    }
                });
        for (int i = 0; i < 200 && result[0] == null && failure[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("POST /virtual-person-api/chat/checkSensitive", requestLine);
        assertTrue(requestBody, requestBody.contains("\"content\":\"hello\"") && requestBody.contains("\"pid\":\"p1\""));
        assertNull(String.valueOf(failure[0]), failure[0]);
        assertNotNull(result[0]);
        assertTrue(result[0].data.isSensitive);
        assertEquals("blocked", result[0].data.errorMessage);
    }
}
