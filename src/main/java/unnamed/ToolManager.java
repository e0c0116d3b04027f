package unnamed;

import com.obraren.tool.network.HttpClient;
import com.obraren.tool.network.NetworkConfig;
import com.obraren.tool.network.response.IResponse;

/**
 * 向服务端查询桌面工具的状态
 */
public class ToolManager {

    public static final String DESKTOP_STATE_PATH = "tool-appbase-service/api/desktop/state";

    /**
     * Created once at class load; the class holds no state, so every caller shares it.
     */
    private static final ToolManager INSTANCE = new ToolManager();

    public static ToolManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each call sends a new request; nothing is cached here.
     */
    public void request(IResponse<Boolean> response) {
        HttpClient.get(NetworkConfig.buildUrl(DESKTOP_STATE_PATH)).enqueue(response);
    }
}
