/*
 * Sends text together with a character pid to the textToAudio path. The reply extends BaseResponse
 * with data as a string.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class TextToSpeechApi implements IRequestApi {
    public String pid;
    public String text;

    @Override
    public String getApi() {
        return "/virtual-person-api/chatMessage/textToAudio";
    }

    public TextToSpeechApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public TextToSpeechApi setText(String text) {
        this.text = text;
        return this;
    }

    public static class Bean extends BaseResponse {

        /**
         * data
         */
        public String data;

        /**
         * Prints only data: data "x" gives Bean{data='x'}. The BaseResponse fields are not
         * included.
         */
        @Override
        public String toString() {
            return "Bean{" +
                     "data='" + data + '\'' +
                    '}';
        }
    }

}
