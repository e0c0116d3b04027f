package unnamed;

import com.obraren.sceneadsdk.base.common.BaseMessage;

public class IntegerCodeMessage extends BaseMessage<Integer> {

    public static final int TYPE = 1;

    public IntegerCodeMessage(Integer extra) {
        super(TYPE, extra);
    }

}
