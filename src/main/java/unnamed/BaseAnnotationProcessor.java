package unnamed;

import java.util.Set;

import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

/**
 * 注解处理步骤的基类，由 SceneSdkProcessor 传入处理环境的工具
 */
public abstract class BaseAnnotationProcessor {
    protected final Messager messager;
    protected final Filer filer;

    public BaseAnnotationProcessor(Types types, Filer filer, Elements elements, Messager messager) {
        this.filer = filer;
        this.messager = messager;
    }

    /**
     * Called once per processing round; the return value says whether these annotations are
     * claimed, as in the javax processing API.
     */
    public abstract boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv);
}
