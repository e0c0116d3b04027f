package unnamed;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * 组合流数据源实体类。
 */
public class CompositeStreamSource extends AbstractStreamEntity {

    private ArrayList<AbstractStreamEntity> parts = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (AbstractStreamEntity p : this.parts) {
            sb.append(p.toString());
        }
        return sb.toString();
    }

    @Override
    protected long getContentLength() throws Throwable {
        long length = 0;
        for (AbstractStreamEntity p : this.parts) {
            length += p.getContentLength();
        }
        return length;
    }

    @Override
    protected InputStream openSource() throws Throwable {
        ConcatenatedStream stream = new ConcatenatedStream();
        for (AbstractStreamEntity p : this.parts) {
            stream.append(p.openSource());
        }
        return stream;
    }

    /**
     * 组合流实体对象
     *
     * @param sourceEntity 流实体对象
     * @return this
     */
    public CompositeStreamSource add(AbstractStreamEntity sourceEntity) throws Throwable {
        this.parts.add(sourceEntity);
        return this;
    }

}
