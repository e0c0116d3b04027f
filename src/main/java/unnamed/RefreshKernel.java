package unnamed;

/**
 * 刷新布局的内核
 */
public interface RefreshKernel {
}
