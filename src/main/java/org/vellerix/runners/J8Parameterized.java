package org.vellerix.runners;

import org.vellerix.runners.model.J8TestClass;
import org.junit.runners.Parameterized;

/**
 * JUnit's Parameterized runner, except that the test class is modelled by J8TestClass.
 */
public class J8Parameterized extends Parameterized {

    public J8Parameterized(final Class<?> clazz) throws Throwable {
        super(clazz);
    }

    // Replaces JUnit's test class model with the J8 one.
    @Override
    protected J8TestClass createTestClass(Class<?> testClass) {
        return new J8TestClass(testClass);
    }
}
