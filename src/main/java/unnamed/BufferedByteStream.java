package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 支持更改内部缓冲字节数组的{@code ByteArrayOutputStream}。
 */
public class BufferedByteStream extends ByteArrayOutputStream {

	public BufferedByteStream() {
		super();
	}

	public BufferedByteStream( int size ) {
		super( size );
	}

	/**
	 * 从{@link ByteBuffer byteBuffer}的当前位置读取size字节写入当前流。缓冲区剩余空间足够时
	 * 直接读入内部缓冲区，否则先读入临时数组再写入。
	 *
	 * @param byteBuffer 具有足够的可从当前位置读取的{@code size}字节缓冲区。
	 * @param size       要从 {@code byteBuffer} 复制的字节数，应为非负数。
	 */
	public void writeFromBuffer( ByteBuffer byteBuffer, int size ) throws IOException {
		// 检查字节是否适合缓冲区
		if ( buf.length - count >= size ) {
			// 使用ByteBuffer的批量读取直接写入内部缓冲区
			byteBuffer.get( buf, count, size );
			count += size;
		}
		else {
			// 空间不足时先读入临时数组，再由父类扩容写入
			byte[] dst = new byte[ size ];
			byteBuffer.get( dst );
			write( dst );
		}
	}

	/**
	 * 从{@link ByteBuffer byteBuffer}的当前位置读取{@code remaining()}个字节写入当前流。
	 *
	 * @param byteBuffer 要从当前位置读取的字节缓冲区。
	 */
	public void writeRemaining( ByteBuffer byteBuffer ) throws IOException {
		writeFromBuffer( byteBuffer, byteBuffer.remaining() );
	}

	/**
	 * 替换内部缓冲区（字节数组），仅当长度与当前缓冲区相同时替换
	 *
	 * @param newBytes 新的字节数组，为 {@code null} 时不替换。
	 * @return 如果字节数组被替换则返回 {@code true} 否则 {@code false}
	 */
	public boolean replaceBuffer( byte[] newBytes ) {
		if ( newBytes != null && newBytes.length == buf.length ) {
			buf = newBytes;
			return true;
		}
		return false;
	}

	public byte[] getBuffer() {
		return buf;
	}

	/**
	 * @return 内部缓冲区的容量。
	 */
	public int getCapacity() {
		return buf.length;
	}
}
