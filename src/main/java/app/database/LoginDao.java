/*
 * Declares storage for login records, keyed by user id or by login state, plus a helper that
 * inserts or updates one record.
 */
package app.database;

import com.example.chatbird.http.api.LoginConfirmCodeApi.Bean.DataDTO;

/**
 *    desc   : loginInfo
 */
public interface LoginDao {
    DataDTO findByUserId(String userId);

    DataDTO findUnbound();

    DataDTO findLoggedIn();

    void deleteByUserId(String userId);

    void insertLogin(final DataDTO dto);

    void updateLogin(final DataDTO dto);

    void clearLogin();

    /** Removes every stored login; the caller then inserts the one current login. */
    void deleteAll();

    void upsert(final DataDTO dto);

    abstract class LoginDaoHelper {
        /**
         * Does nothing for a null dto or a null userId. Otherwise it inserts when no row has that
         * userId, or copies the stored id into dto, changing the caller's object, and updates that
         * row by id.
         */
        public static void upsert(final LoginDao loginDao, final DataDTO dto) {
            if (null == dto) return;

            final String userId = dto.userId;
            if (null != userId) {
                final DataDTO findDTO = loginDao.findByUserId(userId);
                if (null == findDTO) {
                    loginDao.insertLogin(dto);
                } else {
                    dto.id = findDTO.id;
                    loginDao.updateLogin(dto);
                }
            }
        }
    }
}
