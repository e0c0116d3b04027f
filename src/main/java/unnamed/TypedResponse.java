package unnamed;

import com.obraren.sceneadsdk.base.common.TypedPayload;

public class TypedResponse extends TypedPayload<KeyValuePair> {
    public static final int DEFAULT_TYPE = 0;

    public TypedResponse() {
    }

    public TypedResponse(int i) {
        super(i);
    }

    public TypedResponse(int i, KeyValuePair keyValuePair) {
        super(i, keyValuePair);
    }
}
