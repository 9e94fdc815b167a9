/*
 * Tracks app sessions from Activity lifecycle events and queues session start and end records with
 * SessionTime, which uploads them. The constructor opens a session at once, after first reporting
 * any session a killed process left behind. It finds that session through the start, end and id
 * that onActivityPaused saves in the "sessionTime" preferences on every pause. Each pause adds a
 * suspend end record. A resume more than 30 seconds after the last pause closes the old session at
 * the pause time and opens a new one with a fresh id. The SessionData singleton and SdkUtil's
 * static session fields carry state between these callbacks.
 */
package com.valrerex.analitics.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.valrerex.analitics.control.core.Logcat;
import com.valrerex.analitics.control.core.SessionTime;
import com.valrerex.analitics.control.helper.MGRuntimeInfoHelper;
import com.valrerex.analitics.domain.BufferSessionData;
import com.valrerex.analitics.domain.ClientData;
import com.valrerex.analitics.domain.SessionData;
import com.valrerex.analitics.domain.SessionEndBean;
import com.valrerex.analitics.domain.SessionStartBean;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@TargetApi(14)
public class MySdkActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

	/**
	 * Holds isChangingConfigurations() of the most recently stopped activity.
	 */
	boolean changingConfigurations;

	/**
	 * Holds the last pause's start time, end time and session id, plus lastEndTime, the end time
	 * already reported after a restart or a long background.
	 */
	private SharedPreferences sessionPrefs;


	public MySdkActivityLifecycleCallbacks() {

		try {
			// Every step runs inside try blocks, so a failure only prints a stack trace and leaves
			// the object with whatever fields were set by then.
			this.sessionTime = SessionTime.getInstance(MGRuntimeInfoHelper.getApplicationContext());
			Context context = MGRuntimeInfoHelper.getApplicationContext();
			this.context = context;
			this.sessionPrefs = context.getSharedPreferences(SdkComParams.SP_NAME_SESSION_TIME, Context.MODE_PRIVATE);
			Logcat.loge_1(context.getClass().getSimpleName() + "-->on create " + MySdkActivityLifecycleCallbacks.class.getSimpleName());

			try {
				Logcat.loge_1(MySdkActivityLifecycleCallbacks.class.getSimpleName() + "-->init");
				SessionData instance = SessionData.getInstance();
				instance.setInBackMode(false);

				currentTime = System.currentTimeMillis();
				// The fresh id goes into SdkUtil.sessionId; the restored end record below carries
				// instead the id stored at the last pause.
				SdkUtil.sessionId = sessionTime.generateSessionId();
				instance.setStartTime(String.valueOf(currentTime));

				if (null != sessionTime)
					sessionTime.addSessionStart(new SessionStartBean("startTs",
							String.valueOf(currentTime)));
				else try {
					throw new Exception("SDK's SessionTime maybe not inited!");
				} catch (Exception e) {
					e.printStackTrace();
				}
				Logcat.loge_1("session "+" init "+" --- " + SessionData.getInstance().toString());


				long startTime = sessionPrefs.getLong(SdkComParams.SP_SESSION_TIME_START_TIME, 0);
				long endTime = sessionPrefs.getLong(SdkComParams.SP_SESSION_TIME_END_TIME, 0);
				String sessionId = sessionPrefs.getString(SdkComParams.SP_SESSION_TIME_SESSION_ID, "");
				//app被杀掉之后，下次重启恢复上次退出时间
				long lastEndTime = sessionPrefs.getLong(SdkComParams.SP_SESSION_TIME_LAST_END_TIME, 0);

				//只有不相等才上报
				if(startTime != 0 && endTime != 0 && lastEndTime != endTime) {
					// Reached when a pause was saved and its end time differs from lastEndTime,
					// meaning no long-background resume or earlier restart has reported it yet.
					// Example: saved start 1000, end 9000 and lastEndTime 0 give an 8000 ms record
					// for the stored session id.
					BufferSessionData sessionData = buildSessionData(context, startTime, endTime);
					Logcat.loge_1("runTimeDuration come from killProcess "+" "+sessionData.toString());
					long time = Long.parseLong(sessionData.getDuration());

					//<500 不上报
					if (time >= 500) {
						sessionTime.addRuntimeData(sessionData);
						SessionEndBean sessionEndBean = new SessionEndBean(sessionData.getEndTime(), sessionData.getDuration());
						sessionEndBean.put(SdkComParams.SP_SESSION_TIME_SESSION_ID, sessionId);
						sessionTime.addSessionEnd(sessionEndBean);
					}
					// Written whether or not the record was added, so the same saved pause is not
					// considered again on the next launch.
					sessionPrefs.edit().putLong(SdkComParams.SP_SESSION_TIME_LAST_END_TIME, endTime).commit();
				}

				// Runs on every construction, with or without a restored session.
				sessionTime.sdkUploadJson();

			} catch (Exception e) {
				e.printStackTrace();
			}


		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		Logcat.loge_1(activity.getClass().getSimpleName() + "-->onActivityCreated");
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		Logcat.loge_1(activity.getClass().getSimpleName() + "-->onActivityDestroyed");
	}

	/**
	 * Obtained once in the constructor from the application context and used by the callbacks
	 * below.
	 */
	private SessionTime sessionTime;

	@Override

	public void onActivityPaused(Activity activity) {
		try {

			Logcat.loge("stop heartbeat for pause");
			// pauseTime stays 0 until the first pause; onActivityResumed treats 0 as "no pause
			// yet".
			pauseTime = System.currentTimeMillis();
			SessionData sessionData = SessionData.getInstance();
			// If the start time cannot be parsed, the outer catch absorbs the exception, and
			// nothing is saved or reported for this pause.
			long l = Long.parseLong(sessionData.getStartTime());

			Logcat.loge_1(activity.getClass().getSimpleName() + "-->onActivityPaused");
			//保留上次暂停时会话开始和结束时间
			SharedPreferences.Editor edit = sessionPrefs.edit();
			// commit() writes synchronously, so the data is on disk if the process is killed while
			// in the background, and the constructor can read it back on the next launch.
			edit.putLong(SdkComParams.SP_SESSION_TIME_START_TIME, l);
			edit.putLong(SdkComParams.SP_SESSION_TIME_END_TIME, pauseTime);
			edit.putString(SdkComParams.SP_SESSION_TIME_SESSION_ID, SdkUtil.sessionId);
			edit.commit();

			//在app后台时，会话心跳不计入
			SessionData.getInstance().setInBackMode(true);

			// This duration is always measured from the session start, e.g. start 1000 and pause
			// 9000 give 8000.
			BufferSessionData mBufferRunTimeData = buildSessionData(context, l, pauseTime);

			/**暂停时生成session_end数据*/
			SessionEndBean bufferSessionData = new SessionEndBean(mBufferRunTimeData.getEndTime(),
					mBufferRunTimeData.getDuration());
			bufferSessionData.put(SdkComParams.SP_SESSION_TIME_SESSION_ID,SdkUtil.sessionId);
			bufferSessionData.setSessionSuspend(1);
			// Passby duration counts only from the previous pause in the same session, otherwise
			// from the session start. Example: a session starts at 1000 and pauses at 5000 (passby
			// 4000). It resumes within 30 s and pauses at 9000, giving duration 8000 and passby
			// 4000.
			String _duration = (SdkUtil.lastSuspendTime  > 0 && null != SdkUtil.lastSuspendSessionId && SdkUtil.lastSuspendSessionId.equals(SdkUtil.sessionId)) ? String.valueOf(pauseTime - SdkUtil.lastSuspendTime ): mBufferRunTimeData.getDuration();
			bufferSessionData.setPassbyDuration(_duration);
			// Remembered so the next pause in this session can measure its own interval;
			// onActivityResumed clears both when it opens a new session.
			SdkUtil.lastSuspendTime  = pauseTime;
			SdkUtil.lastSuspendSessionId = SdkUtil.sessionId;

			Logcat.loge_1("create session end from pause "+" "+bufferSessionData.toString());

			sessionTime.addSessionEnd(bufferSessionData);

			sessionTime.sdkUploadJson();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private long pauseTime;

	/**
	 * Start moment of the current session, set by the constructor and by each resume.
	 */
	private long currentTime;

	private Context context;

	@Override
	public void onActivityResumed(Activity activity) {
		try {
			Logcat.loge_1(activity.getClass().getSimpleName() + "-->onActivityResumed");
			SessionData instance = com.valrerex.analitics.domain.SessionData.getInstance();
			instance.setInBackMode(false);
			currentTime = System.currentTimeMillis();

			//上次退出到下次进入后台的时间
			if (pauseTime!=0L){
				Logcat.loge("start heartbeat for resume");
			}
			// The second test only rules out pauseTime 0, so a resume before any pause never
			// starts a new session. Example: a pause at 100000 and a resume at 140000 give 40000 >
			// 30000, so a new session starts; a resume at 120000 keeps the old one.
			if ((currentTime - pauseTime) > 30000L
					&& (currentTime - pauseTime) != currentTime) {
				// The old session ends at the pause time rather than now, so the background
				// interval is not counted in it.
				instance.setEndTime(String.valueOf(pauseTime));
				instance.setDuration(String.valueOf(Long.parseLong(instance.getEndTime())
						- Long.parseLong(instance.getStartTime())));
				BufferSessionData sessionData = buildSessionData(activity, Long.parseLong(instance.getStartTime()),
						Long.parseLong(instance.getEndTime()));
				Logcat.loge_1("runTimeDuration come from normal");
				if (null == sessionTime) {
					throw new Exception("SDK's SessionTime maybe not inited!");
				}
				SessionEndBean bufferSessionData = new SessionEndBean(sessionData.getEndTime(),
						sessionData
								.getDuration());
				bufferSessionData.put(SdkComParams.SP_SESSION_TIME_SESSION_ID,SdkUtil.sessionId);
				sessionTime.addSessionEnd(bufferSessionData);
				// Clearing these makes the first pause of the new session measure passby from its
				// own start.
				SdkUtil.lastSuspendTime = 0L;
				SdkUtil.lastSuspendSessionId = null;
				// Equals the end time saved at that pause, so the constructor will not report the
				// same session again after a restart.
				sessionPrefs.edit().putLong(SdkComParams.SP_SESSION_TIME_LAST_END_TIME,Long.parseLong(instance.getEndTime())).commit();
				instance.init();
				Logcat.loge_1("session" + instance.toString());
				Logcat.loge_1("session" + currentTime);
				// The new id and start time take the resume moment; the paused interval belongs to
				// neither session.
				SdkUtil.sessionId = sessionTime.generateSessionId();
				instance.setStartTime(String.valueOf(currentTime));

				sessionTime.addSessionStart(new SessionStartBean("startTs", String.valueOf(currentTime)));

				sessionTime.sdkUploadJson();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The third parameter, duration, receives the end timestamp; the real duration is end minus
	 * start, so (1000, 4500) gives endTime "4500" and duration "3500". If an exception occurs, the
	 * partly filled object is still returned.
	 */
	private static BufferSessionData buildSessionData(Context context, long startTime, long duration) {
		BufferSessionData mBufferRunTimeData = new BufferSessionData();
		try {
			mBufferRunTimeData.setApppkg(context.getPackageName());
			mBufferRunTimeData.setAppVersion(SdkUtil.getAppVersion(context));
			mBufferRunTimeData.setStartTime((String.valueOf(startTime)));
			mBufferRunTimeData.setEndTime(String.valueOf(duration));
			mBufferRunTimeData.setDuration(String.valueOf(duration - (Long.valueOf(startTime))));


		} catch (Exception e) {
			e.printStackTrace();
		}
		return mBufferRunTimeData;
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		Logcat.loge_1(activity.getClass().getSimpleName() + "-->onActivitySaveInstanceState");
	}

	/**
	 * 前后台切换 activity启动数量计数器
	 */
	int activityCount ;


	@Override
	public void onActivityStarted(final Activity activity) {
		try {
			// Work for a started activity runs on the single-thread executor, so tasks run one at
			// a time, in the order activities start, off the calling thread.
			executor.submit(new ActivityStartTask(this,activity));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		try {
			// activityCount reaching 0 means the last running activity stopped, which is taken as
			// the app going to the background.
			activityCount --;
			if (0 == activityCount ){
				try {
					// The background timestamp is saved so recordBackCount can measure how long
					// the app stayed away.
					getBackPrefs(activity).edit().putLong(SdkComParams.SP_APP_BACK_TIME, System.currentTimeMillis()).commit();
					//用户重置客户端信息
					SessionTime sessionTime = SessionTime.getInstance(activity);
					sessionTime.updateClient(new ClientData("isBTB","y"));
					if (null ==sessionTime){
						throw new Exception("sessionTime object is null,please check it!");
					}
					SessionTime.getInstance(activity).setIsBack("2");
					this.sessionTime.sdkUploadJson();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			changingConfigurations = activity.isChangingConfigurations();
			Logcat.loge_1(activity.getClass().getSimpleName() + "-->onActivityStopped");


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Repeats the constructor's session start and restore steps but leaves lastEndTime unchanged.
	 */
	private void initSession() {
		try {
			Logcat.loge_1(MySdkActivityLifecycleCallbacks.class.getSimpleName() + "-->init");
			SessionData instance = SessionData.getInstance();
			instance.setInBackMode(false);

			currentTime = System.currentTimeMillis();
			SdkUtil.sessionId = sessionTime.generateSessionId();
			instance.setStartTime(String.valueOf(currentTime));

			if (null != sessionTime)
				sessionTime.addSessionStart(new SessionStartBean("startTs",
						String.valueOf(currentTime)));
			else try {
				throw new Exception("SDK's SessionTime maybe not inited!");
			} catch (Exception e) {
				e.printStackTrace();
			}
			Logcat.loge_1("session "+" init "+" --- " + SessionData.getInstance().toString());


			long startTime = sessionPrefs.getLong(SdkComParams.SP_SESSION_TIME_START_TIME, 0);
			long endTime = sessionPrefs.getLong(SdkComParams.SP_SESSION_TIME_END_TIME, 0);
			String sessionId = sessionPrefs.getString(SdkComParams.SP_SESSION_TIME_SESSION_ID, "");
			//app被杀掉之后，下次重启恢复最后一次杀进程退出恢复的时间
			long lastEndTime = sessionPrefs.getLong(SdkComParams.SP_SESSION_TIME_LAST_END_TIME, 0);

			//只有不相等才上报
			if(startTime != 0 && endTime != 0 && lastEndTime != endTime) {
				BufferSessionData sessionData = buildSessionData(context, startTime, endTime);
				Logcat.loge_1("runTimeDuration come from killProcess "+" "+sessionData.toString());
				long time = Long.parseLong(sessionData.getDuration());
				//<500 不上报
				if (time >= 500) {
					sessionTime.addRuntimeData(sessionData);
					SessionEndBean sessionEndBean = new SessionEndBean(sessionData.getEndTime(), sessionData.getDuration());
					sessionEndBean.put(SdkComParams.SP_SESSION_TIME_SESSION_ID, sessionId);
					sessionTime.addSessionEnd(sessionEndBean);
				}
			}

			sessionTime.sdkUploadJson();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * app被杀掉之后，恢复杀进程时的时间
	 */
	private void restoreKilledSession() {
		// Only the restore step: the current session is not touched and lastEndTime is not
		// written.
		long startTime = sessionPrefs.getLong(SdkComParams.SP_SESSION_TIME_START_TIME, 0);
		long endTime = sessionPrefs.getLong(SdkComParams.SP_SESSION_TIME_END_TIME, 0);
		String sessionId = sessionPrefs.getString(SdkComParams.SP_SESSION_TIME_SESSION_ID, "");
		long lastEndTime = sessionPrefs.getLong(SdkComParams.SP_SESSION_TIME_LAST_END_TIME, 0);

		//只有不相等才上报
		if(startTime != 0 && endTime != 0 && lastEndTime != endTime) {
			BufferSessionData sessionData = buildSessionData(context, startTime, endTime);
			Logcat.loge_1("runTimeDuration come from killProcess "+" "+sessionData.toString());
			long time = Long.parseLong(sessionData.getDuration());
			//<500 不上报
			if (time<500){
				return;
			}else {
				sessionTime.addRuntimeData(sessionData);
				SessionEndBean sessionEndBean = new SessionEndBean(sessionData.getEndTime(), sessionData.getDuration());
				sessionEndBean.put(SdkComParams.SP_SESSION_TIME_SESSION_ID, sessionId);
				sessionTime.addSessionEnd(sessionEndBean);
			}
		}
	}

	/**
	 * 记录回退次数
	 */
	private static void recordBackCount(Activity activity) {
		try {
			SharedPreferences sp = getBackPrefs(activity);
			// The default 0 (never backgrounded) makes the gap below at least 3000, so it counts
			// as a back.
			long back_stime = sp.getLong(SdkComParams.SP_APP_BACK_TIME, 0);
			SessionTime sessionTime = SessionTime.getInstance(activity);
			sessionTime.updateClient(new ClientData("isBTB", "n"));

			//当回退时间大于等于3s时
			if (System.currentTimeMillis() - back_stime >= 3000 && null != sessionTime){
					// Example: a back time of 10000 and now 14000 give 4000 ≥ 3000, so backCount
					// becomes "1"; at 12000 the 2000 ms gap is too short.
					sessionTime.updateClient(new ClientData("backCount", "1"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * APP 切入后台 记录当前的时间戳 回退计数
	 */
	private void markAppBackground(Activity activity) {
		try {
			// Same steps as the last-activity branch of onActivityStopped: save the time, set
			// isBTB to "y", set isBack to "2", then upload.
			getBackPrefs(activity).edit().putLong(SdkComParams.SP_APP_BACK_TIME, System.currentTimeMillis()).commit();
			//用户重置客户端信息
			SessionTime sessionTime = SessionTime.getInstance(activity);
			sessionTime.updateClient(new ClientData("isBTB","y"));
			if (null ==sessionTime){
				throw new Exception("sessionTime object is null,please check it!");
			}
			SessionTime.getInstance(activity).setIsBack("2");
			this.sessionTime.sdkUploadJson();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static SharedPreferences getBackPrefs(Activity activity) {
		return activity.getSharedPreferences(SdkComParams.SP_NAME_APP_BACK, Context.MODE_PRIVATE);
	}

	/**
	 * One worker thread, created together with this object.
	 */
	private ExecutorService executor = Executors.newSingleThreadExecutor();

}
