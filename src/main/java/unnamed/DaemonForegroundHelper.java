package unnamed;

import android.app.Notification;
import android.app.Service;

import com.mints.flowbox.hot.NotificationUtil;

/**
 * 守护进程前台服务
 */
public class DaemonForegroundHelper {
	private static Notification foregroundNotification;

	public static String channelId = "com.quavafen.daemon.sync002";
	public static String channelName = "com.quavafen.daemon.sync002";
	public static String accountChannelName = "账号同步V3";

	/**
	 * 启动前台服务
	 */
	public static void startDaemonForeground(Service service, int flag) {
		try {
			foregroundNotification = NotificationUtil.createForegroundNotification();
			if (foregroundNotification != null) {
				int notifyId = DaemonConfigManager.INSTANCE.getConfig().getForegroundConfig().notificationId;
				notifyId = notifyId == 0 ? 88: notifyId;
				service.startForeground(notifyId, foregroundNotification);
			}

		} catch (Exception ignore) {
		}
	}
}
