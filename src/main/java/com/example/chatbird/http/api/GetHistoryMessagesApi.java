package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The chat history of one character, the messages sent before timestamp (seconds).
 */
public class GetHistoryMessagesApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/chatMessage/getHistoryMessages";
    }

    private String userId;
    private String virtualPersonId;
    private long timestamp;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVirtualPersonId(String virtualPersonId) {
        this.virtualPersonId = virtualPersonId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static class Bean extends BaseResponse {
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {
            private String messageId;
            private String requestMessageId;
            private String virtualPersonId;
            private String userId;
            private String messageType;
            private String content;
            private int role;
            private long createTime;

            public String getMessageId() {
                return messageId;
            }

            public String getRequestMessageId() {
                return requestMessageId;
            }

            public String getVirtualPersonId() {
                return virtualPersonId;
            }

            public String getUserId() {
                return userId;
            }

            public String getMessageType() {
                return messageType;
            }

            public String getContent() {
                return content;
            }

            public int getRole() {
                return role;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
