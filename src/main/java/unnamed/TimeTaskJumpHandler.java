package unnamed;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.tt.union.IComponentService;
import com.zensaza.main.launch.LaunchActivity;
import com.zensaza.main.launchad.LaunchAdActivity;
import com.zensaza.main.web.RouteJumpUtils;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.tool.utils.AppInfo;

import org.json.JSONObject;

public class TimeTaskJumpHandler implements IComponentService.ITimeTaskHandler, IComponentService.IAutoStartHandler {

    private static TimeTaskJumpHandler instance;
    public static final String TAG = "TimeTaskHandler";
    public static final int TYPE_WEB = 1;
    private static final int TYPE_APP = 0;
    public static final String JUMP_TYPE_KEY = "jumpType";
    public static final String JUMP_URL_KEY = "jumpUrl";
    public static boolean useAdLaunch = false;

    private TimeTaskJumpHandler() {

    }

    public static TimeTaskJumpHandler getInstance() {
        if (instance == null){
            instance = new TimeTaskJumpHandler();
        }
        return instance;
    }

    public static void handleJump(String protocol){
        try {
            JSONObject jsonObject = new JSONObject(protocol);
            int jumpType = jsonObject.getInt(JUMP_TYPE_KEY);
            String jumpUrl = jsonObject.getString(JUMP_URL_KEY);
            if (jumpType == TYPE_WEB){
                RouteJumpUtils.routeJump(Utils.getApp(), new JSONObject(jumpUrl));
            }else if (jumpType == TYPE_APP){
                SceneAdSdk.launch(Utils.getApp(), jumpUrl);
            }
        }catch (Exception e){
            AppInfo.logError(TAG, "跳转协议处理异常！");
        }
    }

    @Override
    public void autoStart(String protocol) {
        AppInfo.logInfo("xmosssdk", "应用回拉:" + protocol);
    }

    @Override
    public void gotoPage(int type, String value) {
        AppInfo.logInfo("xmosssdk---", "运营弹窗回拉:" + "type" + type + "value=" + value);
        Class c;
        if (useAdLaunch) {
            c =  LaunchAdActivity.class;
        } else {
            c =  LaunchActivity.class;
        }
        Intent intent =new Intent(Utils.getApp(), c);
        intent.putExtra("time_task_protocol", value);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
