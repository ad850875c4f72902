/*
 * Tests the request path end to end against a SiteServer started once for the class, with its URL
 * passed to HttpUtils through a system property. Replies arrive as LiveData holding a Resource,
 * which await polls for, and each Resource is fed to a Recorder so the test can check which
 * callbacks ran and in what order. The last test skips the network and runs a raw reply body
 * through the Gson converter and MainViewModel.toResource directly.
 */
package com.zendetor.job.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.LiveData;

import com.zendetor.job.base.Resource;
import com.zendetor.job.base.ResourceCallback;
import com.zendetor.job.base.ResponModel;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.retrofit.converter.CustomGsonConverterFactory;
import com.zendetor.job.utils.http.HttpUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.site.SiteServer;

/** The network path every job rests on: MainViewModel -> HttpUtils -> Retrofit -> converters -> server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private static SiteServer server;

    @BeforeClass
    public static void startServer() {
        server = SiteServer.start(0);
        System.setProperty(HttpUtils.SERVER_SETTING, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static <T> Resource<T> await(LiveData<Resource<T>> liveData) throws InterruptedException {
        // Up to 200 rounds of a 25 ms sleep plus a main-looper idle, about five seconds, so values
        // posted from a background thread get delivered; still null after that fails with "no
        // reply".
        for (int i = 0; i < 200 && liveData.getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no reply", liveData.getValue());
        return liveData.getValue();
    }

    /** Records what a Resource hands to its callback. */
    static class Recorder<T> extends ResourceCallback<T> {
        /**
         * Each callback adds a label, so a sequence such as success then completed can be compared
         * as one list.
         */
        final List<String> calls = new ArrayList<>();
        T data;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            calls.add("success");
        }

        @Override
        public void onFailure(String code, String msg) {
            calls.add("failure " + code + " " + msg);
        }

        @Override
        public void onError(Throwable e) {
            calls.add("error");
        }

        @Override
        public void onCompleted() {
            calls.add("completed");
        }
    }

    @Test
    public void configReachesOnSuccess() throws Exception {
        MainViewModel viewModel = new MainViewModel();
        viewModel.getConfig();
        Recorder<ConfigBean> callback = new Recorder<>();
        await(viewModel.getConfigLiveData()).handler(callback);

        // A good reply must call onSuccess and then onCompleted, with no failure or error, and
        // must carry the server's configured name and a main colour of #3F7CF9.
        assertEquals(List.of("success", "completed"), callback.calls);
        assertEquals(server.store().config().get("name").getAsString(), callback.data.getName());
        assertEquals("#3F7CF9", callback.data.getSystem_app_layout().getMain_color());
    }

    @Test
    public void errorCodeReachesOnFailureWithServerMessage() throws Exception {
        // The server does not know site id 99 and replies 404 with its message; the finally block
        // puts the id back to 0 because the setting outlives this test.
        SystemConst.setSiteId(99);
        MainViewModel viewModel = new MainViewModel();
        viewModel.getConfig();
        Recorder<ConfigBean> callback = new Recorder<>();
        try {
            await(viewModel.getConfigLiveData()).handler(callback);
        } finally {
            SystemConst.setSiteId(0);
        }

        assertEquals(List.of("failure 404 站点不存在: 99", "completed"), callback.calls);
    }

    @Test
    public void code202500BecomesTheConvertersError() throws Exception {
        // Builds ResponModel of ConfigBean as the target type and calls the converter with no
        // annotations and no Retrofit instance, so the body alone decides the outcome.
        Type type = TypeToken.getParameterized(ResponModel.class, ConfigBean.class).getType();
        ResponseBody body = ResponseBody.create("{\"code\":202500,\"message\":\"请先完善简历\",\"data\":\"basic\"}",
                MediaType.get("application/json"));
        @SuppressWarnings("unchecked")
        ResponModel<ConfigBean> reply = (ResponModel<ConfigBean>) CustomGsonConverterFactory.create()
                .responseBodyConverter(type, new java.lang.annotation.Annotation[0], null).convert(body);
        Recorder<ConfigBean> callback = new Recorder<>();
        MainViewModel.toResource(reply).handler(callback);

        // Code 202500 with data basic must reach onFailure as code 2025001 carrying the server's
        // message, followed by onCompleted.
        assertEquals(List.of("failure 2025001 请先完善简历", "completed"), callback.calls);
    }
}
