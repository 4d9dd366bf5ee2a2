/*
 * Runs a JUnit 4 test class through the standard block runner, changing only the test class model
 * to a J8TestClass.
 */
package org.vellerix.runners;

import org.vellerix.runners.model.J8TestClass;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;

public class J8BlockJUnit4ClassRunner extends BlockJUnit4ClassRunner {

    public J8BlockJUnit4ClassRunner(final Class<?> clazz) throws InitializationError {
        super(clazz);
    }

    // Replaces JUnit's test class model with the J8 one.
    @Override
    protected J8TestClass createTestClass(Class<?> testClass) {
        // A fresh model is built for each class passed in.
        return new J8TestClass(testClass);
    }
}
