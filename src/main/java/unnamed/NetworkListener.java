package unnamed;

/**
 * 网络回调的公共父接口
 */
public interface NetworkListener {
}
