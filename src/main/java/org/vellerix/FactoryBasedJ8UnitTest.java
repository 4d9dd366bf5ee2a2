package org.vellerix;

import java.util.function.Supplier;

/**
 * Similar to a {@code J8UnitTest} except that the {@code SUT} factory method is an external dependency.
 * This may be suitable for requisitioning {@code SUT} instances from a {@code java.util.function.Supplier} object or a
 * dependency injection framework. Unit tests exercise the behaviour of the {@code SUT} defined by an interface.
 */
@FunctionalInterface
public interface FactoryBasedJ8UnitTest<SUT> extends J8UnitTest<SUT> {

    /**
     * @return a factory for injecting {@code SUT} objects
     */
    public Supplier<SUT> getSUTFactory();

    @Override
    public default SUT createNewSUT() {
        final Supplier<SUT> factory = getSUTFactory();
        // These asserts run only when assertions are enabled. Without them, a null factory throws
        // NullPointerException below, and a null SUT is returned.
        assert factory != null;
        final SUT newSUT = factory.get();
        assert newSUT != null;
        return newSUT;
    }
}
