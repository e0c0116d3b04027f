package unnamed;

public interface CallbackMarker extends BaseEventListener {
}
