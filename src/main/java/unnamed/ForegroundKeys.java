package unnamed;

public class ForegroundKeys {
    /**
     * 是否前台
     */
    public static final String FOREGROUND_KEY = "is_foreground";
}
