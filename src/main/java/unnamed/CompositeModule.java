package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CompositeModule implements ComponentLifecycle
{
    private final List<ComponentLifecycle> modules = new ArrayList<>(4);

    public CompositeModule(@NonNull AdPlaybackState moduleContext)
    {
        modules.add(new ConfigModule(moduleContext));
        modules.add(new ReceiverTask(moduleContext));
        modules.add(new NetworkReceiverTask(moduleContext));
        modules.add(new EventTriggeredTask(moduleContext));
    }

    @Override
    public void init(Context context)
    {
        for (ComponentLifecycle component : modules)
        {
            component.init(context);
        }
    }

    @Override
    public void start()
    {
        for (ComponentLifecycle component : modules)
        {
            component.start();
        }
    }

    @Override
    public void stop()
    {
        for (ComponentLifecycle component : modules)
        {
            component.stop();
        }
    }

    @Override
    public void destroy()
    {
        for (ComponentLifecycle component : modules)
        {
            component.destroy();
        }
    }
}
