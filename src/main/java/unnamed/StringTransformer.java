package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Function;

/**
 * 一个转化器， 用于将字符串转为另一个字符串
 */
@GwtCompatible
public abstract class StringTransformer {
	protected StringTransformer() {
	}

	private final Function<String, String> function = new Function<String, String>() {
		@Override
		public String apply(String from) {
			return transform(from);
		}
	};

	public final Function<String, String> asFunction() {
		return function;
	}

	/**
	 * 将字符串转化为另一个字符串
	 */
	public abstract String transform(String str);
}
