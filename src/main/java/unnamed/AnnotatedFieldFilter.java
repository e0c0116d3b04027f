package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsBean;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * fastjson注解字段过滤器
 */
public class AnnotatedFieldFilter implements PropertyPreFilter {

    private final Set<String> annotatedNames = new HashSet<>();

    private final Set<String> excludedNames = new HashSet<>();

    private final Class<?> targetClass;

    public AnnotatedFieldFilter(Class<? extends StatisticsBean> clazz) {
        this.targetClass = clazz;

        for (Field field : clazz.getDeclaredFields()) {
            JSONField jsonField = field.getAnnotation(JSONField.class);
            if (jsonField != null) {
                this.annotatedNames.add(jsonField.name());
            }
        }
    }

    @Override
    public boolean apply(JSONSerializer jsonSerializer, Object o, String name) {
        if (o == null) {
            return true;
        }

        if (this.targetClass != null && !this.targetClass.isInstance(o)) {
            return true;
        }

        if (excludedNames.contains(name)) {
            return false;
        }

        if (annotatedNames.size() == 0) {
            return true;
        }

        return annotatedNames.contains(name);
    }

    public Set<String> getAnnotatedNames() {
        return annotatedNames;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public Set<String> getExcludedNames() {
        return excludedNames;
    }
}
