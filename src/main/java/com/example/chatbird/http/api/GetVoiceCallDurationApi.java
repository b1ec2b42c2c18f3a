package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

/**
 * The voice-call time left to the user, in seconds: the free part and the paid part.
 */
public class GetVoiceCallDurationApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/voiceCall/getVoiceCallDuration";
    }

    public static class Bean extends BaseResponse {
        public Data data;

        public static class Data {
            public int freeDuration;
            public int paidDuration;
        }
    }
}
