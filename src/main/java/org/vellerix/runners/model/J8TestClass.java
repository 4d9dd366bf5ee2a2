package org.vellerix.runners.model;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.internal.MethodSorter;
import org.junit.runners.model.FrameworkField;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.TestClass;

/**
 * Models a test class as JUnit's TestClass does, and also finds the annotated methods that it inherits from
 * interfaces, such as the default methods of a test interface.
 */
public class J8TestClass extends TestClass {

    public J8TestClass(final Class<?> clazz) {
        super(clazz);
    }

    // Scans the interfaces after the classes, each once and before the interfaces that it extends, so that a method
    // declared closer to the class shadows the one that it overrides.
    @Override
    protected void scanAnnotatedMembers(final Map<Class<? extends Annotation>, List<FrameworkMethod>> methodsForAnnotations,
            final Map<Class<? extends Annotation>, List<FrameworkField>> fieldsForAnnotations) {
        // The class and its superclasses are scanned first, so a method they declare shadows an
        // interface default with the same signature.
        super.scanAnnotatedMembers(methodsForAnnotations, fieldsForAnnotations);
        final Set<Class<?>> interfaces = new LinkedHashSet<>();
        // getInterfaces lists only directly declared interfaces, so every superclass is asked as
        // well.
        for (Class<?> eachClass = getJavaClass(); eachClass != null; eachClass = eachClass.getSuperclass()) {
            addInterfaces(eachClass, interfaces);
        }
        // An interface has more super-interfaces than any interface it extends, so sorting on the
        // negated count puts it first; the stable sort keeps discovery order on ties.
        interfaces.stream()
                .sorted(Comparator.comparingInt(eachInterface -> -addInterfaces(eachInterface, new LinkedHashSet<>()).size()))
                .forEachOrdered(eachInterface -> {
                    for (Method eachMethod : MethodSorter.getDeclaredMethods(eachInterface)) {
                        addToAnnotationLists(new FrameworkMethod(eachMethod), methodsForAnnotations);
                    }
                });
    }

    /**
     * The add check visits an interface reached by several paths only once.
     */
    private static Set<Class<?>> addInterfaces(final Class<?> type, final Set<Class<?>> interfaces) {
        for (Class<?> eachInterface : type.getInterfaces()) {
            if (interfaces.add(eachInterface)) {
                addInterfaces(eachInterface, interfaces);
            }
        }
        return interfaces;
    }
}
