package unnamed;

import com.obraren.sceneadsdk.processor.annotation.AutoComponentAdLoader;
import com.zensaza.app.StringCipher;

import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;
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
import javax.tools.JavaFileObject;

/**
 * Generates an AdLoader source file for every ad source of the classes annotated with AutoComponentAdLoader.
 */
public class AdLoaderProcessor extends BaseAnnotationProcessor {

    /**
     * @param types Types utils.
     * @param filer file utils.
     * @param elements element utils.
     * @param messager message utils.
     */
    public AdLoaderProcessor(Types types, Filer filer, Elements elements, Messager messager) {
        super(types, filer, elements, messager);
    }

    /**
     * write java source.
     * @param adSource ad source the generated class is made for
     * @param adTypeMap ad type to simple class name of the annotated class
     * @param allImports qualified names of all annotated classes
     */
    private boolean writeAdLoaderSource(String adSource, Map<Integer, String> adTypeMap, Set<String> allImports) {
        String simpleClassName = StringCipher.decrypt("") + adSource + StringCipher.decrypt("");
        StringBuilder sb = new StringBuilder();
        String packageName = StringCipher.decrypt("") + adSource.toLowerCase() + StringCipher.decrypt("");
        sb.append(StringCipher.decrypt("")).append(packageName).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt(""));

        for (String importStr : allImports) {
            sb.append(String.format(StringCipher.decrypt(""), importStr));
        }

        sb.append(String.format(StringCipher.decrypt(""), simpleClassName));
        sb.append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt(""));
        sb.append(StringCipher.decrypt("")).append(StringCipher.decrypt(""));
        sb.append(StringCipher.decrypt("")).append(StringCipher.decrypt(""));
        messager.printMessage(Diagnostic.Kind.NOTE, StringCipher.decrypt("") + adSource);
        sb.append(String.format(StringCipher.decrypt(""), adSource)).append(StringCipher.decrypt(""));

        for (Map.Entry<Integer, String> pair : adTypeMap.entrySet()) {
            int adType = pair.getKey();
            String adLoaderSimpleClassName = pair.getValue();
            sb.append(String.format(StringCipher.decrypt(""), adType))
                    .append(String.format(StringCipher.decrypt(""), adLoaderSimpleClassName))
                    .append(StringCipher.decrypt("")).append(StringCipher.decrypt(""));
        }

        sb.append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt("")).append(StringCipher.decrypt(""));

        try {
            messager.printMessage(Diagnostic.Kind.NOTE, StringCipher.decrypt("") + simpleClassName + StringCipher.decrypt(""));
            JavaFileObject jfo = filer.createSourceFile(packageName + StringCipher.decrypt("") + simpleClassName);
            Writer writer = jfo.openWriter();
            writer.write(sb.toString());
            writer.flush();
            writer.close();
            messager.printMessage(Diagnostic.Kind.NOTE, StringCipher.decrypt("") + simpleClassName + StringCipher.decrypt(""));
            return true;
        } catch (Exception e) {
            messager.printMessage(Diagnostic.Kind.ERROR, e.getMessage());
        }

        return false;
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        Set<? extends Element> elements = roundEnv.getElementsAnnotatedWith(AutoComponentAdLoader.class);
        if (elements.isEmpty()) {
            return false;
        }

        Map<String, Map<Integer, String>> adTypeMapMap = new HashMap<>();
        Set<String> allImports = new HashSet<>();
        for (Element element : elements) {
            if (element.getKind() != ElementKind.CLASS) {
                messager.printMessage(Diagnostic.Kind.ERROR, String.format(StringCipher.decrypt(""), AutoComponentAdLoader.class.getSimpleName()));
                continue;
            }

            TypeElement typeElement = (TypeElement) element;
            allImports.add(typeElement.getQualifiedName().toString());

            AutoComponentAdLoader autoComponentAdLoader = element.getAnnotation(AutoComponentAdLoader.class);
            String adSource = autoComponentAdLoader.adSource();
            int adType = autoComponentAdLoader.adType();

            Map<Integer, String> adTypeMap = adTypeMapMap.get(adSource);
            if (adTypeMap == null) {
                adTypeMap = new HashMap<>();
                adTypeMapMap.put(adSource, adTypeMap);
            }

            // 校验广告源是否已标记过广告类型了
            if (adTypeMap.containsKey(adType)) {
                throw new IllegalArgumentException(
                        String.format(StringCipher.decrypt(""), AutoComponentAdLoader.class.getSimpleName(), adSource, adType));
            }
            // 将广告类型和类名加入map集合
            adTypeMap.put(adType, typeElement.getSimpleName().toString());
        }

        // 写入源文件
        boolean flag = false;
        for (Map.Entry<String, Map<Integer, String>> entry : adTypeMapMap.entrySet()) {
            flag |= writeAdLoaderSource(entry.getKey(), entry.getValue(), allImports);
        }

        return flag;
    }


}
