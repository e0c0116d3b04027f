package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChangeNotifier {
    private List<ChangeListener> listeners = new ArrayList<>();

    public static ChangeNotifier getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void notifyListeners() {
        Iterator<ChangeListener> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ChangeListener listener = iterator.next();
            if (listener != null) {
                listener.onChanged();
            }
        }

    }

    public synchronized void clearListeners() {
        listeners.clear();
    }

    public synchronized void addListener(ChangeListener changeListener) {
        if (changeListener != null) {
            if (!listeners.contains(changeListener)) {
                listeners.add(changeListener);
            }
        }
    }

    private ChangeNotifier() {
    }

    public interface ChangeListener {
        void onChanged();
    }

    private final static class InstanceHolder {
        private final static ChangeNotifier INSTANCE = new ChangeNotifier();
    }
}
