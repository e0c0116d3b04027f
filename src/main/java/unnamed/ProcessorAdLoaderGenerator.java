package unnamed;

import com.obraren.sceneadsdk.processor.annotation.SceneSdkDoLaunch;

import java.util.Set;

import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;

/**
 * SceneSdkDoLaunch 注解处理步骤：检查被注解的元素是类，并列出它们
 */
public class ProcessorAdLoaderGenerator extends BaseAnnotationProcessor {

    public ProcessorAdLoaderGenerator(Types types, Filer filer, Elements elements, Messager messager) {
        super(types, filer, elements, messager);
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        Set<? extends Element> elements = roundEnv.getElementsAnnotatedWith(SceneSdkDoLaunch.class);
        // Returning false leaves the annotations unclaimed when no element in this round carries
        // them.
        if (elements.isEmpty()) {
            return false;
        }
        for (Element element : elements) {
            // A non-class target is reported as an error, which fails the build. The loop still
            // continues, so every misuse shows up in one run.
            if (element.getKind() != ElementKind.CLASS) {
                messager.printMessage(Diagnostic.Kind.ERROR,
                        "@" + SceneSdkDoLaunch.class.getSimpleName() + " is only for classes", element);
                continue;
            }
            // Valid classes are only printed as notes; this step generates no source.
            messager.printMessage(Diagnostic.Kind.NOTE, ((TypeElement) element).getQualifiedName().toString());
        }
        return true;
    }
}
