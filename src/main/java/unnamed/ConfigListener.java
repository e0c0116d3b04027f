package unnamed;

public interface ConfigListener {

    void onResult(int state, String msg, String cityName);
}
