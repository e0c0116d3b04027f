package unnamed;

import com.obraren.sceneadsdk.base.common.BaseMessage;

/**
 * 消息模板
 *
 */
public class TypedMessage extends BaseMessage {
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;
    public static final int KIND_7 = 7;
    public static final int KIND_8 = 8;
    public static final int KIND_9 = 9;
    public static final int KIND_10 = 10;
    public static final int KIND_11 = 11;
    public static final int KIND_12 = 12;

    public TypedMessage() {
    }

    public TypedMessage(int type) {
        super(type);
    }

    public TypedMessage(int type, Object object) {
        super(type, object);
    }

}
