package unnamed;

/**
 * 组件工厂
 */
public class ComponentFactory implements CallbackMarker {

    private ComponentFactory() {
    }

    public static Tracker createTracker() {
        return new Tracker();
    }

    public static Logger createLogger() {
        return new Logger();
    }
}
