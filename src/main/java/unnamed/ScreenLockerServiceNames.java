package unnamed;

public final class ScreenLockerServiceNames {
    public static final String SERVICE_CLASS_NAME = "scene.screenlocker.OOService";
}
