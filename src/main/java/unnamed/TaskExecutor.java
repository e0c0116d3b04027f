package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    public static void executeTask(Runnable task){
        getInstance().execute(task);
    }

    public static TaskExecutor getInstance(){
        return SingletonHolder.INSTANCE;
    }

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskExecutor(){}

    public void execute(Runnable task){
        executor.execute(task);
    }

    private static class SingletonHolder {
        private static final TaskExecutor INSTANCE = new TaskExecutor();
    }

}
