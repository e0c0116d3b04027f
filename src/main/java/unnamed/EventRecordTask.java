package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 事件记录任务
 */

public final class EventRecordTask implements Runnable {

    private Context appContext;
    private String eventName;
    private String eventParam;
    private long eventTime;

    public EventRecordTask(Context context, String eventName, String eventParam, long eventTime) {
        this.appContext = context;
        this.eventName = eventName.replace(",", "^");
        this.eventParam = eventParam.replace(",", "^");
        this.eventTime = eventTime;
    }

    @Override
    public final void run() {
        try {
            // 对传入的多个参数进行组装
            SharedPreferences sp = PreferencesProvider.getPreferences(this.appContext, "state");
            if (sp == null) {
                DeviceUtils.onTaskDone();
                return;
            }

            String dbElementString;
            String temp = sp.getString("events", "");
            if ("".equals(temp)) {
                dbElementString = temp;
            } else {
                dbElementString = temp + ";";
            }

            dbElementString += this.eventName + "," + this.eventParam + ","
                    + (new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date(this.eventTime)));
            String[] eventArr = dbElementString.split(";");
            if (eventArr.length <= DeviceUtils.getMaxEventCount()) {
                SharedPreferences.Editor editor = sp.edit();
                // 先删除，再新增
                editor.remove("events");
                editor.putString("events", dbElementString);
                editor.commit();
                DeviceUtils.onTaskDone();
            }

            if (DeviceUtils.shouldFlush(this.appContext)) {
                if (DeviceUtils.isUploadEnabled()) {
                    DeviceUtils.onTaskDone();
                    EventUploader.upload(this.appContext);
                } else {
                    sp.edit().remove("events").commit();
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
            DeviceUtils.onTaskDone();
            ex.printStackTrace();
        }
    }
}
