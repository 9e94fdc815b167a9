/*
 * Holds the signed-in user in one process-wide instance and mirrors sign-in and sign-out to other
 * stores. saveUser keeps the user in memory, sets the sign state and user id through
 * AccountManager, and stores token and userId profile entries. It then replaces the database user
 * table with this row and posts UserLoginEvent. removeUser clears the memory field, sign state,
 * sign id and token, empties the table, then posts UserExitEvent. hasLogin reads only the memory
 * field, so setUser alone changes its answer.
 */
package sign.user;

import bean.user.UserBean;

import com.calnolor.framework.core.business.database.DatabaseManager;

import core.app.AccountManager;
import core.util.storage.FrameWorkPreference;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sign.event.UserExitEvent;
import sign.event.UserLoginEvent;

/**
 * 用户管理类
 */
public class UserManager {
   
	private UserBean mUser;

	private UserManager() {}

	/**
	 * The holder class defers building the instance until getInstance first runs, and JVM class
	 * initialisation builds it once.
	 */
	private static class Holder {
		private static final UserManager INSTANCE = new UserManager();
	}

	public static UserManager getInstance() {
		return Holder.INSTANCE;
	}

	/**
	 * 保存用户信息
	 */
	public void saveUser(UserBean user) {
		this.mUser = user;

		AccountManager.setSignState(true);
		// A null user throws here, after the sign state has already been set to true.
		AccountManager.setSignUserId(String.valueOf(mUser.getUserId()));

		FrameWorkPreference.addCustomAppProfile("token", user.getToken());
		 FrameWorkPreference.addCustomAppProfile("userId",user.getUserId()+"");
		saveToLocal(user);
		EventBus.getDefault().post(new UserLoginEvent());
	}

	private void saveToLocal(UserBean user) {
		// Deleting every row first leaves this user as the table's only row.
		removeLocal();
		DatabaseManager.getInstance().getUserDao().insertOrReplace(user);
	}

	public UserBean getUser() {

		return mUser;
	}

	public void setUser(UserBean user) {
		this.mUser = user;
	}

	private UserBean getLocal() {

		List<UserBean> list = DatabaseManager.getInstance().getUserDao().queryBuilder().list();
		return list.get(0);
	}

	/**
	 * 移除用户信息
	 */
	public void removeUser() {
		this.mUser = null;

		AccountManager.setSignState(false);
		AccountManager.setSignUserId("");
		FrameWorkPreference.addCustomAppProfile("token", "");

		removeLocal();

		EventBus.getDefault().post(new UserExitEvent());
	}

	private void removeLocal() {
		DatabaseManager.getInstance().getUserDao().deleteAll();
	}

	public boolean hasLogin() {
		return getUser() != null;
	}

}
