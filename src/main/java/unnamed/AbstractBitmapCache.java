package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * 位图缓存的抽象父类。
 * 用法：要创建特定的位图缓存，实现类只需实现返回Bitmap的Reference实例的{@linkplain #createReference
 * 创建}抽象方法，Reference的具体类型由子类决定。
 * <p>
 * 类似 {@link Map} 的 简单缓存
 */
public abstract class AbstractBitmapCache implements BitmapCache
{
    private final Map<String, Reference<Bitmap>> cache;

    public AbstractBitmapCache()
    {
        this.cache = Collections.synchronizedMap(new HashMap<String, Reference<Bitmap>>());
    }

    @Override
    public void clear()
    {
        this.cache.clear();
    }

    @Override
    public Bitmap get(String key)
    {
        Reference<Bitmap> reference = this.cache.get(key);
        return reference != null ? reference.get() : null;
    }

    @Override
    public Collection<String> keys()
    {
        synchronized (this.cache)
        {
            return new HashSet<>(this.cache.keySet());
        }
    }

    @Override
    public Bitmap remove(String key)
    {
        Reference<Bitmap> reference = this.cache.remove(key);
        return reference == null ? null : reference.get();
    }

    @Override
    public boolean put(String key, Bitmap bitmap)
    {
        this.cache.put(key, this.createReference(bitmap));
        return true;
    }

    protected abstract Reference<Bitmap> createReference(Bitmap bitmap);
}
