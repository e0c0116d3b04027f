package unnamed;

import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class SensorsTrackHelper {

    public static void trackTabView(String tab_view_name, String tab_view_state) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tab_view_name", tab_view_name);
            jsonObject.put("tab_view_state", tab_view_state);
            track("tab_view", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackNpDialog(String dialogState) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dlg_enter", "客户端");
            jsonObject.put("dlg_state", dialogState);
            track("np_dialog", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackMinePopClick(String click) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pop_click", click);
            track("mine_page", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackQuitDialog(String name , String state){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dialog_name" , name);
            jsonObject.put("dialog_state" , state);
            track("quit_dialog" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void trackOutappDialogFailed(String dialogTime , String failedReason){

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dialog_time" , dialogTime);
            jsonObject.put("dialog_failed_reason" , failedReason);
            track("outapp_dialog_failed" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void trackGuidePage(String activityName , String activityState ){

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("activity_name" , activityName);
            jsonObject.put("activity_state" , activityState);
            track("guide_page" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void track(String eventName, JSONObject jsonObject) {
        if (TextUtils.isEmpty(eventName))
            return;

        if (jsonObject == null)
            jsonObject = new JSONObject();

        SensorsDataAPI sensors = SensorsDataAPI.sharedInstance();
        sensors.track(eventName, jsonObject);
    }

    public static void trackOutappDialog(String result, String dialogTime) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("dialog_state", result);
            jo.put("dialog_time", dialogTime);
            track("outapp_dialog", jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackOutappInit(String state) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("dialog_state", state);
            track("outapp_init", jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
