package unnamed;

import static com.zensaza.app.StringDecryptor.decrypt;

import com.obraren.sceneadsdk.processor.annotation.AutoAdLoader;

import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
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
 * 广告加载注解处理器
 */
public class AutoAdLoaderProcessor extends BaseAnnotationProcessor {


    public AutoAdLoaderProcessor(Types typeUtils, Filer filer, Elements elementUtils, Messager messager) {
        super(typeUtils, filer, elementUtils, messager);
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        final Set<? extends Element> elementAutoAdLoaders = roundEnv.getElementsAnnotatedWith(AutoAdLoader.class);
        if (elementAutoAdLoaders.isEmpty()) {
            return false;
        }
        Map<String, Map<Integer, String>> allAdClasses = new HashMap<>();
        Set<String> adClassNames = new HashSet<>();
        for (Element element : elementAutoAdLoaders) {
            if (element.getKind() != ElementKind.CLASS) {
                messager.printMessage(Diagnostic.Kind.ERROR, String.format(decrypt(""), AutoAdLoader.class.getSimpleName()));
                continue;
            }
            TypeElement typeElement = (TypeElement) element;
            adClassNames.add(typeElement.getQualifiedName().toString());

            final AutoAdLoader autoAdLoader = element.getAnnotation(AutoAdLoader.class);
            String adSource = autoAdLoader.adSource();
            int adType = autoAdLoader.adType();
            Map<Integer, String> typeAdClass = allAdClasses.get(adSource);
            if (typeAdClass == null) {
                typeAdClass = new HashMap<>();
                allAdClasses.put(adSource, typeAdClass);
            }
            if (typeAdClass.containsKey(adType)) {
                throw new IllegalArgumentException(String.format(decrypt(""),
                        AutoAdLoader.class.getSimpleName(), adSource, adType));
            }
            typeAdClass.put(adType, typeElement.getSimpleName().toString());
        }

        final String className = decrypt("");
        StringBuilder builder = new StringBuilder();
        builder.append(decrypt("")).append(decrypt(""));
        builder.append(decrypt("")).append(decrypt(""))
                .append(decrypt("")).append(decrypt(""));
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        for (String adClass : adClassNames) {
            builder.append(String.format(decrypt(""), adClass));
        }
        builder.append(String.format(decrypt(""), className));
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        builder.append(decrypt(""));


        Iterator<Map.Entry<String, Map<Integer, String>>> adSourceEntrys = allAdClasses.entrySet().iterator();
        Iterator<Map.Entry<Integer, String>> adTypeEntrys;
        while (adSourceEntrys.hasNext()) {
            Map.Entry<String, Map<Integer, String>> adSourceEntry = adSourceEntrys.next();
            String adSource = adSourceEntry.getKey();

            messager.printMessage(Diagnostic.Kind.NOTE, decrypt("") + adSource);

            Map<Integer, String> typeAdClass = adSourceEntry.getValue();


            builder.append(String.format(decrypt(""), adSource));
            builder.append(decrypt(""));
            adTypeEntrys = typeAdClass.entrySet().iterator();
            while (adTypeEntrys.hasNext()) {
                Map.Entry<Integer, String> adTypeEntry = adTypeEntrys.next();
                int adType = adTypeEntry.getKey();
                String adClass = adTypeEntry.getValue();
                builder.append(String.format(decrypt(""), adType));
                builder.append(String.format(decrypt(""), adClass));
                builder.append(decrypt(""));
                builder.append(decrypt(""));
            }
            builder.append(decrypt(""));
            builder.append(decrypt(""));
            builder.append(decrypt(""));
        }
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        builder.append(decrypt(""));
        try {
            messager.printMessage(Diagnostic.Kind.NOTE, decrypt(""));
            Writer writer = filer.createSourceFile(decrypt("") + className).openWriter();
            writer.write(builder.toString());
            writer.flush();
            writer.close();
            messager.printMessage(Diagnostic.Kind.NOTE, decrypt(""));
            return true;
        } catch (Exception e) {
            messager.printMessage(Diagnostic.Kind.ERROR, e.getMessage());
            return false;
        }
    }
}
