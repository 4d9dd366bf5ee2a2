/*
 * Supplies the runner that JUnit's Parameterized uses for each parameter set, returning a
 * J8BlockJUnit4ClassRunnerWithParameters so each case gets the J8TestClass model.
 */
package org.vellerix.runners.parameterized;

import org.junit.runners.model.InitializationError;
import org.junit.runners.parameterized.BlockJUnit4ClassRunnerWithParametersFactory;
import org.junit.runners.parameterized.TestWithParameters;

public class J8BlockJUnit4ClassRunnerWithParametersFactory extends BlockJUnit4ClassRunnerWithParametersFactory {

    @Override
    public J8BlockJUnit4ClassRunnerWithParameters createRunnerForTestWithParameters(TestWithParameters test) throws InitializationError {
        // Construction errors propagate as InitializationError.
        return new J8BlockJUnit4ClassRunnerWithParameters(test);
    }
}
