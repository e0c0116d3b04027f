package unnamed;

/**
 * 下载任务的数据
 */
public interface TaskModel {
}
