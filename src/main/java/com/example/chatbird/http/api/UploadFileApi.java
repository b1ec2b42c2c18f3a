/*
 * Request that uploads one File to /upload/virtual-person. The reply Data gives the stored file's
 * key, URL, CRC64 value and CDN URL.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.File;

public class UploadFileApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/upload/virtual-person";
    }
    /**
     * Null until setFile is called.
     */
    private File file;

    public UploadFileApi setFile(File file) {
        this.file = file;
        return this;
    }

    /**
     * Does not extend BaseResponse, so only data is mapped from the reply.
     */
    public static class Bean {

        public Data data;

        public static class Data {

            public String fileKey;
            public String fileUrl;
            public String fileCRC64;
            public String cdnUrl;

        }
    }
}
