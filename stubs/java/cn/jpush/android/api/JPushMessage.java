package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for the JPush client SDK (cn.jpush.android), which no registry serves; push is a
 * device service that is not rebuilt here. The result of a tag, alias or mobile number
 * operation; none runs, so every value is empty.
 */
public class JPushMessage {

    public int getSequence() {
        return 0;
    }

    public Set<String> getTags() {
        return null;
    }

    public String getCheckTag() {
        return null;
    }

    public String getAlias() {
        return null;
    }

    public String getMobileNumber() {
        return null;
    }
}
