package unnamed;

public class GlobalConfig {

    public static boolean ENABLED=true;
}
