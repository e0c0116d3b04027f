package unnamed;

import com.obraren.sceneadsdk.base.common.TypedResult;

/**
 * 通用的返回结果
 *
 */
public class StringResult extends TypedResult<String> {

    public static final int TYPE_DEFAULT = 1;

    public StringResult(int type, String data) {
        super(type, data);
    }

}
