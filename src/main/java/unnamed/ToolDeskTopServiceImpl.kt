/*
 * Route-registered service that asks ToolManager for a Boolean and hands it to the caller's
 * callback, giving false when the request fails; init does nothing.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.tool.network.response.IResponse

@Route(path = "/toollaunch/provider/ToolDeskTopService")
class ToolDeskTopServiceImpl : ToolDeskTopService {

    override fun init(context: Context?) {
    }

    override fun setResultCallback(block: UnaryFunction<in Boolean, Unit>) {
        ToolManager.getInstance().request(object : IResponse<Boolean> {
            override fun onSuccess(result: Boolean) {
                block.invoke(result)
            }
            // The failure code and message are dropped, so the callback cannot tell a failure from
            // a successful false.
            override fun onFailure(code: String, msg: String) {
                block.invoke(false)
            }
        })
    }
}
