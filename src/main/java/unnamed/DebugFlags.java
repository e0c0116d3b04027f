package unnamed;

public class DebugFlags {

    public static boolean isLogEnabled = false;


    public static boolean isDebug;

}
