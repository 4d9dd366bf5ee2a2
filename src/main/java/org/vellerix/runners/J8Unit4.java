/*
 * Gives J8BlockJUnit4ClassRunner a shorter name, adding no behaviour of its own.
 */
package org.vellerix.runners;

import org.junit.runners.model.InitializationError;

public class J8Unit4 extends J8BlockJUnit4ClassRunner {

    public J8Unit4(final Class<?> clazz) throws InitializationError {
        super(clazz);
    }
}
