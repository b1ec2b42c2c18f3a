package settings;

import app.core.ViewModelLocator;

import com.example.chatbird.constants.MMKVConstants;
import com.example.chatbird.constants.PackageAndDeviceInfo;
import com.example.chatbird.util.MMKVUtils;
import com.example.chatbird.viewmodel.ViewResult;

/**
 * The settings entry's red point on the "my" tab. It is on while the server offers a newer
 * version than the installed one (UpdateViewModel's version code) and the About page has not yet
 * shown that version (AboutActivity stores the version it showed under KEY_APP_ENTER_ABOUT).
 */
public final class AppSettings {
    private static final AppSettings instance = new AppSettings();

    public static AppSettings getInstance() {
        return instance;
    }

    public boolean hasSettingRedPoint() {
        ViewResult<Integer> result = ViewModelLocator.getInstance().getUpdateViewModel().getVersionCodeLiveData().getValue();
        if (result == null || !result.hasData()) {
            return false;
        }
        int versionCode = result.getData();
        return versionCode > PackageAndDeviceInfo.versionCode
                && versionCode > MMKVUtils.getMMKV().getInt(MMKVConstants.KEY_APP_ENTER_ABOUT, 0);
    }
}
