package unnamed;

import com.obraren.sceneadsdk.processor.annotation.SceneSdkDoLaunch2;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

import com.zensaza.app.StringCipher;

/**
 * <p>场景sdk启动注解处理器，根据被注解的类生成启动类源码</p>
 */
public class SceneSdkLaunchProcessor extends AbstractProcessor {
    /* 类型相关工具类 */
    private Types typeUtils;
    /* 用于不同阶段的信息提示 */
    private Messager messager;
    /* 元素相关工具类 */
    private Elements elementUtils;
    /*文件创建工具类,创建文件和获取文件对象等一些文件操作*/
    private Filer filer;


    /**
     * 此处为注解处理的核心逻辑，会在round环境下收集注解信息并进行处理
     *
     * @param set              注解集合,获取注解分类
     * @param roundEnvironment 获取生命周期以及各个运行阶段收集的注解信息
     * @return 生成文件成功返回true，否则返回false
     */
    @Override
    public boolean process(Set<? extends TypeElement> set, RoundEnvironment roundEnvironment) {
        //获取项目中所有被SceneSdkDoLaunch2注解的元素
        Set<? extends Element> elements = roundEnvironment.getElementsAnnotatedWith(SceneSdkDoLaunch2.class);
        if (elements.size() <= 0) {
            return false;
        }


        //用于包含所有的被注解类类全名
        List<String> annotationClassList = new ArrayList<>();
        String targetPackageName = "";
        String targetClassName = "";

        //获取被注解的类及其全类名
        for (Element element : elements) {
            //除了类型以外的元素，均不允许使用此注解
            if (element.getKind() != ElementKind.CLASS) {
                messager.printMessage(
                        Diagnostic.Kind.ERROR,
                        String.format(StringCipher.decrypt(""),
                                SceneSdkDoLaunch2.class.getSimpleName())
                );
                continue;
            }

            TypeElement element1 = (TypeElement) element;
            //以第一个被注解类的父类确定目标包名和类名
            if (targetPackageName == null || targetPackageName.equals("")) {
                TypeElement frontBaseClass = element1;
                //沿父类链向上查找，直到父类为指定类
                while (frontBaseClass.getSuperclass() != null) {
                    TypeElement superclass = (TypeElement) typeUtils.asElement(frontBaseClass.getSuperclass());
                    if (StringCipher.decrypt("").equals(superclass.getQualifiedName().toString())) {
                        break;
                    }
                    frontBaseClass = superclass;
                }

                //父类的包名+类名便是加载类的包名和类名
                targetPackageName = elementUtils.getPackageOf(frontBaseClass).toString();
                targetClassName = frontBaseClass.getSimpleName().toString();

            }
            //添加被注解的类全限定类名至List中
            annotationClassList.add(element1.getQualifiedName().toString());
        }

        //要创建的类名
        String annotatedClassName = StringCipher.decrypt("");

        String startMethod = StringCipher.decrypt("");
        startMethod += StringCipher.decrypt("");
        startMethod += String.format(StringCipher.decrypt(""), targetPackageName, targetClassName);
        startMethod += String.format(StringCipher.decrypt(""), annotatedClassName);
        startMethod += String.format(StringCipher.decrypt(""), targetClassName);
        startMethod += StringCipher.decrypt("");
        startMethod += StringCipher.decrypt("");
        startMethod += StringCipher.decrypt("");
        startMethod += StringCipher.decrypt("");
        startMethod += String.format(StringCipher.decrypt(""), annotationClassList.get(0));
        startMethod += String.format(StringCipher.decrypt(""), targetClassName);
        startMethod += String.format(StringCipher.decrypt(""), targetClassName);


        for (int i = 1; i < annotationClassList.size(); i++) {
            startMethod += String.format(StringCipher.decrypt(""), annotationClassList.get(i));
            startMethod += StringCipher.decrypt("");
            startMethod += StringCipher.decrypt("");
        }
        startMethod += StringCipher.decrypt("");
        startMethod += StringCipher.decrypt("");
        //创建java文件
        try {
            messager.printMessage(
                    Diagnostic.Kind.NOTE,
                    StringCipher.decrypt("")
            );
            JavaFileObject jfo = filer.createSourceFile(StringCipher.decrypt("") + annotatedClassName);
            Writer writer = jfo.openWriter();
            writer.write(startMethod);
            writer.flush();
            writer.close();
            messager.printMessage(
                    Diagnostic.Kind.NOTE,
                    StringCipher.decrypt("")
            );
        } catch (Exception e) {
            messager.printMessage(Diagnostic.Kind.ERROR, e.getMessage());
            return false;
        }

        return true;
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnvironment) {
        super.init(processingEnvironment);
        typeUtils = processingEnv.getTypeUtils();
        elementUtils = processingEnv.getElementUtils();
        filer = processingEnv.getFiler();
        messager = processingEnv.getMessager();
    }


    @Override
    public Set<String> getSupportedAnnotationTypes() {
        Set<String> annotationType = new HashSet<>();
        annotationType.add(SceneSdkDoLaunch2.class.getCanonicalName());
        return annotationType;
    }


    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }
}
