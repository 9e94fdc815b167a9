/*
 * Builds and holds the user DAO for one greenDAO session: the constructor copies the shared
 * UserBeanDao config, gives it an identity scope, creates UserBeanDao and registers it for
 * UserBean, and clear empties that scope.
 */
package bean.user;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** greenDAO session holding the DAOs of the user database (generated-style). */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig userBeanDaoConfig;
    private final UserBeanDao userBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so this session's identity scope stays its own and leaves the config in the
        // shared map untouched; the map has to contain UserBeanDao.class, because a missing entry
        // makes clone throw NullPointerException.
        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        registerDao(UserBean.class, userBeanDao);
    }

    /**
     * Drops the cached entities, so later loads read rows from the database again.
     */
    public void clear() { userBeanDaoConfig.clearIdentityScope(); }

    public UserBeanDao getUserBeanDao() { return userBeanDao; }
}
