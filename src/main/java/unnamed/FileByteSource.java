package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/*
元素：file|字节源
 */
public class FileByteSource extends AbstractStreamEntity {

    /*
    元素：file|字节源文件
     */
    private File file;

    /*
    方法：toString|输出文件路径
     */
    @Override
    public String toString() {
        return file.toString();
    }

    /*
    方法：getContentLength|获取文件长度
     */
    @Override
    protected long getContentLength() throws Throwable {
        return file.length();
    }

    /*
    方法：setPath|设置文件路径
     */
    public void setPath(String path) {
        this.file = new File(path);
    }

    /*
    方法：openSource|返回对应的文件流
     */
    @Override
    protected InputStream openSource() throws Throwable {
        return new FileInputStream(file);
    }

    public void setFile(File file) {
        this.file = file;
    }
}
