/*
 * Runs one parameter set of a parameterized test class like JUnit's runner with parameters, but
 * models the class as a J8TestClass.
 */
package org.vellerix.runners.parameterized;

import org.vellerix.runners.model.J8TestClass;
import org.junit.runners.model.InitializationError;
import org.junit.runners.parameterized.BlockJUnit4ClassRunnerWithParameters;
import org.junit.runners.parameterized.TestWithParameters;

public class J8BlockJUnit4ClassRunnerWithParameters extends BlockJUnit4ClassRunnerWithParameters {

    /**
     * The TestWithParameters carries the test class and the parameter values given to its
     * constructor.
     */
    public J8BlockJUnit4ClassRunnerWithParameters(final TestWithParameters test) throws InitializationError {
        super(test);
    }

    // Replaces JUnit's test class model with the J8 one.
    @Override
    protected J8TestClass createTestClass(Class<?> testClass) {
        return new J8TestClass(testClass);
    }
}
