package com.example.chatbird.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.core.AccountManager;
import app.database.LoginDao;

import com.example.chatbird.http.api.LoginConfirmCodeApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The login kept between starts: AccountManager stores it through AppDataBase's loginInfo DAO (the
 * Room 2.7 implementation of the tree), a second save of the same user updates that row, and
 * signing out marks it logged out.
 */
// A plain Application until AppApplication (the manifest's) is in the build.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataBaseTest {

    @After
    public void closeDatabase() {
        AppDataBase.getInstance(RuntimeEnvironment.getApplication()).close();
        AppDataBase.instance = null;
    }

    @Test
    public void loginIsStoredUpdatedAndSignedOut() {
        Application app = RuntimeEnvironment.getApplication();
        AccountManager.getInstance().init(app);
        LoginDao dao = AppDataBase.getInstance(app).loginConfirmCodeDao();

        LoginConfirmCodeApi.Bean.DataDTO login = new LoginConfirmCodeApi.Bean.DataDTO();
        login.userId = "u1";
        login.userToken = "t1";
        login.isLogin = true;
        AccountManager.setLoginInfo(login);
        assertEquals("t1", dao.findLoggedIn().userToken);
        assertNull(dao.findLoggedIn().mobile);

        login.userToken = "t2";
        login.mobile = "130";
        AccountManager.setLoginInfo(login);
        LoginConfirmCodeApi.Bean.DataDTO stored = dao.findByUserId("u1");
        assertEquals("t2", stored.userToken);
        assertEquals("130", stored.mobile);
        assertNull(dao.findUnbound());

        AccountManager.setLoginInfo(null);
        assertNull(dao.findLoggedIn());
        assertEquals("u1", dao.findByUserId("u1").userId);
    }
}
